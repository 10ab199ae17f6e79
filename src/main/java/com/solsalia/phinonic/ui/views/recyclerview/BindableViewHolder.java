package com.solsalia.phinonic.ui.views.recyclerview;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holds the binding of one row; subclasses set the item into it.
 */
public class BindableViewHolder<I, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected final B binding;

    public BindableViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Empty here; a subclass that does not override it shows nothing on a full bind.
     */
    protected void bind(I item) {
    }

    /**
     * Called instead of bind(item) when only what the payloads name changed.
     */
    protected void bind(I item, List<Object> payloads) {
    }
}
