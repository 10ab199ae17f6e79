/*
 * Sets up the process: onCreate builds the Dagger component, injects this object, then runs
 * initApp, which installs AppModule, turns on crash collection and hands library setup to
 * RxUtils.runCompletable. The current white-label theme is a static field shared by every screen,
 * starting at NO_THEME until BaseActivity fills it, and setting it also passes the theme to
 * DividerFactory. Activities get their dependencies from activityInjector.
 */
package com.solsalia.phinonic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.cloudinary.android.MediaManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solsalia.phinonic.cloud.CloudinaryConfig;
import com.solsalia.phinonic.di.DatabaseBoxes;
import com.solsalia.phinonic.di.component.AppComponent;
import com.solsalia.phinonic.di.component.DaggerAppComponent;
import com.solsalia.phinonic.di.AppModule;
import com.solsalia.phinonic.util.LogTree;
import com.solsalia.phinonic.util.RxUtils;
import com.solsalia.viewsutil.DividerFactory;
import com.solsalia.viewsutil.util.ThemeResolver.WhiteLabel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import timber.log.Timber;

public class MyApplication extends Application implements HasActivityInjector {
    private static MyApplication instance;
    /**
     * NO_THEME is the value BaseActivity.resolveTheme checks to know the saved theme has not been
     * loaded yet.
     */
    private static WhiteLabel currentTheme = WhiteLabel.NO_THEME;
    @Inject DispatchingAndroidInjector<Activity> activityInjector;
    @Inject DatabaseBoxes processInitializer;
    private AppComponent appComponent;

    public static WhiteLabel getCurrentTheme() {
        return currentTheme;
    }

    private void initRxErrorHandler() {
        // Errors reaching RxJava's global handler, such as those with no subscriber left to
        // receive them, are logged instead of crashing the process.
        RxJavaPlugins.setErrorHandler(Timber::e);
    }

    private void initLibraries() {
        initRxErrorHandler();
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCustomKey("BRANCH", "PHIN-1714-fix-qr-code");
        MediaManager.init(this, CloudinaryConfig.getConfig(this));
        Timber.plant(new LogTree());
    }

    public static void setCurrentTheme(WhiteLabel theme) {
        currentTheme = theme;
        DividerFactory.INSTANCE.setTheme(theme);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installs multidex support right after the base context is attached, before onCreate
        // runs.
        MultiDex.install(this);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    protected AndroidInjector<MyApplication> initAppComponent() {
        // Keeps the built component in a field for getAppComponent, which returns null until
        // onCreate has run.
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .build();
        return appComponent;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void initApp() {
        AppModule.install(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        RxUtils.runCompletable(this::initLibraries);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Injection happens before initApp, so activityInjector is set before any activity can
        // start.
        initAppComponent().inject(this);
        initApp();
    }
}
