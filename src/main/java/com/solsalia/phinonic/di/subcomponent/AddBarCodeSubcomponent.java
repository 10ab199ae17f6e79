package com.solsalia.phinonic.di.subcomponent;

import com.solsalia.phinonic.ui.barcode.add.AddBarCodeActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one AddBarCodeActivity; DaggerAppComponent builds one per instance.
 */
public interface AddBarCodeSubcomponent extends AndroidInjector<AddBarCodeActivity> {

  /**
   * The activity is handed in through seedInstance before build.
   */
  abstract class Builder extends AndroidInjector.Builder<AddBarCodeActivity> {
  }
}
