package com.solsalia.phinonic.ui.views.recyclerview;

import androidx.databinding.ViewDataBinding;

/**
 * The name some lists give their ListItem rows.
 */
public interface Item<B extends ViewDataBinding, VH extends BindableViewHolder> extends ListItem<B, VH> {
}
