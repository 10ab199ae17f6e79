package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.ui.profile.edit.EditProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one EditProfileActivity; DaggerAppComponent builds one per instance.
 */
public interface EditProfileSubcomponent extends AndroidInjector<EditProfileActivity> {

  /**
   * Abstract so Dagger can generate the concrete builder, which takes the activity to inject.
   */
  abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {
  }
}
