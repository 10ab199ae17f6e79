package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.ui.imageviewer.ImageViewerActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one ImageViewerActivity; DaggerAppComponent builds one per instance.
 */
public interface ImageViewerSubcomponent extends AndroidInjector<ImageViewerActivity> {

  /**
   * Abstract so Dagger can generate the concrete builder, which takes the activity to inject.
   */
  abstract class Builder extends AndroidInjector.Builder<ImageViewerActivity> {
  }
}
