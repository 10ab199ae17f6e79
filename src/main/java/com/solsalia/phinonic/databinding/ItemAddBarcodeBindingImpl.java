/*
 * Binds one BarcodeItem row: its barcode text, a thumbnail bitmap, a remove control and a redeem
 * button. Four observables are watched in slots 0 to 3 (thumbnail, the view model's loading flag,
 * the item, and the item's AddBarcodeViewModel), each setting one bit, and invalidateAll sets 16.
 * executeBindings snapshots the bits and updates only the views whose masks match. The remove
 * control is clickable only while loading is false, and model.existing picks which of the remove
 * image and the redeem button is shown. Redeem clicks reach onClick through clickCallback, which
 * calls the item's onRedeemClick.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.solsalia.phinonic.model.BarcodeModel;
import com.solsalia.phinonic.ui.barcode.add.AddBarcodeViewModel;
import com.solsalia.phinonic.ui.barcode.add.BarcodeItem;
import com.solsalia.phinonic.util.ViewUtils;

public class ItemAddBarcodeBindingImpl extends ItemAddBarcodeBinding implements com.solsalia.phinonic.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView title;
    /**
     * Built once in the constructor with this binding as listener and id 1. It is attached to the
     * button only on a full invalidate (bit 16), since it never changes.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Created on the first pass that has an item and reused after that; each pass only rebinds it
     * to the current item.
     */
    @Nullable
    private RemoveClickListener removeListener;
    // Bit flags marking which bindings have to be evaluated again.
    private long dirtyFlags = -1L;

    public ItemAddBarcodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAddBarcodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Four local field slots are reserved. The superclass receives the ImageView at index 3
        // and the MaterialButton at index 4.
        super(bindingComponent, root, 4, (ImageView) bindings[3], (MaterialButton) bindings[4]);
        imageView.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        image = (ImageView) bindings[1];
        image.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        button.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it already exists when the first pass attaches it to
        // the button.
        clickCallback = new com.solsalia.phinonic.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Slot 0 sets bit 1, slot 1 bit 2, slot 2 bit 4 and slot 3 bit 8. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThumbnailChanged((ObservableField<Bitmap>) object, fieldId);
            case 1:
                return onViewModelLoadingChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onItemChanged((BarcodeItem) object, fieldId);
            case 3:
                return onViewModelChanged((AddBarcodeViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((BarcodeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddBarcodeViewModel itemViewModel = null;
        ObservableField<Bitmap> thumbnail = null;
        ObservableBoolean itemViewModelLoading = null;
        Bitmap iconBitmap = null;
        boolean loadingEnable = false;
        boolean viewModelLoading = false;
        BarcodeItem barcodeItem = viewModel;
        boolean itemModelExisting = false;
        boolean notItemModelExisting = false;
        String itemBarcode = null;
        RemoveClickListener viewModelOnRemoveClick = null;
        // Mask 31 covers all five bits. 20 is the item bit plus the full-invalidate bit, 21 adds
        // thumbnail, and 30 adds loading and the view model. Example: loading flipping sets only
        // 2, which matches 30 but not 20, so only the remove control's clickable state is redone.
        if ((dirtyFlags & 31L) != 0) {

            if ((dirtyFlags & 20L) != 0) {

                // existing is read as a plain field, not an observable. A change to it shows only
                // after the item is set again or notifies as a whole.
                if (barcodeItem != null) {
                    itemBarcode = barcodeItem.barcode;
                    final BarcodeModel model = barcodeItem.model;
                    if (model != null) {
                        itemModelExisting = model.existing;
                    }
                }

                notItemModelExisting = !itemModelExisting;
            }

            if ((dirtyFlags & 21L) != 0) {

                if (barcodeItem != null) {
                    thumbnail = barcodeItem.thumbnail;
                }
                updateRegistration(0, thumbnail);

                if (thumbnail != null) {
                    iconBitmap = thumbnail.get();
                }
            }

            // The AddBarcodeViewModel is registered before its loading flag. When it notifies (bit
            // 8), this block re-reads loading and moves slot 1 to the current flag.
            if ((dirtyFlags & 30L) != 0) {

                if (barcodeItem != null) {
                    RemoveClickListener removeClickListener = removeListener;
                    if (removeListener == null) {
                        removeClickListener = new RemoveClickListener();
                        removeListener = removeClickListener;
                    }
                    viewModelOnRemoveClick = removeClickListener.bind(barcodeItem);
                    itemViewModel = barcodeItem.viewModel;
                }
                updateRegistration(3, itemViewModel);

                if (itemViewModel != null) {
                    itemViewModelLoading = itemViewModel.loading;
                }
                updateRegistration(1, itemViewModelLoading);

                if (itemViewModelLoading != null) {
                    viewModelLoading = itemViewModelLoading.get();
                }

                // Example: loading true gives loadingEnable false, so the remove image keeps its
                // listener but is not clickable.
                loadingEnable = !viewModelLoading;
            }
        }
        if ((dirtyFlags & 20L) != 0) {
            // imageView gets the negated flag and button gets existing itself, so exactly one of
            // the two is passed true.
            ViewUtils.setVisible(imageView, notItemModelExisting);
            TextViewBindingAdapter.setText(title, itemBarcode);
            ViewUtils.setVisible(button, itemModelExisting);
        }
        if ((dirtyFlags & 30L) != 0) {

            ViewBindingAdapter.setOnClick(imageView, viewModelOnRemoveClick, loadingEnable);
        }
        if ((dirtyFlags & 21L) != 0) {

            ViewUtils.setImageBitmap(image, iconBitmap);
        }
        if ((dirtyFlags & 16L) != 0) {

            this.button.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * The callback id is not checked. With no item set, a click does nothing.
     */
    @Override
    public final void onClick(final int v, final View _internalCallbackViewClick) {

        final BarcodeItem viewModel = this.viewModel;

        final boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {

            viewModel.onRedeemClick();
        }
    }

    /**
     * Only a whole-item notification (field id 0) sets bit 4; any other id returns false.
     */
    private boolean onItemChanged(final BarcodeItem item, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onThumbnailChanged(final ObservableField<Bitmap> thumbnail, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(final AddBarcodeViewModel viewModel, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 appears only in mask 30, so a loading change redoes just the remove control.
     */
    private boolean onViewModelLoadingChanged(final ObservableBoolean viewModelLoading, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final BarcodeItem item) {
        updateRegistration(2, item);
        this.viewModel = item;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the item's onRemoveClick. bind returns null for a null item, so the
     * remove image's listener is cleared.
     */
    public static class RemoveClickListener implements View.OnClickListener {
        @Nullable
        private BarcodeItem item;

        public RemoveClickListener bind(BarcodeItem item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            item.onRemoveClick(view);
        }
    }
}
