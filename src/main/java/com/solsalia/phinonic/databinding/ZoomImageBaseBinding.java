/*
 * An abstract binding for a zoomable image layout: it keeps the PhotoView that was passed in and a
 * protected view model field for subclasses to fill.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.solsalia.phinonic.ui.zoomimage.ZoomImageViewModel;

public abstract class ZoomImageBaseBinding extends ViewDataBinding {

    protected ZoomImageViewModel mViewModel;
    public final PhotoView photoView;

    protected ZoomImageBaseBinding(Object obj, View view, int localFieldCount, PhotoView photoView2) {
        super(obj, view, localFieldCount);
        this.photoView = photoView2;
    }
}
