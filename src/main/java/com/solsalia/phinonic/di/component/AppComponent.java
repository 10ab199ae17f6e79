/*
 * The root Dagger graph. It injects the application, and through a separate method it injects
 * AuthInterceptor instances that are built with new.
 */
package com.solsalia.phinonic.di.component;

import android.app.Application;

import com.solsalia.phinonic.MyApplication;
import com.solsalia.phinonic.network.interceptor.AuthInterceptor;

import dagger.android.AndroidInjector;

/**
 * The application's object graph; DaggerAppComponent implements it.
 */
public interface AppComponent extends AndroidInjector<MyApplication> {

  @Override
  void inject(MyApplication application);

  void inject(AuthInterceptor interceptor);

  interface Builder {

    Builder application(Application application);

    AppComponent build();
  }
}
