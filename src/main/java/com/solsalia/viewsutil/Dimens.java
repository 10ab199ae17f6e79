package com.solsalia.viewsutil;

/**
 * Dimension ids of the list spacing and divider helpers.
 */
public final class Dimens {

    /**
     * The list tests read item_spacing here to check the decoration offsets.
     */
    public static final int item_spacing = R.dimen.item_spacing;

    public static final int edge_spacing = R.dimen.edge_spacing;

    public static final int dividerInset = R.dimen.dividerInset;
}
