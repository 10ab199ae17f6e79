/*
 * Builds and holds the application-wide object graph that Dagger's Android injection uses to fill
 * the fields of the app object, the auth interceptor and each listed activity and fragment. The
 * builder takes the Application, and the constructor creates every app-level provider once in
 * initialize; many of them are wrapped in DoubleCheck so one instance is shared for the
 * component's lifetime. The app receives a dispatching injector keyed by activity class. When an
 * activity is injected, the matching provider hands out a new subcomponent builder, which is
 * seeded with the activity, built, and then injects base-activity members, followed by that
 * screen's loader provider and a lazily created view model or presenter. The MainActivity and
 * BaseFragmentActivity subcomponents also register builders for ProfileFragment and
 * RequestFragment, which are created and injected in the same seed, build, inject order.
 */
package com.solsalia.phinonic.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.database.DatabaseReference;
import com.solsalia.phinonic.BaseActivity_MembersInjector;
import com.solsalia.phinonic.LauncherActivity;
import com.solsalia.phinonic.LauncherActivity_MembersInjector;
import com.solsalia.phinonic.MyApplication;
import com.solsalia.phinonic.MyApplication_MembersInjector;
import com.solsalia.phinonic.di.subcomponent.AddBarCodeSubcomponent;
import com.solsalia.phinonic.di.subcomponent.AppModule;
import com.solsalia.phinonic.di.subcomponent.ApiClientModule;
import com.solsalia.phinonic.di.subcomponent.ApiServiceModule;
import com.solsalia.phinonic.di.subcomponent.AuthApiServiceModule;
import com.solsalia.phinonic.di.subcomponent.AuthClientModule;
import com.solsalia.phinonic.di.subcomponent.BaseFragmentListFragmentSubcomponent;
import com.solsalia.phinonic.di.subcomponent.BaseFragmentResultFragmentSubcomponent;
import com.solsalia.phinonic.di.subcomponent.BaseFragmentSubcomponent;
import com.solsalia.phinonic.di.subcomponent.EditProfileSubcomponent;
import com.solsalia.phinonic.di.subcomponent.FirebaseModule;
import com.solsalia.phinonic.di.subcomponent.ImageViewerSubcomponent;
import com.solsalia.phinonic.di.subcomponent.LauncherSubcomponent;
import com.solsalia.phinonic.di.subcomponent.LoginSubcomponent;
import com.solsalia.phinonic.di.subcomponent.MainSubcomponent;
import com.solsalia.phinonic.di.subcomponent.ObjectMapperModule;
import com.solsalia.phinonic.di.subcomponent.SignupSubcomponent;
import com.solsalia.phinonic.di.subcomponent.ZoomImageSubcomponent;
import com.solsalia.phinonic.mvvm.ActivityInjector;
import com.solsalia.phinonic.mvvm.FragmentInjector;
import com.solsalia.phinonic.mvvm.ViewModelLoaderProvider;
import com.solsalia.phinonic.di.DatabaseBoxes;
import com.solsalia.phinonic.di.DatabaseBoxesFactory;
import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.data.ProfileRepositoryFactory;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiRepositoryFactory;
import com.solsalia.phinonic.network.AuthRepository;
import com.solsalia.phinonic.network.AuthRepositoryFactory;
import com.solsalia.phinonic.network.api.ApiService;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.api.ErrorMapperFactory;
import com.solsalia.phinonic.network.interceptor.AuthInterceptor;
import com.solsalia.phinonic.network.interceptor.AuthInterceptor_MembersInjector;
import com.solsalia.phinonic.network.notification.AddBarcodeTask;
import com.solsalia.phinonic.network.notification.AddBarcodeTask_Factory;
import com.solsalia.phinonic.network.notification.EditProfileTask_Factory;
import com.solsalia.phinonic.network.notification.ForceUpdateTask;
import com.solsalia.phinonic.network.notification.ForceUpdateTask_Factory;
import com.solsalia.phinonic.network.notification.IdropActivityRequest;
import com.solsalia.phinonic.network.notification.IdropActivityRequest_Factory;
import com.solsalia.phinonic.network.notification.IdropActivityTask;
import com.solsalia.phinonic.network.notification.IdropActivityTask_Factory;
import com.solsalia.phinonic.network.notification.ImageUploadTask_Factory;
import com.solsalia.phinonic.network.notification.IpAddressTask_Factory;
import com.solsalia.phinonic.network.notification.LoginTask_Factory;
import com.solsalia.phinonic.network.notification.NotificationTokenTask;
import com.solsalia.phinonic.network.notification.NotificationTokenTaskFactory;
import com.solsalia.phinonic.network.notification.NotificationTokenUpdater;
import com.solsalia.phinonic.network.notification.NotificationTokenUpdaterFactory;
import com.solsalia.phinonic.network.notification.ProfileTask;
import com.solsalia.phinonic.network.notification.ProfileTask_Factory;
import com.solsalia.phinonic.network.notification.RedemptionTask;
import com.solsalia.phinonic.network.notification.RedemptionTask_Factory;
import com.solsalia.phinonic.network.notification.SignupTask_Factory;
import com.solsalia.phinonic.network.notification.IpAddressTask;
import com.solsalia.phinonic.network.notification.LoginTask;
import com.solsalia.phinonic.network.notification.EditProfileTask;
import com.solsalia.phinonic.network.notification.ImageUploadTask;
import com.solsalia.phinonic.network.notification.SignupTask;
import com.solsalia.phinonic.idrop.IdropViewModel;
import com.solsalia.phinonic.idrop.IdropViewModelFactory;
import com.solsalia.phinonic.idrop.RequestFragment;
import com.solsalia.phinonic.idrop.RequestFragmentInjector;
import com.solsalia.phinonic.profile.ProfileFragment;
import com.solsalia.phinonic.profile.ProfileViewModel;
import com.solsalia.phinonic.profile.ProfileViewModelFactory;
import com.solsalia.phinonic.ui.barcode.add.AddBarCodeActivity;
import com.solsalia.phinonic.ui.barcode.add.AddBarcodeViewModel;
import com.solsalia.phinonic.ui.barcode.add.AddBarcodeViewModelFactory;
import com.solsalia.phinonic.ui.home.HomePresenter;
import com.solsalia.phinonic.ui.home.HomePresenter_Factory;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.ui.imageviewer.ImageViewerActivity;
import com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel;
import com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModelFactory;
import com.solsalia.phinonic.ui.login.ChatRoomSync;
import com.solsalia.phinonic.ui.login.ChatRoomSyncFactory;
import com.solsalia.phinonic.ui.login.LoginActivity;
import com.solsalia.phinonic.ui.login.LoginViewModel;
import com.solsalia.phinonic.ui.login.LoginViewModelFactory;
import com.solsalia.phinonic.ui.profile.edit.EditProfileActivity;
import com.solsalia.phinonic.ui.profile.edit.EditProfilePresenterFactory;
import com.solsalia.phinonic.ui.profile.edit.EditProfileViewModel;
import com.solsalia.phinonic.ui.signup.SignupActivity;
import com.solsalia.phinonic.ui.signup.SignupViewModel;
import com.solsalia.phinonic.ui.signup.SignupViewModelFactory;
import com.solsalia.phinonic.ui.views.BaseFragmentActivity;
import com.solsalia.phinonic.ui.zoomimage.ZoomImageActivity;
import com.solsalia.phinonic.ui.zoomimage.ZoomImageViewModel;
import com.solsalia.phinonic.ui.zoomimage.ZoomImageViewModelFactory;
import com.solsalia.phinonic.util.AppConfig;
import com.solsalia.phinonic.util.AppConfigFactory;
import com.solsalia.phinonic.util.PreferenceStore;
import com.solsalia.phinonic.util.PreferenceStoreFactory;
import com.solsalia.phinonic.util.RxBus;
import com.solsalia.phinonic.util.RxBusFactory;
import com.solsalia.phinonic.util.ThemeChangeChecker;
import com.solsalia.phinonic.util.ThemeChangeCheckerFactory;
import com.solsalia.phinonic.util.UserSession;
import com.solsalia.phinonic.util.UserSessionFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Implements AppComponent by delegating each inject call to a private helper. It keeps one set of
 * app-level provider fields that every nested subcomponent reads directly through the enclosing
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Never null. The builder's checkBuilderRequirement rejects a missing Application before this
   * constructor can run, and the field is final, so it cannot change for the life of the
   * component.
   */
  private final Application application;

  /**
   * Each of the nine builder providers below returns a brand-new subcomponent builder on every
   * get(). No seeded activity or other builder state carries over between two injections of the
   * same activity class.
   */
  private Provider<LauncherSubcomponent.Builder> launcherBuilderProvider;

  private Provider<MainSubcomponent.Builder> mainBuilderProvider;

  private Provider<BaseFragmentSubcomponent.Builder> baseFragmentBuilderProvider;

  private Provider<LoginSubcomponent.Builder> loginBuilderProvider;

  private Provider<SignupSubcomponent.Builder> signupBuilderProvider;

  private Provider<ImageViewerSubcomponent.Builder> imageViewerBuilderProvider;

  private Provider<ZoomImageSubcomponent.Builder> zoomImageBuilderProvider;

  private Provider<EditProfileSubcomponent.Builder> editProfileBuilderProvider;

  private Provider<AddBarCodeSubcomponent.Builder> addBarCodeBuilderProvider;

  /**
   * Raw-typed wrapper around the same Application. Most factories in initialize take this provider
   * rather than the field, so they reach the object through get().
   */
  private Provider applicationProvider;

  /**
   * Memoized by DoubleCheck, so MyApplication, UserSession and every other consumer share one
   * DatabaseBoxes for the component's lifetime.
   */
  private Provider<DatabaseBoxes> databaseBoxesProvider;

  /**
   * Assigned straight from ObjectMapperModule.create with no DoubleCheck wrapper here. Whether
   * repeated get() calls share one mapper therefore depends on that provider alone.
   */
  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<ThemeChangeChecker> themeChangeCheckerProvider;

  private Provider<RxBus> rxBusProvider;

  /**
   * One of two separate OkHttp client providers. This one feeds apiServiceProvider and then
   * ApiRepository, while authClientProvider feeds the auth service and AuthRepository. Both are
   * built from the same AppModule, Application and UserSession providers.
   */
  private Provider<okhttp3.OkHttpClient> apiClientProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<okhttp3.OkHttpClient> authClientProvider;

  private Provider<ApiService> authApiServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Memoized, so AppConfig and anything else that reads this provider get the same
   * DatabaseReference.
   */
  private Provider<DatabaseReference> firebaseProvider;

  /**
   * Read by LoginSubcomponentImpl and SignupSubcomponentImpl through their ChatRoomSync providers,
   * and by the login view model factory directly.
   */
  private Provider<AppConfig> appConfigProvider;

  /**
   * The application field is assigned before initialize runs. Every getLoaderProvider in the
   * nested subcomponents reads this field rather than applicationProvider.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.application = applicationParam;
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Entry point for callers: set the Application on the returned builder, then call build(). The
   * build fails if the Application was never set.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds a new nine-entry map on every call. Each key is an activity class and each value is the
   * provider of that activity's subcomponent builder. Fragment classes appear as keys only in the
   * maps of MainSubcomponentImpl and BaseFragmentSubcomponentImpl.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityClassInjectors() {
    // The argument 9 is the expected size for the nine put calls. The raw Provider casts let each
    // typed builder provider sit in a map whose values are declared as
    // Provider<AndroidInjector.Factory<?>>.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
        .put(LauncherActivity.class, (Provider) launcherBuilderProvider)
        .put(MainActivity.class, (Provider) mainBuilderProvider)
        .put(BaseFragmentActivity.class, (Provider) baseFragmentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginBuilderProvider)
        .put(SignupActivity.class, (Provider) signupBuilderProvider)
        .put(ImageViewerActivity.class, (Provider) imageViewerBuilderProvider)
        .put(ZoomImageActivity.class, (Provider) zoomImageBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileBuilderProvider)
        .put(AddBarCodeActivity.class, (Provider) addBarCodeBuilderProvider)
        .build();
  }

  /**
   * Order matters here. Each factory receives the current value of the provider fields it depends
   * on, so a field must be assigned before any line that passes it on. Moving the
   * objectMapperProvider assignment below preferenceStoreProvider, for example, would hand
   * PreferenceStoreFactory a null provider.
   */
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // The anonymous builder providers come first because they depend on nothing. They only create
    // the inner builder classes, which reach the app-level provider fields later, when a
    // subcomponent is built and injects.
    this.launcherBuilderProvider = new Provider<LauncherSubcomponent.Builder>() {
      @Override
      public LauncherSubcomponent.Builder get() {
        return new LauncherSubcomponentBuilder();
      }
    };
    this.mainBuilderProvider = new Provider<MainSubcomponent.Builder>() {
      @Override
      public MainSubcomponent.Builder get() {
        return new MainSubcomponentBuilder();
      }
    };
    this.baseFragmentBuilderProvider = new Provider<BaseFragmentSubcomponent.Builder>() {
      @Override
      public BaseFragmentSubcomponent.Builder get() {
        return new BaseFragmentSubcomponentBuilder();
      }
    };
    this.loginBuilderProvider = new Provider<LoginSubcomponent.Builder>() {
      @Override
      public LoginSubcomponent.Builder get() {
        return new LoginSubcomponentBuilder();
      }
    };
    this.signupBuilderProvider = new Provider<SignupSubcomponent.Builder>() {
      @Override
      public SignupSubcomponent.Builder get() {
        return new SignupSubcomponentBuilder();
      }
    };
    this.imageViewerBuilderProvider = new Provider<ImageViewerSubcomponent.Builder>() {
      @Override
      public ImageViewerSubcomponent.Builder get() {
        return new ImageViewerSubcomponentBuilder();
      }
    };
    this.zoomImageBuilderProvider = new Provider<ZoomImageSubcomponent.Builder>() {
      @Override
      public ZoomImageSubcomponent.Builder get() {
        return new ZoomImageSubcomponentBuilder();
      }
    };
    this.editProfileBuilderProvider = new Provider<EditProfileSubcomponent.Builder>() {
      @Override
      public EditProfileSubcomponent.Builder get() {
        return new EditProfileSubcomponentBuilder();
      }
    };
    this.addBarCodeBuilderProvider = new Provider<AddBarCodeSubcomponent.Builder>() {
      @Override
      public AddBarCodeSubcomponent.Builder get() {
        return new AddBarCodeSubcomponentBuilder();
      }
    };
    // Wraps the already-known Application as a provider whose get() returns that same instance
    // every time.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck.provider memoizes the factory. The first get() creates the DatabaseBoxes, and
    // every later get(), from any thread, returns that same object.
    this.databaseBoxesProvider = DoubleCheck.provider(DatabaseBoxesFactory.create(applicationProvider));
    this.objectMapperProvider = ObjectMapperModule.create(appModuleParam);
    // Placed after the mapper provider because PreferenceStoreFactory receives both the
    // Application provider and objectMapperProvider.
    this.preferenceStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(applicationProvider, objectMapperProvider));
    // UserSession depends on three earlier providers, so this line must follow the DatabaseBoxes
    // and PreferenceStore assignments. Being memoized, it supplies the one session that every
    // activity's injectSessionManager receives.
    this.userSessionProvider = DoubleCheck.provider(UserSessionFactory.create(applicationProvider, preferenceStoreProvider, databaseBoxesProvider));
    this.themeChangeCheckerProvider = DoubleCheck.provider(ThemeChangeCheckerFactory.create(applicationProvider, preferenceStoreProvider));
    // RxBus needs no inputs. One memoized bus is shared by every activity's injectRxBus and by
    // each ErrorMapperFactory in the subcomponents.
    this.rxBusProvider = DoubleCheck.provider(RxBusFactory.create());
    // The API chain runs client, then service, then repository. Only the repository at the end is
    // memoized here, so one ApiRepository is shared by every task that asks for it.
    this.apiClientProvider = ApiClientModule.create(appModuleParam, applicationProvider, userSessionProvider);
    this.apiServiceProvider = ApiServiceModule.create(apiClientProvider, objectMapperProvider);
    this.apiRepositoryProvider = DoubleCheck.provider(ApiRepositoryFactory.create(apiServiceProvider));
    // Mirrors the API chain for authentication, kept as separate providers so that AuthRepository
    // is built from its own client and service.
    this.authClientProvider = AuthClientModule.create(appModuleParam, applicationProvider, userSessionProvider);
    this.authApiServiceProvider = AuthApiServiceModule.create(authClientProvider, objectMapperProvider);
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(authApiServiceProvider));
    // FirebaseModule.create receives only the AppModule, and DoubleCheck keeps the first reference
    // it returns.
    this.firebaseProvider = DoubleCheck.provider(FirebaseModule.create(appModuleParam));
    // Comes last because AppConfigFactory needs firebaseProvider, which is assigned on the line
    // above.
    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(applicationProvider, firebaseProvider));
  }

  @Override
  public void inject(MyApplication myApplication) {
    injectMyApplicationMembers(myApplication);
  }

  @Override
  public void inject(AuthInterceptor interceptor) {
    injectAuthInterceptor(interceptor);
  }

  /**
   * Supplies two members. The first is a dispatching activity injector built fresh for this call.
   * The second is the DatabaseBoxes singleton obtained with get(), so that object is created at
   * this point if nothing has asked for it yet.
   */
  private MyApplication injectMyApplicationMembers(MyApplication instance) {
    MyApplication_MembersInjector.injectActivityInjector(instance, getActivityInjector());
    MyApplication_MembersInjector.injectProcessInitializer(instance, databaseBoxesProvider.get());
    return instance;
  }

  private AuthInterceptor injectAuthInterceptor(AuthInterceptor instance) {
    // Gives the interceptor a Lazy instead of the session itself, so no UserSession is built until
    // the interceptor first calls get(). Because the Lazy wraps the memoized provider, that call
    // returns the same session the activities receive.
    AuthInterceptor_MembersInjector.injectSessionProvider(instance, DoubleCheck.lazy(userSessionProvider));
    return instance;
  }

  /**
   * Pairs the nine activity-class entries with an empty string-keyed map, so lookups are by class
   * only. An activity whose class has no entry cannot be injected through this injector.
   */
  private DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
  }

  /**
   * Per-injection builder. The dispatching injector calls seedInstance with the activity and then
   * build. The subcomponent built here receives the activity but does not keep it.
   */
  private final class LauncherSubcomponentBuilder extends LauncherSubcomponent.Builder {
    private LauncherActivity activity;

    @Override
    public LauncherSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so build cannot proceed
      // without an activity.
      Preconditions.checkBuilderRequirement(activity, LauncherActivity.class);
      return new LauncherSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(LauncherActivity arg0) {
      // checkNotNull throws NullPointerException on a null activity, so this field is either unset
      // or non-null.
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LauncherSubcomponentImpl implements LauncherSubcomponent {
    /**
     * The activity argument is unused. This subcomponent owns no providers of its own and reads
     * everything from the enclosing component.
     */
    private LauncherSubcomponentImpl(LauncherActivity arg0) {}

    /**
     * The unqualified getActivityClassInjectors call resolves to the enclosing component's method,
     * because this class declares none. The injector therefore holds the nine activity-class
     * entries.
     */
    private DispatchingAndroidInjector<Fragment> getInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
    }

    @Override
    public void inject(LauncherActivity activity) {
      injectActivity(activity);
    }

    private LauncherActivity injectActivity(LauncherActivity instance) {
      // Base members are filled in the same order for every activity. userSessionProvider.get() is
      // called twice in this method, and because the provider is memoized, both calls return one
      // session.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getInjector());
      BaseActivity_MembersInjector.injectThemeChangeChecker(instance, themeChangeCheckerProvider.get());
      BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, userSessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferenceStoreProvider.get());
      LauncherActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MainActivity, seeded and built once per injection like the other activity
   * builders.
   */
  private final class MainSubcomponentBuilder extends MainSubcomponent.Builder {
    private MainActivity activity;

    @Override
    public MainSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, MainActivity.class);
      return new MainSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Owns the providers for the home screen and for the two fragment subcomponents hosted by
   * MainActivity. Those fragment subcomponents read some of these fields instead of building their
   * own chains.
   */
  private final class MainSubcomponentImpl implements MainSubcomponent {
    private Provider<BaseFragmentListFragmentSubcomponent.Builder> listFragmentBuilderProvider;

    private Provider<BaseFragmentResultFragmentSubcomponent.Builder> resultFragmentBuilderProvider;

    /**
     * The task, updater, mapper, repository and presenter providers below are not memoized by
     * DoubleCheck, so each get() may build a fresh object. The Lazy created at injection limits
     * the presenter to one get() per activity.
     */
    private Provider<NotificationTokenTask> notificationTokenTaskProvider;

    private Provider<NotificationTokenUpdater> notificationTokenUpdaterProvider;

    private Provider<ForceUpdateTask> forceUpdateTaskProvider;

    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<ProfileTask> profileTaskProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Passes the activity to initialize, which does not read it. All provider fields are set
     * before inject can be called.
     */
    private MainSubcomponentImpl(MainActivity arg0) {
      initialize(arg0);

    }

    /**
     * Resolves to this class's own eleven-entry map, so fragments attached to MainActivity can
     * look up ProfileFragment and RequestFragment.
     */
    private DispatchingAndroidInjector<Fragment> getInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
    }

    /**
     * Holds the same nine activity entries as the enclosing map, plus two fragment keys. The
     * fragment keys point at providers assigned in initialize, which runs in the constructor, so
     * they are already set by the time this map is built during injection.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityClassInjectors() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
          .put(LauncherActivity.class, (Provider) launcherBuilderProvider)
          .put(MainActivity.class, (Provider) mainBuilderProvider)
          .put(BaseFragmentActivity.class, (Provider) baseFragmentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginBuilderProvider)
          .put(SignupActivity.class, (Provider) signupBuilderProvider)
          .put(ImageViewerActivity.class, (Provider) imageViewerBuilderProvider)
          .put(ZoomImageActivity.class, (Provider) zoomImageBuilderProvider)
          .put(EditProfileActivity.class, (Provider) editProfileBuilderProvider)
          .put(AddBarCodeActivity.class, (Provider) addBarCodeBuilderProvider)
          .put(ProfileFragment.class, (Provider) listFragmentBuilderProvider)
          .put(RequestFragment.class, (Provider) resultFragmentBuilderProvider)
          .build();
    }

    /**
     * Each call creates a new ViewModelLoaderProvider, so MainActivity and each fragment injected
     * under it receive separate instances.
     */
    private ViewModelLoaderProvider getLoaderProvider() {
      return new ViewModelLoaderProvider(application);
    }

    /**
     * The fragment builder providers come first because they need nothing. The data chain then
     * runs through the tasks, the error mapper, the profile task and the repository, and ends with
     * the presenter, which depends on providers assigned earlier in this method.
     */
    private void initialize(final MainActivity arg0) {
      this.listFragmentBuilderProvider = new Provider<BaseFragmentListFragmentSubcomponent.Builder>() {
        @Override
        public BaseFragmentListFragmentSubcomponent.Builder get() {
          return new MainListFragmentBuilder();
        }
      };
      this.resultFragmentBuilderProvider = new Provider<BaseFragmentResultFragmentSubcomponent.Builder>() {
        @Override
        public BaseFragmentResultFragmentSubcomponent.Builder get() {
          return new MainResultFragmentBuilder();
        }
      };
      // Notification token work is split across the two repositories. The task uses the API
      // repository, the updater uses the auth repository, and both are paired with the shared
      // session.
      this.notificationTokenTaskProvider = NotificationTokenTaskFactory.create(apiRepositoryProvider, userSessionProvider);
      this.notificationTokenUpdaterProvider = NotificationTokenUpdaterFactory.create(authRepositoryProvider, userSessionProvider);
      this.forceUpdateTaskProvider = ForceUpdateTask_Factory.create(apiRepositoryProvider);
      this.errorMapperProvider = ErrorMapperFactory.create(objectMapperProvider, applicationProvider, rxBusProvider);
      this.profileTaskProvider = ProfileTask_Factory.create(apiRepositoryProvider);
      // This ProfileRepository provider is used by the presenter below and by
      // MainListFragmentSubcomponentImpl, which reads this field when it builds its view model
      // provider.
      this.profileRepositoryProvider = ProfileRepositoryFactory.create(applicationProvider, profileTaskProvider, userSessionProvider, preferenceStoreProvider, objectMapperProvider);
      // Must come last. HomePresenter_Factory receives five providers assigned above in this
      // method plus two app-level ones, and any reordering would hand it a null provider.
      this.homePresenterProvider = HomePresenter_Factory.create(applicationProvider, notificationTokenTaskProvider, notificationTokenUpdaterProvider, forceUpdateTaskProvider, preferenceStoreProvider, errorMapperProvider, profileRepositoryProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectActivity(activity);
    }

    /**
     * Base-activity members first, then the loader provider and the presenter, matching the
     * injection order of the other screens.
     */
    private MainActivity injectActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getInjector());
      BaseActivity_MembersInjector.injectThemeChangeChecker(instance, themeChangeCheckerProvider.get());
      BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, userSessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferenceStoreProvider.get());
      ActivityInjector.injectLoaderProvider(instance, getLoaderProvider());
      // DoubleCheck.lazy wraps the unmemoized presenter provider. The activity therefore gets one
      // HomePresenter, created on its first get() rather than during injection.
      ActivityInjector.injectViewModelProvider(instance, DoubleCheck.lazy(homePresenterProvider));
      return instance;
    }

    /**
     * Builder for ProfileFragment under MainActivity. seedInstance must run before build, and the
     * returned subcomponent is tied to this MainSubcomponentImpl instance.
     */
    private final class MainListFragmentBuilder extends BaseFragmentListFragmentSubcomponent.Builder {
      private ProfileFragment fragment;

      @Override
      public BaseFragmentListFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, ProfileFragment.class);
        return new MainListFragmentSubcomponentImpl(fragment);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Reuses the enclosing MainSubcomponentImpl's errorMapperProvider and
     * profileRepositoryProvider instead of creating new chains.
     */
    private final class MainListFragmentSubcomponentImpl implements BaseFragmentListFragmentSubcomponent {
      private Provider<ProfileViewModel> profileViewModelProvider;

      private MainListFragmentSubcomponentImpl(ProfileFragment arg0) {
        initialize(arg0);

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectFragment(fragment);
      }

      private void initialize(ProfileFragment arg0) {
        // Memoized per fragment subcomponent. Every injection goes through a new builder and a new
        // subcomponent, so each ProfileFragment injection starts with a fresh memo.
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModelFactory.create(applicationProvider, errorMapperProvider, profileRepositoryProvider));
      }

      /**
       * The Lazy delays ProfileViewModel creation until the fragment first calls get(). The loader
       * provider comes from the enclosing MainSubcomponentImpl's getLoaderProvider.
       */
      private ProfileFragment injectFragment(ProfileFragment instance) {
        FragmentInjector.injectLoaderProvider(instance, getLoaderProvider());
        FragmentInjector.injectViewModelProvider(instance, DoubleCheck.lazy(profileViewModelProvider));
        return instance;
      }
    }

    /**
     * Builder for RequestFragment under MainActivity, with the same seed-then-build requirement as
     * the ProfileFragment builder.
     */
    private final class MainResultFragmentBuilder extends BaseFragmentResultFragmentSubcomponent.Builder {
      private RequestFragment fragment;

      @Override
      public BaseFragmentResultFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, RequestFragment.class);
        return new MainResultFragmentSubcomponentImpl(fragment);
      }

      @Override
      public void seedInstance(RequestFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builds its own task and request providers but takes the error mapper from the enclosing
     * MainSubcomponentImpl.
     */
    private final class MainResultFragmentSubcomponentImpl implements BaseFragmentResultFragmentSubcomponent {
      private Provider<IdropActivityTask> idropActivityTaskProvider;

      private Provider<IdropActivityRequest> idropActivityRequestProvider;

      private Provider<IdropViewModel> idropViewModelProvider;

      private MainResultFragmentSubcomponentImpl(RequestFragment arg0) {
        initialize(arg0);

      }

      @Override
      public void inject(RequestFragment fragment) {
        injectFragment(fragment);
      }

      private void initialize(RequestFragment arg0) {
        // Both providers share the API repository and session singletons. Neither is memoized
        // here, but they are only read when the memoized view model is first created.
        this.idropActivityTaskProvider = IdropActivityTask_Factory.create(apiRepositoryProvider, userSessionProvider);
        this.idropActivityRequestProvider = IdropActivityRequest_Factory.create(apiRepositoryProvider, userSessionProvider);
        // IdropViewModelFactory receives the two providers assigned just above, so this line must
        // follow them. The ObjectMapper and session come from the app level.
        this.idropViewModelProvider = DoubleCheck.provider(IdropViewModelFactory.create(applicationProvider, errorMapperProvider, objectMapperProvider, idropActivityTaskProvider, idropActivityRequestProvider, userSessionProvider));
      }

      private RequestFragment injectFragment(RequestFragment instance) {
        FragmentInjector.injectLoaderProvider(instance, getLoaderProvider());
        FragmentInjector.injectViewModelProvider(instance, DoubleCheck.lazy(idropViewModelProvider));
        // RequestFragment receives the session directly as well as through its view model. Both
        // refer to the one memoized UserSession.
        RequestFragmentInjector.injectUserSession(instance, userSessionProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the generic fragment-host activity, which is keyed by BaseFragmentActivity in
   * every activity map.
   */
  private final class BaseFragmentSubcomponentBuilder extends BaseFragmentSubcomponent.Builder {
    private BaseFragmentActivity activity;

    @Override
    public BaseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, BaseFragmentActivity.class);
      return new BaseFragmentSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(BaseFragmentActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Unlike MainSubcomponentImpl, this host has no activity-level providers beyond the two fragment
   * builders. Its fragment subcomponents build their full data chains themselves.
   */
  private final class BaseFragmentSubcomponentImpl implements BaseFragmentSubcomponent {
    private Provider<BaseFragmentListFragmentSubcomponent.Builder> listFragmentBuilderProvider;

    private Provider<BaseFragmentResultFragmentSubcomponent.Builder> resultFragmentBuilderProvider;

    private BaseFragmentSubcomponentImpl(BaseFragmentActivity arg0) {
      initialize(arg0);

    }

    /**
     * Same eleven keys as MainSubcomponentImpl's map, but the two fragment keys point to this
     * class's builder providers. Fragments in this host therefore get the subcomponents defined
     * below.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityClassInjectors() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
          .put(LauncherActivity.class, (Provider) launcherBuilderProvider)
          .put(MainActivity.class, (Provider) mainBuilderProvider)
          .put(BaseFragmentActivity.class, (Provider) baseFragmentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginBuilderProvider)
          .put(SignupActivity.class, (Provider) signupBuilderProvider)
          .put(ImageViewerActivity.class, (Provider) imageViewerBuilderProvider)
          .put(ZoomImageActivity.class, (Provider) zoomImageBuilderProvider)
          .put(EditProfileActivity.class, (Provider) editProfileBuilderProvider)
          .put(AddBarCodeActivity.class, (Provider) addBarCodeBuilderProvider)
          .put(ProfileFragment.class, (Provider) listFragmentBuilderProvider)
          .put(RequestFragment.class, (Provider) resultFragmentBuilderProvider)
          .build();
    }

    /**
     * Resolves to this class's own map, so ProfileFragment and RequestFragment lookups succeed
     * inside BaseFragmentActivity.
     */
    private DispatchingAndroidInjector<Fragment> getInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
    }

    private ViewModelLoaderProvider getLoaderProvider() {
      return new ViewModelLoaderProvider(application);
    }

    @Override
    public void inject(BaseFragmentActivity activity) {
      injectActivity(activity);
    }

    /**
     * Only the two fragment builder providers are set here. Each get() returns a new builder.
     */
    private void initialize(final BaseFragmentActivity arg0) {
      this.listFragmentBuilderProvider = new Provider<BaseFragmentListFragmentSubcomponent.Builder>() {
        @Override
        public BaseFragmentListFragmentSubcomponent.Builder get() {
          return new BaseFragmentListFragmentSubcomponentBuilder();
        }
      };
      this.resultFragmentBuilderProvider = new Provider<BaseFragmentResultFragmentSubcomponent.Builder>() {
        @Override
        public BaseFragmentResultFragmentSubcomponent.Builder get() {
          return new BaseFragmentResultFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Only base-activity members are injected. No loader provider or view model provider is set
     * for this activity.
     */
    private BaseFragmentActivity injectActivity(BaseFragmentActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getInjector());
      BaseActivity_MembersInjector.injectThemeChangeChecker(instance, themeChangeCheckerProvider.get());
      BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, userSessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferenceStoreProvider.get());
      return instance;
    }

    /**
     * Builder for ProfileFragment inside BaseFragmentActivity. A null fragment is rejected in
     * seedInstance, and a missing one is rejected in build.
     */
    private final class BaseFragmentListFragmentSubcomponentBuilder extends BaseFragmentListFragmentSubcomponent.Builder {
      private ProfileFragment fragment;

      @Override
      public BaseFragmentListFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, ProfileFragment.class);
        return new BaseFragmentListFragmentSubcomponentImpl(fragment);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builds its own ErrorMapper, ProfileTask and ProfileRepository providers, because the
     * enclosing host has none to share.
     */
    private final class BaseFragmentListFragmentSubcomponentImpl implements BaseFragmentListFragmentSubcomponent {
      private Provider<ErrorMapper> errorMapperProvider;

      private Provider<ProfileTask> profileTaskProvider;

      private Provider<ProfileRepository> profileRepositoryProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private BaseFragmentListFragmentSubcomponentImpl(ProfileFragment arg0) {
        initialize(arg0);

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectFragment(fragment);
      }

      private void initialize(ProfileFragment arg0) {
        // Ordered so that each provider exists before the next factory receives it: the mapper and
        // task first, then the repository that takes the task, then the memoized view model that
        // takes the mapper and repository.
        this.errorMapperProvider = ErrorMapperFactory.create(objectMapperProvider, applicationProvider, rxBusProvider);
        this.profileTaskProvider = ProfileTask_Factory.create(apiRepositoryProvider);
        this.profileRepositoryProvider = ProfileRepositoryFactory.create(applicationProvider, profileTaskProvider, userSessionProvider, preferenceStoreProvider, objectMapperProvider);
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModelFactory.create(applicationProvider, errorMapperProvider, profileRepositoryProvider));
      }

      private ProfileFragment injectFragment(ProfileFragment instance) {
        FragmentInjector.injectLoaderProvider(instance, getLoaderProvider());
        FragmentInjector.injectViewModelProvider(instance, DoubleCheck.lazy(profileViewModelProvider));
        return instance;
      }
    }

    /**
     * Builder for RequestFragment inside BaseFragmentActivity, following the same seed-then-build
     * contract.
     */
    private final class BaseFragmentResultFragmentSubcomponentBuilder extends BaseFragmentResultFragmentSubcomponent.Builder {
      private RequestFragment fragment;

      @Override
      public BaseFragmentResultFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, RequestFragment.class);
        return new BaseFragmentResultFragmentSubcomponentImpl(fragment);
      }

      @Override
      public void seedInstance(RequestFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same graph as MainResultFragmentSubcomponentImpl, except that the error mapper provider is
     * created here rather than borrowed from the host.
     */
    private final class BaseFragmentResultFragmentSubcomponentImpl implements BaseFragmentResultFragmentSubcomponent {
      private Provider<ErrorMapper> errorMapperProvider;

      private Provider<IdropActivityTask> idropActivityTaskProvider;

      private Provider<IdropActivityRequest> idropActivityRequestProvider;

      private Provider<IdropViewModel> idropViewModelProvider;

      private BaseFragmentResultFragmentSubcomponentImpl(RequestFragment arg0) {
        initialize(arg0);

      }

      @Override
      public void inject(RequestFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * The mapper, task and request lines must precede the view model line, because
       * IdropViewModelFactory receives all three.
       */
      private void initialize(RequestFragment arg0) {
        this.errorMapperProvider = ErrorMapperFactory.create(objectMapperProvider, applicationProvider, rxBusProvider);
        this.idropActivityTaskProvider = IdropActivityTask_Factory.create(apiRepositoryProvider, userSessionProvider);
        this.idropActivityRequestProvider = IdropActivityRequest_Factory.create(apiRepositoryProvider, userSessionProvider);
        this.idropViewModelProvider = DoubleCheck.provider(IdropViewModelFactory.create(applicationProvider, errorMapperProvider, objectMapperProvider, idropActivityTaskProvider, idropActivityRequestProvider, userSessionProvider));
      }

      /**
       * Same member order as the Main-hosted RequestFragment: loader provider, lazy view model,
       * then the session.
       */
      private RequestFragment injectFragment(RequestFragment instance) {
        FragmentInjector.injectLoaderProvider(instance, getLoaderProvider());
        FragmentInjector.injectViewModelProvider(instance, DoubleCheck.lazy(idropViewModelProvider));
        RequestFragmentInjector.injectUserSession(instance, userSessionProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for LoginActivity, seeded by the dispatching injector before build.
   */
  private final class LoginSubcomponentBuilder extends LoginSubcomponent.Builder {
    private LoginActivity activity;

    @Override
    public LoginSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, LoginActivity.class);
      return new LoginSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(LoginActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Login uses the auth repository for its task and adds a ChatRoomSync that also reads AppConfig.
   */
  private final class LoginSubcomponentImpl implements LoginSubcomponent {
    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<LoginTask> loginTaskProvider;

    private Provider<ChatRoomSync> chatRoomSyncProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginSubcomponentImpl(LoginActivity arg0) {
      initialize(arg0);

    }

    /**
     * Resolves to the enclosing nine-entry activity map, because this class declares no map of its
     * own.
     */
    private DispatchingAndroidInjector<Fragment> getInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
    }

    private ViewModelLoaderProvider getLoaderProvider() {
      return new ViewModelLoaderProvider(application);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectActivity(activity);
    }

    /**
     * ChatRoomSync is memoized per subcomponent, so everything built here shares one.
     * loginViewModelProvider itself is not memoized, and the single DoubleCheck.lazy at injection
     * caps it at one get() per activity.
     */
    private void initialize(final LoginActivity arg0) {
      this.errorMapperProvider = ErrorMapperFactory.create(objectMapperProvider, applicationProvider, rxBusProvider);
      this.loginTaskProvider = LoginTask_Factory.create(authRepositoryProvider);
      this.chatRoomSyncProvider = DoubleCheck.provider(ChatRoomSyncFactory.create(applicationProvider, appConfigProvider, userSessionProvider));
      // Needs the error mapper, login task and ChatRoomSync providers from this method plus the
      // app-level Application, session and AppConfig providers, so it is assigned last.
      this.loginViewModelProvider = LoginViewModelFactory.create(applicationProvider, errorMapperProvider, loginTaskProvider, userSessionProvider, chatRoomSyncProvider, appConfigProvider);
    }

    /**
     * Base members first, then the loader provider and a Lazy over the view model, so
     * LoginViewModel is created only when the activity first asks for it.
     */
    private LoginActivity injectActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getInjector());
      BaseActivity_MembersInjector.injectThemeChangeChecker(instance, themeChangeCheckerProvider.get());
      BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, userSessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferenceStoreProvider.get());
      ActivityInjector.injectLoaderProvider(instance, getLoaderProvider());
      ActivityInjector.injectViewModelProvider(instance, DoubleCheck.lazy(loginViewModelProvider));
      return instance;
    }
  }

  /**
   * Builder for SignupActivity, following the same seed-then-build contract as the other activity
   * builders.
   */
  private final class SignupSubcomponentBuilder extends SignupSubcomponent.Builder {
    private SignupActivity activity;

    @Override
    public SignupSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, SignupActivity.class);
      return new SignupSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(SignupActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Sign-up combines two auth-repository tasks, the error mapper and a ChatRoomSync, all feeding
   * one memoized SignupViewModel.
   */
  private final class SignupSubcomponentImpl implements SignupSubcomponent {
    private Provider<SignupTask> signupTaskProvider;

    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<IpAddressTask> ipAddressTaskProvider;

    private Provider<ChatRoomSync> chatRoomSyncProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private SignupSubcomponentImpl(SignupActivity arg0) {
      initialize(arg0);

    }

    private DispatchingAndroidInjector<Fragment> getInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
    }

    private ViewModelLoaderProvider getLoaderProvider() {
      return new ViewModelLoaderProvider(application);
    }

    @Override
    public void inject(SignupActivity activity) {
      injectActivity(activity);
    }

    /**
     * SignupViewModelFactory receives four providers from this method plus the Application and
     * session providers, so its line must come after the other four.
     */
    private void initialize(final SignupActivity arg0) {
      this.signupTaskProvider = SignupTask_Factory.create(authRepositoryProvider);
      this.errorMapperProvider = ErrorMapperFactory.create(objectMapperProvider, applicationProvider, rxBusProvider);
      this.ipAddressTaskProvider = IpAddressTask_Factory.create(authRepositoryProvider);
      // Built the same way as in LoginSubcomponentImpl but wrapped in its own DoubleCheck, so each
      // of the two subcomponents keeps its own memoized instance from these providers.
      this.chatRoomSyncProvider = DoubleCheck.provider(ChatRoomSyncFactory.create(applicationProvider, appConfigProvider, userSessionProvider));
      this.signupViewModelProvider = DoubleCheck.provider(SignupViewModelFactory.create(applicationProvider, signupTaskProvider, errorMapperProvider, ipAddressTaskProvider, chatRoomSyncProvider, userSessionProvider));
    }

    /**
     * Same base-then-screen member order as the other activities. The view model is reached only
     * through the Lazy.
     */
    private SignupActivity injectActivity(SignupActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getInjector());
      BaseActivity_MembersInjector.injectThemeChangeChecker(instance, themeChangeCheckerProvider.get());
      BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, userSessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferenceStoreProvider.get());
      ActivityInjector.injectLoaderProvider(instance, getLoaderProvider());
      ActivityInjector.injectViewModelProvider(instance, DoubleCheck.lazy(signupViewModelProvider));
      return instance;
    }
  }

  /**
   * Builder for ImageViewerActivity. Each injection seeds a new builder.
   */
  private final class ImageViewerSubcomponentBuilder extends ImageViewerSubcomponent.Builder {
    private ImageViewerActivity activity;

    @Override
    public ImageViewerSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, ImageViewerActivity.class);
      return new ImageViewerSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(ImageViewerActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The image viewer needs only the Application for its view model, which is memoized per
   * subcomponent.
   */
  private final class ImageViewerSubcomponentImpl implements ImageViewerSubcomponent {
    private Provider<ImageViewerViewModel> imageViewerViewModelProvider;

    private ImageViewerSubcomponentImpl(ImageViewerActivity arg0) {
      initialize(arg0);

    }

    /**
     * Uses the enclosing nine-entry activity map.
     */
    private DispatchingAndroidInjector<Fragment> getInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
    }

    private ViewModelLoaderProvider getLoaderProvider() {
      return new ViewModelLoaderProvider(application);
    }

    @Override
    public void inject(ImageViewerActivity activity) {
      injectActivity(activity);
    }

    private void initialize(final ImageViewerActivity arg0) {
      this.imageViewerViewModelProvider = DoubleCheck.provider(ImageViewerViewModelFactory.create(applicationProvider));
    }

    private ImageViewerActivity injectActivity(ImageViewerActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getInjector());
      BaseActivity_MembersInjector.injectThemeChangeChecker(instance, themeChangeCheckerProvider.get());
      BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, userSessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferenceStoreProvider.get());
      ActivityInjector.injectLoaderProvider(instance, getLoaderProvider());
      ActivityInjector.injectViewModelProvider(instance, DoubleCheck.lazy(imageViewerViewModelProvider));
      return instance;
    }
  }

  /**
   * Builder for ZoomImageActivity, with the same null and missing-instance checks.
   */
  private final class ZoomImageSubcomponentBuilder extends ZoomImageSubcomponent.Builder {
    private ZoomImageActivity activity;

    @Override
    public ZoomImageSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, ZoomImageActivity.class);
      return new ZoomImageSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(ZoomImageActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The zoom view model factory takes no inputs. The result is memoized per subcomponent and
   * reached lazily by the activity.
   */
  private final class ZoomImageSubcomponentImpl implements ZoomImageSubcomponent {
    private Provider<ZoomImageViewModel> zoomImageViewModelProvider;

    private ZoomImageSubcomponentImpl(ZoomImageActivity arg0) {
      initialize(arg0);

    }

    /**
     * Uses the enclosing nine-entry activity map, like the other single-screen subcomponents.
     */
    private DispatchingAndroidInjector<Fragment> getInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
    }

    private ViewModelLoaderProvider getLoaderProvider() {
      return new ViewModelLoaderProvider(application);
    }

    @Override
    public void inject(ZoomImageActivity activity) {
      injectActivity(activity);
    }

    private void initialize(final ZoomImageActivity arg0) {
      this.zoomImageViewModelProvider = DoubleCheck.provider(ZoomImageViewModelFactory.create());
    }

    private ZoomImageActivity injectActivity(ZoomImageActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getInjector());
      BaseActivity_MembersInjector.injectThemeChangeChecker(instance, themeChangeCheckerProvider.get());
      BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, userSessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferenceStoreProvider.get());
      ActivityInjector.injectLoaderProvider(instance, getLoaderProvider());
      ActivityInjector.injectViewModelProvider(instance, DoubleCheck.lazy(zoomImageViewModelProvider));
      return instance;
    }
  }

  /**
   * Builder for EditProfileActivity.
   */
  private final class EditProfileSubcomponentBuilder extends EditProfileSubcomponent.Builder {
    private EditProfileActivity activity;

    @Override
    public EditProfileSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, EditProfileActivity.class);
      return new EditProfileSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(EditProfileActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Edit profile builds its own profile chain, plus edit and image upload tasks that both use the
   * API repository.
   */
  private final class EditProfileSubcomponentImpl implements EditProfileSubcomponent {
    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<EditProfileTask> editProfileTaskProvider;

    private Provider<ProfileTask> profileTaskProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ImageUploadTask> imageUploadTaskProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private EditProfileSubcomponentImpl(EditProfileActivity arg0) {
      initialize(arg0);

    }

    private DispatchingAndroidInjector<Fragment> getInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
    }

    private ViewModelLoaderProvider getLoaderProvider() {
      return new ViewModelLoaderProvider(application);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectActivity(activity);
    }

    /**
     * Order: the mapper and both tasks, then the repository that takes the profile task, then
     * image upload, then the view model that needs all of them.
     */
    private void initialize(final EditProfileActivity arg0) {
      this.errorMapperProvider = ErrorMapperFactory.create(objectMapperProvider, applicationProvider, rxBusProvider);
      this.editProfileTaskProvider = EditProfileTask_Factory.create(apiRepositoryProvider);
      this.profileTaskProvider = ProfileTask_Factory.create(apiRepositoryProvider);
      this.profileRepositoryProvider = ProfileRepositoryFactory.create(applicationProvider, profileTaskProvider, userSessionProvider, preferenceStoreProvider, objectMapperProvider);
      this.imageUploadTaskProvider = ImageUploadTask_Factory.create(apiRepositoryProvider);
      // Not memoized. The Lazy injected below is what limits creation to one EditProfileViewModel
      // per activity injection.
      this.editProfileViewModelProvider = EditProfilePresenterFactory.create(applicationProvider, errorMapperProvider, editProfileTaskProvider, profileRepositoryProvider, userSessionProvider, imageUploadTaskProvider);
    }

    private EditProfileActivity injectActivity(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getInjector());
      BaseActivity_MembersInjector.injectThemeChangeChecker(instance, themeChangeCheckerProvider.get());
      BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, userSessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferenceStoreProvider.get());
      ActivityInjector.injectLoaderProvider(instance, getLoaderProvider());
      ActivityInjector.injectViewModelProvider(instance, DoubleCheck.lazy(editProfileViewModelProvider));
      return instance;
    }
  }

  /**
   * Builder for AddBarCodeActivity.
   */
  private final class AddBarCodeSubcomponentBuilder extends AddBarCodeSubcomponent.Builder {
    private AddBarCodeActivity activity;

    @Override
    public AddBarCodeSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, AddBarCodeActivity.class);
      return new AddBarCodeSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(AddBarCodeActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Adding a barcode combines the add and redemption tasks with a profile repository and the
   * session.
   */
  private final class AddBarCodeSubcomponentImpl implements AddBarCodeSubcomponent {
    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<AddBarcodeTask> addBarcodeTaskProvider;

    private Provider<ProfileTask> profileTaskProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<RedemptionTask> redemptionTaskProvider;

    private Provider<AddBarcodeViewModel> addBarcodeViewModelProvider;

    private AddBarCodeSubcomponentImpl(AddBarCodeActivity arg0) {
      initialize(arg0);

    }

    private DispatchingAndroidInjector<Fragment> getInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityClassInjectors(), Collections.emptyMap());
    }

    private ViewModelLoaderProvider getLoaderProvider() {
      return new ViewModelLoaderProvider(application);
    }

    @Override
    public void inject(AddBarCodeActivity activity) {
      injectActivity(activity);
    }

    /**
     * The repository needs the profile task, and the view model needs every provider above, so
     * these lines keep this dependency order.
     */
    private void initialize(final AddBarCodeActivity arg0) {
      this.errorMapperProvider = ErrorMapperFactory.create(objectMapperProvider, applicationProvider, rxBusProvider);
      this.addBarcodeTaskProvider = AddBarcodeTask_Factory.create(apiRepositoryProvider);
      this.profileTaskProvider = ProfileTask_Factory.create(apiRepositoryProvider);
      this.profileRepositoryProvider = ProfileRepositoryFactory.create(applicationProvider, profileTaskProvider, userSessionProvider, preferenceStoreProvider, objectMapperProvider);
      this.redemptionTaskProvider = RedemptionTask_Factory.create(apiRepositoryProvider);
      // Memoized per subcomponent, so the Lazy injected into the activity and any later get() on
      // this provider return the same view model.
      this.addBarcodeViewModelProvider = DoubleCheck.provider(AddBarcodeViewModelFactory.create(applicationProvider, errorMapperProvider, addBarcodeTaskProvider, profileRepositoryProvider, redemptionTaskProvider, userSessionProvider));
    }

    private AddBarCodeActivity injectActivity(AddBarCodeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getInjector());
      BaseActivity_MembersInjector.injectThemeChangeChecker(instance, themeChangeCheckerProvider.get());
      BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, userSessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferenceStoreProvider.get());
      ActivityInjector.injectLoaderProvider(instance, getLoaderProvider());
      ActivityInjector.injectViewModelProvider(instance, DoubleCheck.lazy(addBarcodeViewModelProvider));
      return instance;
    }
  }

  /**
   * Collects the Application before the component is created. It is a static class, so it holds no
   * reference to an outer component.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * No setter for this field exists in this builder, so build always fills it with a new
     * AppModule.
     */
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // A missing module is replaced by a default-constructed AppModule rather than rejected.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails with IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(appModule, application);
    }

    @Override
    public AppComponentBuilder application(Application application) {
      // Rejects null immediately with NullPointerException and returns this builder for chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
