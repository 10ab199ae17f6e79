package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.feature.home.image.ImageItemViewModel;

/**
 * Base binding for an image item; subclasses observe the view model and bind it into the image.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    protected ImageItemViewModel viewModel;
    public final ImageView image;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setViewModel(ImageItemViewModel viewModel);
}
