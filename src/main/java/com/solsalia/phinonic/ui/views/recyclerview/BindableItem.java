package com.solsalia.phinonic.ui.views.recyclerview;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * A row whose holder shows it through a data binding. The binding watches the item itself, so it
 * is an Observable.
 */
public abstract class BindableItem<B extends ViewDataBinding, VH extends BindableViewHolder> extends BaseObservable implements Item<B, VH> {

    /**
     * A full bind without payloads, a partial one with them; the binding is then run at once so
     * the row is right before it is drawn.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void bind(VH holder, List<Object> payloads) {
        // ListAdapter passes an empty list for a plain onBindViewHolder and its CHANGED marker for
        // diff updates.
        if (payloads.isEmpty()) {
            holder.bind(this);
        } else {
            holder.bind(this, payloads);
        }
        holder.binding.executePendingBindings();
    }
}
