// Stand-in for Groupie's com.xwray.groupie.GroupieViewHolder (Groupie is not served by Maven).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item it shows; a click on the item view goes to the adapter's listener with that item.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    void bind(Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(this.item, v));
        }
    }

    void unbind() {
        itemView.setOnClickListener(null);
        itemView.setClickable(false);
        item = null;
    }

    Item getItem() {
        return item;
    }
}
