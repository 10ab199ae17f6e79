package com.solsalia.lib.feedback;

public final class ExtraLayoutIds {

    /**
     * The photo source menu.
     */
    public static final int secondaryLayout = R.menu.secondary_layout;
}
