package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.LauncherActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one LauncherActivity; DaggerAppComponent builds one per instance.
 */
public interface LauncherSubcomponent extends AndroidInjector<LauncherActivity> {

  /**
   * Abstract so Dagger can generate the builder that takes the activity.
   */
  abstract class Builder extends AndroidInjector.Builder<LauncherActivity> {
  }
}
