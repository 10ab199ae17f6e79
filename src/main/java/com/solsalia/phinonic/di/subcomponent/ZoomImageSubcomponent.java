package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.ui.zoomimage.ZoomImageActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one ZoomImageActivity; DaggerAppComponent builds one per instance.
 */
public interface ZoomImageSubcomponent extends AndroidInjector<ZoomImageActivity> {

  /**
   * Abstract so Dagger can generate the concrete builder, which takes the activity to inject.
   */
  abstract class Builder extends AndroidInjector.Builder<ZoomImageActivity> {
  }
}
