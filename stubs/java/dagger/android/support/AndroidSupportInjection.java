// Stand-in for dagger-android-support's fragment injection in its AndroidX form (see
// HasSupportFragmentInjector).
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class AndroidSupportInjection {

  private AndroidSupportInjection() {
  }

  /**
   * Injects the fragment with the injector of the nearest parent fragment, its activity or the
   * application that has one.
   */
  public static void inject(Fragment fragment) {
    findInjector(fragment).supportFragmentInjector().inject(fragment);
  }

  private static HasSupportFragmentInjector findInjector(Fragment fragment) {
    for (Fragment parent = fragment.getParentFragment(); parent != null;
        parent = parent.getParentFragment()) {
      if (parent instanceof HasSupportFragmentInjector) {
        return (HasSupportFragmentInjector) parent;
      }
    }
    Activity activity = fragment.getActivity();
    if (activity instanceof HasSupportFragmentInjector) {
      return (HasSupportFragmentInjector) activity;
    }
    if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
      return (HasSupportFragmentInjector) activity.getApplication();
    }
    throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
  }
}
