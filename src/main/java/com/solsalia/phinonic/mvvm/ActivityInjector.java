/*
 * Static setters through which the Dagger component fills the package-private fields of
 * BaseViewModelActivity. Both must run before onCreate reaches loaderProvider.load, or that call
 * meets a null field.
 */
package com.solsalia.phinonic.mvvm;

import androidx.databinding.ViewDataBinding;

import dagger.Lazy;

/**
 * Sets the fields of BaseViewModelActivity that the Dagger component fills in.
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectLoaderProvider(
            BaseViewModelActivity<B, VM> instance, ViewModelLoaderProvider loaderProvider) {
        instance.loaderProvider = loaderProvider;
    }

    /**
     * Because the view model provider is Lazy, the view model is built only when load finds none
     * already kept for the activity.
     */
    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectViewModelProvider(
            BaseViewModelActivity<B, VM> instance, Lazy<VM> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
