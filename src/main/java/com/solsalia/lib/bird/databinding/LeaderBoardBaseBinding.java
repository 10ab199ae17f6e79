/*
 * Holds the leaderboard list screen's header view and recycler view as public final references,
 * plus the LeaderboardViewModel slot that subclasses fill. The constructor only passes the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package com.solsalia.lib.bird.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.lib.bird.leaderboard.LeaderboardViewModel;

public abstract class LeaderBoardBaseBinding extends ViewDataBinding {

    protected LeaderboardViewModel mViewModel;
    public final View headerView;
    public final RecyclerView recyclerView;


    protected LeaderBoardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , View headerView , RecyclerView recyclerView ) {
        super(bindingComponent, root, localFieldCount);

        this.headerView = headerView;
        this.recyclerView = recyclerView;

    }

}
