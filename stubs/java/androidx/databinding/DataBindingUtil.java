// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served by Maven).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or binds layouts into their binding classes through the app's top-level mapper,
 * androidx.databinding.DataBinderMapperImpl, which is loaded by name on first use.
 */
public class DataBindingUtil {

  private static final String MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

  private static DataBinderMapper mapper;

  /**
   * Nothing here sets defaultComponent, so it is always null in this stub; the library offers
   * DataBindingUtil.setDefaultComponent.
   */
  private static DataBindingComponent defaultComponent;

  private DataBindingUtil() {
  }

  private static synchronized DataBinderMapper mapper() {
    if (mapper == null) {
      try {
        mapper = (DataBinderMapper) Class.forName(MAPPER_CLASS).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create " + MAPPER_CLASS, e);
      }
    }
    return mapper;
  }

  /** The component used when a caller passes none; null unless one has been set. */
  public static DataBindingComponent getDefaultComponent() {
    return defaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    boolean attached = parent != null && attachToParent;
    int childrenBefore = attached ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attached) {
      return bindToAddedViews(bindingComponent, parent, childrenBefore, layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  /** Sets the activity's content to the layout and binds it. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedViews(defaultComponent, content, 0, layoutId);
  }

  /**
   * The binding of a layout root that was inflated without data binding: the one already made for
   * it, or a new one chosen by the root's "layout/<name>_0" tag.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root) {
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return (T) existing;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = mapper().getLayoutId((String) tag);
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return (T) mapper().getDataBinder(defaultComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent bindingComponent,
      ViewGroup parent, int firstAdded, int layoutId) {
    int added = parent.getChildCount() - firstAdded;
    if (added == 1) {
      return bind(bindingComponent, parent.getChildAt(firstAdded), layoutId);
    }
    View[] views = new View[added];
    for (int i = 0; i < added; i++) {
      views[i] = parent.getChildAt(firstAdded + i);
    }
    return (T) mapper().getDataBinder(bindingComponent, views, layoutId);
  }
}
