/*
 * Assigns each injectable BaseActivity field from a supplied dependency, one static method per
 * field; it writes the fields directly, and the package-private ones require this class to share
 * BaseActivity's package.
 */
package com.solsalia.phinonic;

import androidx.fragment.app.Fragment;

import com.solsalia.phinonic.util.PreferenceStore;
import com.solsalia.phinonic.util.RxBus;
import com.solsalia.phinonic.util.ThemeChangeChecker;
import com.solsalia.phinonic.util.UserSession;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivity_MembersInjector {
  /**
   * No null checks; whatever value is passed is stored, and nothing here enforces an order among
   * these calls.
   */
  public static void injectThemeChangeChecker(BaseActivity instance,
      ThemeChangeChecker themeChangeChecker) {
    instance.themeChangeChecker = themeChangeChecker;
  }

  public static void injectPreferences(BaseActivity instance, PreferenceStore preferenceStore) {
    instance.preferences = preferenceStore;
  }

  public static void injectRxBus(BaseActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFragmentInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectSessionManager(BaseActivity instance, UserSession userSession) {
    instance.sessionManager = userSession;
  }
}
