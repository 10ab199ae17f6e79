package com.solsalia.phinonic.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalia.phinonic.screens.campaign.CampaignViewModel;

/**
 * Holds the views of the campaign list layout: the refresh layout at the root and the list in it.
 */
public abstract class CampaignFragmentBinding extends ViewDataBinding {

    /**
     * The layout root, passed in from slot 0 of the subclass's bindings array.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    /**
     * Held for the layout but not read by any binding expression.
     */
    protected CampaignViewModel viewModel;

    /**
     * localFieldCount is passed through to ViewDataBinding. FragmentCampaignBinding gives 0,
     * because it observes nothing.
     */
    protected CampaignFragmentBinding(Object bindingComponent, View view, int localFieldCount, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
}
