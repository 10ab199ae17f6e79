package com.solsalia.phinonic.ui.views.recyclerview;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * One row of a ListAdapter: told apart from the other rows by its key and drawn with its layout.
 */
public interface ListItem<B extends ViewDataBinding, VH extends BindableViewHolder> {

    /**
     * Must stay the same for one row across setItems calls and differ between rows in one list.
     */
    String getKey();

    int getLayoutId();

    /**
     * Makes a holder for a binding of this item's layout.
     */
    VH createViewHolder(B binding);

    /**
     * Shows this item in the holder; the payloads list what changed, or is empty for a full bind.
     */
    void bind(VH holder, List<Object> payloads);
}
