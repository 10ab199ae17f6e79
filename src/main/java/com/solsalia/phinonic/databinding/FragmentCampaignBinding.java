/*
 * Concrete binding for the campaign list layout. The public constructor maps the inflated tree and
 * hands the two slot views to the parent class, which stores them in its public fields. The dirty
 * flags only track whether a rebind is pending. setVariable accepts id 6, the view model id shared
 * by all modules, and keeps the value in the inherited field.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalia.phinonic.screens.campaign.CampaignViewModel;

/**
 * Campaign list binding with no binding expressions; it only exposes the views, so
 * executeBindings just clears flags.
 */
public class FragmentCampaignBinding extends CampaignFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at construction. invalidateAll narrows the value to 2, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentCampaignBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root SwipeRefreshLayout, slot 1 the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCampaignBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // The slot views were found through their layout tags, so the tags are dropped once the
        // views are captured. setRootTag then ties the root view to this binding so the binding
        // can be looked up from the view.
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Requests a first rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. This class uses 2 for that state and 0
            // for nothing pending.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change can ever call
        // for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout. A value of the wrong type under id 6 fails the cast with a ClassCastException.
        if (6 != variableId) {
            return false;
        }
        setViewModel((CampaignViewModel) variable);
        return true;
    }

    /**
     * Only stores the view model; no rebind is requested because no view depends on it.
     */
    public void setViewModel(CampaignViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
