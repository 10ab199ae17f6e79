package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.phinonic.records.ActivitiesViewModel;

/**
 * Binding of the activities list layout: a FrameLayout root holding the records list. No view
 * shows a view model value, so executeBindings just clears flags.
 */
public class FragmentActivitiesBinding extends ViewDataBinding {

    /**
     * Both are null: there are no includes and no id-only views, so both views are found by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView recyclerView;

    private final FrameLayout mRoot;

    /**
     * Held for the layout but not read by any binding expression.
     */
    protected ActivitiesViewModel viewModel;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivitiesBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root FrameLayout, slot 1 the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentActivitiesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 local fields: nothing observable is registered, so onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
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
            // 2 is only a nonzero marker. executeBindings clears it without reading any bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 is the shared view model id. Any other id returns false.
        if (6 != variableId) {
            return false;
        }
        // The cast throws for an object that is not an ActivitiesViewModel.
        setViewModel((ActivitiesViewModel) variable);
        return true;
    }

    /**
     * Only stores the view model; no rebind is requested because no view depends on it.
     */
    public void setViewModel(ActivitiesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
