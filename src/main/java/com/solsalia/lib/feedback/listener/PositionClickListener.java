package com.solsalia.lib.feedback.listener;

import android.view.View;

/**
 * You can use this class if you want to register common click handler for
 * some items in a list which each item share a view type but return different data for each
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }

    final ItemClickCallback callback;
    final int position;

    /**
     * The position is fixed when the listener is built, so a recycled view needs a new listener or
     * it reports the old position.
     */
    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is not null-checked; a null callback fails only on the first click.
        callback.onItemClick(position, v);
    }
}
