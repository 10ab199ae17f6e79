package com.solsalia.lib.bird;

/**
 * Layout ids of this library, under the names its screens, items and binding mapper use.
 */
public final class BirdLayoutIds {

    /**
     * Callers use these names, so renaming a layout file changes only the R reference on the
     * right.
     */
    public static final int birdDetailView = R.layout.bird_detail_view;

    public static final int birdsFragment = R.layout.birds_fragment;

    public static final int itemBird = R.layout.item_bird;

    public static final int itemLeaderboard = R.layout.item_leaderboard;

    /**
     * The leaderboard layout; its root carries the tag "layout/leader_board_fragment_0".
     */
    public static final int leaderBoardFragment = R.layout.leader_board_base;
}
