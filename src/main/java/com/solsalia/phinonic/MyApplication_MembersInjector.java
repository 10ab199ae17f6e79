/*
 * Sets MyApplication's two package-private injected fields, the activity injector and the
 * DatabaseBoxes instance, each from a supplied value with no null check.
 */
package com.solsalia.phinonic;

import android.app.Activity;

import com.solsalia.phinonic.di.DatabaseBoxes;

import dagger.android.DispatchingAndroidInjector;

public final class MyApplication_MembersInjector {
  public static void injectActivityInjector(MyApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectProcessInitializer(MyApplication instance,
      DatabaseBoxes processInitializer) {
    instance.processInitializer = processInitializer;
  }
}
