// Stand-in for dagger-android-support's interface in its AndroidX form (the published 2.22.1 jar names
// the pre-AndroidX support Fragment, which apps get rewritten by Jetifier at build time).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {

  AndroidInjector<Fragment> supportFragmentInjector();
}
