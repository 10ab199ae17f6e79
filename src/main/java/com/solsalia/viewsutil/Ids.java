package com.solsalia.viewsutil;

/**
 * View ids of the base fragment activity's layout.
 */
public final class Ids {

    /**
     * FeedbackTest finds the shown fragment through fragmentContainer.
     */
    public static final int toolbar = R.id.toolbar;

    public static final int fragmentContainer = R.id.fragmentContainer;
}
