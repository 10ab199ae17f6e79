/*
 * Binds the home layout by looking up its views once and holding a HomePresenter, with no
 * expressions that rewrite views. The dirty bits work as in the other bindings: invalidateAll sets
 * bit 2 and requests a rebind, and executeBindings just clears the bits so hasPendingBindings
 * turns false.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.home.HomePresenter;

public class HomeBindingImpl extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root DrawerLayout, giving 7 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.fabButton, 5);
        sViewsWithIds.put(R.id.drawer_nav_view, 6);
    }

    private long mDirtyFlags = -1L;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 stands for the presenter; fieldId 0 marks bit 1, and anything else is reported
     * as not handled.
     */
    private boolean onChangeViewModel(HomePresenter homePresenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((HomePresenter) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (6 != variableId) {
            return false;
        }
        setViewModel((HomePresenter) variable);
        return true;
    }

    /**
     * Only stores the presenter: no dirty bit, registration or rebind follows, and executeBindings
     * has no view that reads it.
     */
    public void setViewModel(HomePresenter homePresenter) {
        this.viewModel = homePresenter;
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument slots follow sViewsWithIds, with the root drawer in slot 0; the drawer's tag is
        // cleared before the root is tagged and the first invalidation is scheduled.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[1], (DrawerLayout) bindings[0], (NavigationView) bindings[6], (FloatingActionButton) bindings[5], (TabLayout) bindings[3], (Toolbar) bindings[2], (ViewPager) bindings[4]);
        this.drawerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
