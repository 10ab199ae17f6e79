package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.ui.home.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one MainActivity; DaggerAppComponent builds one per instance.
 */
public interface MainSubcomponent extends AndroidInjector<MainActivity> {

  /**
   * Abstract so Dagger can generate the builder that takes the activity.
   */
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {
  }
}
