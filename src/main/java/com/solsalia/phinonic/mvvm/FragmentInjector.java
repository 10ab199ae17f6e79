/*
 * Static setters through which the Dagger component fills the package-private fields of
 * BaseViewModelFragment. The fragment injects in onAttach, so both are set before onCreate uses
 * them to load its view model.
 */
package com.solsalia.phinonic.mvvm;

import androidx.databinding.ViewDataBinding;

import dagger.Lazy;

/**
 * Sets the fields of BaseViewModelFragment that the Dagger component fills in.
 */
public final class FragmentInjector {

    private FragmentInjector() {
    }

    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectLoaderProvider(
            BaseViewModelFragment<B, VM> instance, ViewModelLoaderProvider loaderProvider) {
        instance.loaderProvider = loaderProvider;
    }

    /**
     * Because the view model provider is Lazy, a view model is created only when load finds none
     * already kept for the fragment.
     */
    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectViewModelProvider(
            BaseViewModelFragment<B, VM> instance, Lazy<VM> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
