// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served by Maven).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Base of the binding classes. A binding finds its views once (mapBindings), watches the
 * observables its executeBindings reads (updateRegistration), and when one of them changes
 * and onFieldChange says it matters, posts a rebind to the main thread. executePendingBindings
 * runs a pending rebind at once. The binding is kept as the tag of its root view.
 */
public abstract class ViewDataBinding extends BaseObservable {

  private static final String BINDING_TAG_PREFIX = "binding_";

  private static final String LAYOUT_TAG_PREFIX = "layout/";

  private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

  private final View root;

  /** One slot per local field id; each holds the callback registered on that field's observable. */
  private final FieldListener[] fieldListeners;

  private final Runnable rebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        pendingRebind = false;
      }
      // Runs even when the root is detached from its window; the library instead waits for the
      // root to be reattached before rebinding.
      executePendingBindings();
    }
  };

  private boolean pendingRebind;

  private boolean executing;

  /** The binding whose layout includes this one; it runs this binding's rebinds. */
  private ViewDataBinding containingBinding;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.root = root;
    this.fieldListeners = new FieldListener[localFieldCount];
  }

  /** Marks every expression dirty and requests a rebind. */
  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  /** Sets the layout variable with this BR id; false when the layout has no such variable. */
  public abstract boolean setVariable(int variableId, Object value);

  /** Writes the dirty expressions to the views. */
  protected abstract void executeBindings();

  /**
   * Called when the observable registered as localFieldId reports a change of fieldId; true when
   * that makes bindings dirty.
   */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public View getRoot() {
    return root;
  }

  /** Runs the pending bindings now, on the calling thread. */
  public void executePendingBindings() {
    if (containingBinding != null) {
      containingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (executing) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    executing = true;
    try {
      executeBindings();
    } finally {
      executing = false;
    }
  }

  /** Runs the pending bindings of an included binding, from the including one's executeBindings. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Schedules executePendingBindings on the main thread, once until it has run. */
  protected void requestRebind() {
    if (containingBinding != null) {
      containingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    // Always posts to the main Handler, where the library on current Android waits for the next
    // frame through Choreographer.
    MAIN_HANDLER.post(rebindRunnable);
  }

  /** Makes this binding's rebinds run through the binding of the included layout's parent. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.containingBinding = this;
    }
  }

  /** Records this binding on its root view, where DataBindingUtil.bind finds it again. */
  protected void setRootTag(View view) {
    // Sets the view's plain tag, which mapBindings and getBinding read; the library on current
    // Android stores the binding under its own tag id and leaves the plain tag to the app.
    view.setTag(this);
  }

  static ViewDataBinding getBinding(View view) {
    Object tag = view != null ? view.getTag() : null;
    return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
  }

  /** Watches the observable as local field localFieldId; null stops watching that field. */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return register(localFieldId, observable);
  }

  /** Watches the list as local field localFieldId; any change of the list reports field id 0. */
  protected boolean updateRegistration(int localFieldId, ObservableList observable) {
    return register(localFieldId, observable);
  }

  private boolean register(int localFieldId, Object target) {
    FieldListener current = fieldListeners[localFieldId];
    if (current != null && current.target == target) {
      return false;
    }
    if (current != null) {
      current.detach();
      fieldListeners[localFieldId] = null;
    }
    // Returns false even when an old registration was just removed; the library returns true in
    // that case.
    if (target == null) {
      return false;
    }
    FieldListener listener = new FieldListener(this, localFieldId, target);
    fieldListeners[localFieldId] = listener;
    listener.attach();
    return true;
  }

  private void handleFieldChange(FieldListener listener, Object sender, int fieldId) {
    if (fieldListeners[listener.localFieldId] != listener) {
      return;
    }
    if (onFieldChange(listener.localFieldId, sender, fieldId)) {
      requestRebind();
    }
  }

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  /** Inflates a layout into its binding; used by the generated-style static inflate methods. */
  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  /**
   * Finds the views of a layout: the root, tagged "layout/<name>_0", goes to slot 0; a view tagged
   * "binding_N" to slot N; an untagged view whose id is a key of viewsWithIds to that slot. An
   * included layout (a child tagged "layout/<name>_N" of a view whose slot lists it in includes)
   * is bound to its own binding class, which goes to the slot includes gives.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int index = -1;
    if (tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
      if (!isRoot) {
        return;
      }
      index = parseTrailingInt(tag);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
    } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (index >= 0 && includes != null && bindInclude(bindingComponent, child, bindings, includes, index)) {
        continue;
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
      Object[] bindings, IncludedLayouts includes, int parentIndex) {
    String[] layouts = includes.layouts[parentIndex];
    Object tag = child.getTag();
    if (layouts == null || !(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG_PREFIX)) {
      return false;
    }
    String childTag = (String) tag;
    String layoutName = childTag.substring(LAYOUT_TAG_PREFIX.length(), childTag.lastIndexOf('_'));
    for (int i = 0; i < layouts.length; i++) {
      if (layouts[i].equals(layoutName)) {
        int slot = includes.indexes[parentIndex][i];
        if (bindings[slot] == null) {
          bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][i]);
        }
        return true;
      }
    }
    return false;
  }

  private static int parseTrailingInt(String tag) {
    return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
  }

  /**
   * The layouts included in a layout, listed per slot of the view that contains them: their
   * names, the slots their bindings go to, and their layout ids.
   */
  protected static class IncludedLayouts {
    final String[][] layouts;
    final int[][] indexes;
    final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /**
   * The callback registered on one watched observable or list. It holds the binding weakly, so
   * an observable that outlives the views does not keep them, and drops itself once the binding
   * is gone.
   */
  private static final class FieldListener extends Observable.OnPropertyChangedCallback {
    private final WeakReference<ViewDataBinding> binding;
    final int localFieldId;
    final Object target;
    private final ObservableList.OnListChangedCallback<ObservableList> listCallback;

    FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
      this.binding = new WeakReference<>(binding);
      this.localFieldId = localFieldId;
      this.target = target;
      this.listCallback = target instanceof ObservableList ? new ListCallback() : null;
    }

    @SuppressWarnings("unchecked")
    void attach() {
      if (listCallback != null) {
        ((ObservableList) target).addOnListChangedCallback(listCallback);
      } else {
        ((Observable) target).addOnPropertyChangedCallback(this);
      }
    }

    @SuppressWarnings("unchecked")
    void detach() {
      if (listCallback != null) {
        ((ObservableList) target).removeOnListChangedCallback(listCallback);
      } else {
        ((Observable) target).removeOnPropertyChangedCallback(this);
      }
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      changed(sender, propertyId);
    }

    private void changed(Object sender, int fieldId) {
      ViewDataBinding owner = binding.get();
      if (owner == null) {
        detach();
        return;
      }
      owner.handleFieldChange(this, sender, fieldId);
    }

    private final class ListCallback extends ObservableList.OnListChangedCallback<ObservableList> {
      @Override
      public void onChanged(ObservableList sender) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        changed(sender, 0);
      }
    }
  }
}
