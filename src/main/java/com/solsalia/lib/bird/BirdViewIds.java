package com.solsalia.lib.bird;

/**
 * View ids of this library's layouts, under the names its screens and bindings use.
 */
public final class BirdViewIds {

    public static final int appBar = R.id.appBar;

    public static final int collapsingToolbar = R.id.collapsingToolbar;

    public static final int toolbar = R.id.toolbar;

    public static final int extraText = R.id.extraText;

    public static final int birdList = R.id.birdList;

    public static final int birdImageView = R.id.birdImageView;

    /**
     * Only headerViewId and recyclerViewId add an Id suffix to the R name. The rest keep the R
     * name unchanged.
     */
    public static final int headerViewId = R.id.headerView;

    public static final int recyclerViewId = R.id.recyclerView;
}
