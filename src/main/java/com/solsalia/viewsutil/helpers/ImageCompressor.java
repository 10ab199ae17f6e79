package com.solsalia.viewsutil.helpers;

import android.content.Context;

/**
 * Settings for compressing an image before it is uploaded.
 */
public class ImageCompressor {

    private final Context context;
    private boolean cacheEnabled;

    /**
     * Keeps the context for as long as this object lives.
     */
    public ImageCompressor(Context context) {
        this.context = context;
    }

    /**
     * Whether compressed copies are kept in the app's cache.
     */
    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }
}
