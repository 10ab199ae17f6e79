package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.ui.signup.SignupActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one SignupActivity; DaggerAppComponent builds one per instance.
 */
public interface SignupSubcomponent extends AndroidInjector<SignupActivity> {

  /**
   * Abstract so Dagger can generate the builder that takes the activity.
   */
  abstract class Builder extends AndroidInjector.Builder<SignupActivity> {
  }
}
