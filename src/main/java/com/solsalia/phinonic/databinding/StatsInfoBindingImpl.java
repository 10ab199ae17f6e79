/*
 * Writes a progress number and a label into a stats block. setLabel sets bit 0x1, setProgress sets
 * bit 0x2 and invalidateAll sets bit 0x4, and each asks for a rebind. executeBindings updates the
 * progress view or the value view only when that view's own bit or the refresh bit is set.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.util.ViewUtils;

public class StatsInfoBindingImpl extends StatsInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title and caption texts are located by id into slots 3 and 4 of the five-slot array.
    // Slots 0 to 2 come from bind tags, and only those three slots have their tags cleared.
    sViewsWithIds.put(R.id.textView9, 3);
    sViewsWithIds.put(R.id.textView7, 4);
  }

  private long mDirtyFlags = -1;

  public StatsInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

  }

  private StatsInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.root.setTag(null);
    this.progressView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 selects label and id 2 selects progress. A value of the wrong type fails the cast with
    // a ClassCastException.
    if (4 == variableId) {
      setLabel((String) variable);
    }
    else if (2 == variableId) {
      setProgress((Float) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgress(@Nullable Float progress) {
    this.progressValue = progress;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String label = this.label;
    java.lang.Float progress = this.progressValue;
    float progressFloat0 = 0f;

    // Example: setProgress(null) gives flags 0x2. Since 0x2 & 0x6 is nonzero, the progress view is
    // set with 0; since 0x2 & 0x5 is zero, the value view is untouched.
    long dirtyFlagsOrSub0 = dirtyFlags & 0x6L;
    if (dirtyFlagsOrSub0 != 0) {
      // null progress unboxes to 0
      progressFloat0 = ViewDataBinding.safeUnbox(progress);
    }

    if ((dirtyFlags & 0x6L) != 0) {
        ViewUtils.setProgress(this.progressView, progressFloat0);
    }
    // After invalidateAll, 0x4 matches both masks, so both views are written even if neither
    // setter was called, using 0 and null.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.valueView, label);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): progress
    flag mapping end*/
}
