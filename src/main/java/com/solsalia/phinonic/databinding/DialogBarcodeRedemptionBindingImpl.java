/*
 * Fills two text views of the barcode redemption dialog from its points and barcode strings. Each
 * setter stores its value, sets its own bit, notifies listeners and requests a rebind;
 * invalidateAll sets bit 0x4. executeBindings then rewrites each view only when its own bit or the
 * full-refresh bit is set, so changing one string leaves the other view alone.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalia.phinonic.app.R;

public class DialogBarcodeRedemptionBindingImpl extends DialogBarcodeRedemptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven views are found by id and placed into slots 3 to 9 of the ten-slot array. Slots 0 to
    // 2, which are the root, barcodeView and codeView, come from the layout's bind tags.
    sViewsWithIds.put(R.id.textView1, 3);
    sViewsWithIds.put(R.id.textView11, 4);
    sViewsWithIds.put(R.id.PointsTv, 5);
    sViewsWithIds.put(R.id.textView13, 6);
    sViewsWithIds.put(R.id.textView14, 7);
    sViewsWithIds.put(R.id.textView15, 8);
    sViewsWithIds.put(R.id.editAddress, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bits: 0x1 is points, 0x2 is barcode and 0x4 is a full refresh. Starting at -1 keeps every bit
   * set until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;

  public DialogBarcodeRedemptionBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

  }

  private DialogBarcodeRedemptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: slot 5 becomes pointsView, slot 9 becomes
    // barcodeImage and slot 2 becomes codeView.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (ImageView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
    );
    this.barcodeView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.codeView.setTag(null);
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
    // Id 1 selects points and id 3 selects barcode; any other id returns false.
    if (1 == variableId) {
      setPoints((String) variable);
    }
    else if (3 == variableId) {
      setBarcode((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPoints(@Nullable String points) {
    this.points = points;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setBarcode(@Nullable String barcode) {
    this.barcode = barcode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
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
    java.lang.String points = this.points;
    java.lang.String barcode = this.barcode;

    // Example: setPoints alone gives flags 0x1. Since 0x1 & 0x6 is zero, barcodeView is skipped;
    // since 0x1 & 0x5 is nonzero, codeView receives the points string. After invalidateAll, both
    // masks match 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.barcodeView, barcode);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.codeView, points);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): points
      flag 1 (0x2L): barcode
    flag mapping end*/
}
