/*
 * Abstract binding holding final references to the home screen's drawer, app bar, toolbar, tabs,
 * ViewPager, floating button and navigation view, with a HomePresenter field that subclasses fill;
 * no view value is derived from data here.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.solsalia.phinonic.ui.home.HomePresenter;

public abstract class HomeBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final DrawerLayout drawerLayout;

    public final FloatingActionButton fabButton;

    public final NavigationView navigationView;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager viewPager;

    protected HomePresenter viewModel;

    /**
     * The parameter order (app bar, drawer, navigation view, button, tabs, toolbar, pager) differs
     * from the field order, so subclasses must pass the views in exactly this sequence.
     */
    protected HomeBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, DrawerLayout drawerLayout, NavigationView navigationView, FloatingActionButton floatingActionButton, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBarLayout;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.fabButton = floatingActionButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
