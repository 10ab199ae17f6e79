package com.solsalia.lib.bird;

/**
 * Resource ids exposed by this library.
 */
public final class StringResourceIds {

    /**
     * These values have to match the resource ids generated for this module.
     */
    public static final int TITLE = 2131755057;

    /**
     * The birds screen's label and collapsed title.
     */
    public static final int home_simorgh_label = R.string.home_simorgh_label;

    public static final int SUBTITLE = 2131755164;

    public static final int EMPTY_MESSAGE = 2131755194;

    public static final int RETRY_LABEL = 2131755201;
}
