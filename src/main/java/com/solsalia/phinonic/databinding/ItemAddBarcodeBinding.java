/*
 * Abstract binding for a barcode list item that exposes its image and MaterialButton as final
 * fields and keeps a BarcodeItem for a subclass to bind.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solsalia.phinonic.ui.barcode.add.BarcodeItem;

public abstract class ItemAddBarcodeBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView imageView;

    protected BarcodeItem viewModel;

    protected ItemAddBarcodeBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, MaterialButton materialButton) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.button = materialButton;
    }

    /**
     * Subclasses supply how the BarcodeItem is stored and shown.
     */
    public abstract void setViewModel(BarcodeItem barcodeItem);
}
