package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.idrop.RequestFragment;

import dagger.android.AndroidInjector;

/**
 * Injects one RequestFragment; DaggerAppComponent builds one per instance.
 */
public interface BaseFragmentResultFragmentSubcomponent extends AndroidInjector<RequestFragment> {

  /**
   * Abstract so Dagger can generate the concrete builder, which takes the fragment to inject.
   */
  abstract class Builder extends AndroidInjector.Builder<RequestFragment> {
  }
}
