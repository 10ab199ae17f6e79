/*
 * Binds the leaderboard list layout. It finds the root LinearLayout by its binding tag and the
 * header view and recycler view by id, then exposes the latter two through LeaderBoardBaseBinding.
 * The view model can be set through setVariable or setViewModel, but it is only stored.
 * executeBindings clears the dirty flags without touching any view.
 */
package com.solsalia.lib.bird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.lib.bird.BindingVariables;
import com.solsalia.lib.bird.BirdViewIds;
import com.solsalia.lib.bird.leaderboard.LeaderboardViewModel;

public class LeaderBoardListBinding extends LeaderBoardBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header goes to slot 1 and the recycler view to slot 2 of the three-slot bindings
        // array; slot 0 is the root.
        sViewsWithIds.put(BirdViewIds.headerViewId, 1);
        sViewsWithIds.put(BirdViewIds.recyclerViewId, 2);
    }
    private final LinearLayout mRootLayout;

    public LeaderBoardListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
     
    private LeaderBoardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
            
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.MODEL == variableId) {
            setViewModel((LeaderboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so assigning a view model leaves
     * hasPendingBindings unchanged.
     */
    public void setViewModel(LeaderboardViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Because nothing is bound, one pass resets mDirtyFlags to 0. After that,
        // hasPendingBindings returns false until invalidateAll sets 0x2 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
