package com.solsalia.lib.bird;

/**
 * Resource ids exposed by this library.
 */
public final class StringResourceIds {

    /**
     * These values have to match the resource ids generated for this module.
     */
    public static final int TITLE = R.string.title;

    /**
     * The birds screen's label and collapsed title.
     */
    public static final int home_simorgh_label = R.string.home_simorgh_label;

    public static final int SUBTITLE = R.string.subtitle;

    public static final int EMPTY_MESSAGE = R.string.empty_message;

    public static final int RETRY_LABEL = R.string.retry_label;
}
