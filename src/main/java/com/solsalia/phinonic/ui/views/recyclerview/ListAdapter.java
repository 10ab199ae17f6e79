package com.solsalia.phinonic.ui.views.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a list of ListItems. New items are compared with the shown ones by key, so only rows that
 * came, went or changed are updated; a changed row is rebound with the payload 0.
 */
public class ListAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    /**
     * Only marks a change: a non-empty payload list makes BindableItem do a partial bind instead
     * of a full one.
     */
    private static final Integer CHANGED = 0;

    private List<ListItem> items = new ArrayList<>();

    /**
     * The list is copied, so the caller may go on changing its own.
     */
    public void setItems(List<? extends ListItem> newItems) {
        final List<ListItem> oldItems = items;
        // items is replaced before the diff runs, so the callback's new list and getItemCount
        // already give the new rows when the updates are dispatched.
        items = new ArrayList<>(newItems);
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // Rows are matched by key, so keys must be unique within one list; a null key
                // throws here.
                return oldItems.get(oldPosition).getKey().equals(items.get(newPosition).getKey());
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // A row whose key stays but whose equals() differs is rebound with CHANGED;
                // without an equals override every kept row is rebound.
                return oldItems.get(oldPosition).equals(items.get(newPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                return CHANGED;
            }
        }).dispatchUpdatesTo(this);
        onItemsChanged();
    }

    public void clear() {
        // The old count is taken before the list is replaced; an empty list notifies a range of 0.
        int count = items.size();
        items = new ArrayList<>();
        notifyItemRangeRemoved(0, count);
        onItemsChanged();
    }

    /**
     * Called after the items were set or cleared.
     */
    protected void onItemsChanged() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The layout is the view type, so rows with the same layout share holders.
     */
    @Override
    public int getItemViewType(int position) {
        // A layout id doubles as the view type, so onCreateViewHolder inflates it directly.
        return items.get(position).getLayoutId();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BindableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        // The holder comes from the first item with that layout, so all items sharing a layout
        // must build the same holder type.
        return itemWithLayout(viewType).createViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder holder, int position) {
        // A full bind goes through the payload version with an empty list, so every bind ends in
        // ListItem.bind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BindableViewHolder holder, int position, @NonNull List<Object> payloads) {
        items.get(position).bind(holder, payloads);
    }

    private ListItem itemWithLayout(int layoutId) {
        for (ListItem item : items) {
            if (item.getLayoutId() == layoutId) {
                return item;
            }
        }
        throw new IllegalStateException("No item has the layout " + layoutId);
    }
}
