package com.solsalia.phinonic.util;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.solsalia.viewsutil.ViewBindings;

/**
 * Binding adapters of the request and image viewer layouts.
 */
public final class BindingUtils {

    /**
     * Only static adapters; no instance is made.
     */
    private BindingUtils() {
    }

    /** Shows the view, or removes it from the layout when visible is false. */
    public static void setVisible(View view, boolean visible) {
        // Same behaviour as ViewUtils.setVisible; both pass through to ViewBindings.
        ViewBindings.setVisible(view, visible);
    }

    /** Shows the picture at the uri on the viewer's black background; a null uri changes nothing. */
    public static void imageViewer(ImageView view, Uri imageUri) {
        ViewBindings.setImageUri(view, imageUri);
    }
}
