/*
 * Shows a barcode item's bitmap in an image view and its barcode text in a title view, and keeps
 * both current as they change. Two observed slots drive this: local field 1 watches the item and
 * local field 0 watches its qrBitmap field, and each sets its own dirty bit through onFieldChange.
 * executeBindings re-reads the bitmap and re-registers its field on every pass, but re-reads the
 * text only for item or full-refresh changes.
 */
package com.solsalia.phinonic.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalia.phinonic.profile.BarcodeImageItem;
import com.solsalia.phinonic.util.ViewUtils;

public class ItemImageBindingImpl extends ItemImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout linearLayout;

  /**
   * Bits: 0x1 means qrBitmap changed, 0x2 means the item was replaced or changed, and 0x4 is a
   * full refresh.
   */
  private long mDirtyFlags = -1;

  public ItemImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }

  private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 2 provides the two observed slots used by updateRegistration 0 and 1.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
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
    if (6 == variableId) {
      setItem((BarcodeImageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BarcodeImageItem item) {
    // Registering before assigning moves the listener from the previous item to the new one. With
    // null, the old registration is simply dropped.
    updateRegistration(1, item);
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast is unchecked. Slot 0 only receives item.qrBitmap, through the registration in
        // executeBindings.
        return onChangeItemQrBitmap((ObservableField<Bitmap>) object, fieldId);
      case 1 :
        return onChangeItem((BarcodeImageItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemQrBitmap(ObservableField<Bitmap> itemQrBitmap, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the bitmap dirty; that is the whole-value change an ObservableField
      // sends on set. Any other id returns false and causes no rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItem(BarcodeImageItem item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BarcodeImageItem item = this.item;
    java.lang.String itemBarcodeData = null;
    ObservableField<Bitmap> itemQrBitmap = null;
    Bitmap itemQrBitmapGet = null;

    long dirtyFlagsOrSub0 = dirtyFlags & 0x7L;
    if (dirtyFlagsOrSub0 != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.barcodeData
                    itemBarcodeData = item.barcodeData;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.qrBitmap
                    itemQrBitmap = item.qrBitmap;
                }
                // Re-registering here makes slot 0 follow whichever qrBitmap the current item
                // holds. A null item or a null field unregisters it.
                updateRegistration(0, itemQrBitmap);

                if (itemQrBitmap != null) {
                    // read item.qrBitmap.get()
                    itemQrBitmapGet = itemQrBitmap.get();
                }
        }
    }

    // Example: qrBitmap.set on the current item gives flags 0x1. Since 0x1 & 0x7 is nonzero, the
    // bitmap is reread and set; since 0x1 & 0x6 is zero, the title is left as it was.
    if ((dirtyFlags & 0x7L) != 0) {
        ViewUtils.setBitmap(this.imageView, itemQrBitmapGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, itemBarcodeData);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): item.qrBitmap
      flag 1 (0x2L): item
    flag mapping end*/
}
