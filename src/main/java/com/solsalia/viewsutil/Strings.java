package com.solsalia.viewsutil;

/**
 * String ids of this module.
 */
public final class Strings {

    /**
     * Both strings are this module's resources, read by id.
     */
    public static final int errorTitle = R.string.error_title;

    public static final int errorMessage = R.string.error_message;
}
