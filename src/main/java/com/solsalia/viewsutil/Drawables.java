package com.solsalia.viewsutil;

/**
 * Drawable ids of the image and divider helpers.
 */
public final class Drawables {

    /**
     * Each field holds this module's R value under a shorter name.
     */
    public static final int imagePlaceholder = R.drawable.image_placeholder;

    public static final int divider = R.drawable.divider;
}
