package com.solsalia.viewsutil;

/**
 * The white-label theme styles, under the names ThemeResolver uses.
 */
public final class Themes {

    /**
     * Each field holds this module's R style value.
     */
    public static final int cimbTheme = R.style.cimbTheme;

    public static final int iowtTheme = R.style.iowtTheme;

    public static final int defaultTheme = R.style.defaultTheme;
}
