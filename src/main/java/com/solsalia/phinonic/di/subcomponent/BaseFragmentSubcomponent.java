package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.ui.views.BaseFragmentActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one BaseFragmentActivity; DaggerAppComponent builds one per instance.
 */
public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragmentActivity> {

  /**
   * Abstract so Dagger can generate the concrete builder, which takes the activity to inject.
   */
  abstract class Builder extends AndroidInjector.Builder<BaseFragmentActivity> {
  }
}
