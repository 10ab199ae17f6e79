package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one LoginActivity; DaggerAppComponent builds one per instance.
 */
public interface LoginSubcomponent extends AndroidInjector<LoginActivity> {

  /**
   * Abstract so Dagger can generate the builder that takes the activity.
   */
  abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
  }
}
