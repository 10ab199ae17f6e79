// Stand-in for Groupie's com.xwray.groupie.Item (Groupie is not served by Maven).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One adapter position. Its layout is also its view type. Items made without an id get a unique
 * negative one.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    public abstract int getLayout();

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    public abstract void bind(@NonNull VH viewHolder, int position);

    /**
     * Payloads are dropped here; Groupie passes them on to an overridable bind with payloads.
     */
    void bind(VH viewHolder, int position, List<Object> payloads, OnItemClickListener onItemClickListener) {
        viewHolder.bind(this, onItemClickListener);
        bind(viewHolder, position);
    }

    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind();
    }

    /** Same entry (for the list diff): same layout and id unless a subclass says otherwise. */
    public boolean isSameAs(Item<?> other) {
        return getLayout() == other.getLayout() && id == other.id;
    }

    /** Handed to the rebind of a changed entry; null means a full rebind. */
    public Object getChangePayload(Item<?> newItem) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Item has one position, asked for " + position);
        }
        return this;
    }

    @Override
    public void setOnChanged(Runnable onChanged) {
        // A single item never changes its own positions.
    }
}
