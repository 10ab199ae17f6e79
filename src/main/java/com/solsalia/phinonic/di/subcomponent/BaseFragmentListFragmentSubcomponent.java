package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.profile.ProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Injects one ProfileFragment; DaggerAppComponent builds one per instance.
 */
public interface BaseFragmentListFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

  /**
   * Abstract so Dagger can generate the concrete builder, which takes the fragment to inject.
   */
  abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
  }
}
