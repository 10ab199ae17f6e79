package com.solsalia.viewsutil;

/**
 * Layout ids of this module.
 */
public final class Layouts {

    /**
     * Holds the R value of the base fragment activity's layout.
     */
    public static final int activityBaseFragment = R.layout.activity_base_fragment;
}
