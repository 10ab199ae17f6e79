/*
 * Supplies ImageViewerViewModel instances for injection. Each get() resolves the Application
 * provider and builds a new view model with it as the Context, caching nothing.
 */
package com.solsalia.phinonic.ui.imageviewer;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ImageViewerViewModel on each get() from the application provider.
 */
public final class ImageViewerViewModelFactory implements Factory<ImageViewerViewModel> {
    private final Provider<Application> contextProvider;

    public ImageViewerViewModelFactory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ImageViewerViewModelFactory create(Provider<Application> contextProvider) {
        return new ImageViewerViewModelFactory(contextProvider);
    }

    @Override
    public ImageViewerViewModel get() {
        return new ImageViewerViewModel(contextProvider.get());
    }
}
