/*
 * Binds the zoomable image layout. Construction maps a frame root and a photo view located by id,
 * and setVariable accepts a view model. setViewModel only stores the model in mViewModel: it sets
 * no dirty bit and requests no rebind. executeBindings only clears the flags, so no view is
 * written from the model here.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.zoomimage.ZoomImageViewModel;

public class ZoomImageBinding extends ZoomImageBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The photo view is found by id and placed into slot 1 of the two-slot array; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.photoView, 1);
  }

  // views
  @NonNull
  private final FrameLayout root;

  private long mDirtyFlags = -1;

  public ZoomImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

  }

  private ZoomImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 1 reserves slot 0, which onFieldChange treats as the view model.
    super(bindingComponent, root, 1
        , (PhotoView) bindings[1]
    );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-refresh bit; 0x1 is the view model bit, set by onChangeViewModel.
      mDirtyFlags = 2L;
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
    if (6 == variableId) {
      setViewModel((ZoomImageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ZoomImageViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ZoomImageViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ZoomImageViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1 and returns true; other ids leave the flags alone.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
