package com.solsalia.phinonic.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.Lazy;

/**
 * Keeps a screen's view model in the screen's ViewModelStore, so the same view model serves the
 * screen again after it is recreated, for example on rotation or a theme change.
 */
public class ViewModelLoaderProvider {

    private final ViewModelProvider.Factory factory;

    public ViewModelLoaderProvider(Application application) {
        // AndroidViewModelFactory builds ViewModelHolder through its public (Application)
        // constructor.
        this.factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    /**
     * The view model already kept for this owner, or else the one the provider gives, which is
     * then kept.
     */
    @SuppressWarnings("unchecked")
    public <VM extends BaseViewModel> VM load(ViewModelStoreOwner owner, Lazy<VM> viewModelProvider) {
        // The store keeps the holder, not the view model, so the Dagger-built view model needs no
        // factory of its own. The same owner always gets back the same holder.
        ViewModelHolder holder = new ViewModelProvider(owner, factory).get(ViewModelHolder.class);
        // Only the first load for an owner calls the provider. Later loads return the kept
        // instance, even when a different provider is passed.
        if (holder.viewModel == null) {
            holder.viewModel = viewModelProvider.get();
        }
        // This cast is unchecked, so loading another view model type for the same owner fails here
        // with a ClassCastException.
        return (VM) holder.viewModel;
    }

    /**
     * Created by the factory through its (Application) constructor, so it must stay public.
     */
    public static class ViewModelHolder extends AndroidViewModel {
        BaseViewModel viewModel;

        public ViewModelHolder(@NonNull Application application) {
            super(application);
        }
    }
}
