package com.solsalia.phinonic.ui.imageviewer;

import android.net.Uri;

/**
 * Implemented by ImageViewerActivity, which turns each call into an activity result.
 */
public interface ImageViewerView {

    /**
     * Closes the viewer without a result.
     */
    void close();

    /**
     * Closes the viewer, handing the image back to the screen that opened it.
     */
    void finishWithImage(Uri imageUri);
}
