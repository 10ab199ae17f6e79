/*
 * Runs the app's network tasks, repositories and a use case against a local backend and checks
 * what reaches their observers. The tasks are built from the providers of the application's own
 * Dagger component, read by reflection from its private fields, and RedeemUseCase comes from Koin.
 * Before each test the component is fetched and an ErrorMapper is built from its providers. Each
 * test then starts one call, runs `idle()` so queued work and callbacks finish, and asserts on
 * what was recorded. `Result` keeps the data, the raw throwable and the `ErrorModel` that
 * `ApiObserver`'s mapping yields.
 */
package com.solsalia.phinonic.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.usecase.RedeemUseCase;

import backend.StandInBackend;

import com.pririvia.ambase.network.AmException;
import com.pririvia.ambase.network.AmResponseObserver;
import com.solsalia.domain.domainmodel.ForceUpdateModel;
import com.solsalia.domain.domainmodel.RedemptionRequest;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.MyApplication;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.IpAddressInfo;
import com.solsalia.phinonic.model.SignupRequest;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.api.ErrorMapperFactory;
import com.solsalia.phinonic.network.notification.ForceUpdateTask_Factory;
import com.solsalia.phinonic.network.notification.IpAddressTask_Factory;
import com.solsalia.phinonic.network.notification.SignupTask_Factory;
import com.solsalia.phinonic.util.UserSession;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.UUID;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * The tasks, repositories and use cases as the app's Dagger and Koin graphs build them, against the
 * stand-in backend (ports 8080 and 80, the latter for ip-api.com through the JVM hosts file).
 */
public class NetworkTest extends AppTestBase {

  /**
   * Held as `Object` because only its fields are read, by reflection in `provider`.
   */
  private Object component;
  /**
   * One mapper per test, shared by every `Result`, so failures are mapped the way the app's own
   * observers map them.
   */
  private ErrorMapper errorMapper;

  /** Shadows AppTestBase's: the IP lookup also needs port 80. */
  @BeforeClass
  public static void startBackend() {
    // JUnit 4 skips a superclass `@BeforeClass` method that a subclass method of the same name
    // hides, so only this start runs, with both ports.
    backend = StandInBackend.start(8080, 80);
  }

  @Before
  public void graph() {
    // Taking the component from the running application means every provider read below belongs to
    // the same graph the app's screens use.
    component = ((MyApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    errorMapper = ErrorMapperFactory.create(provider("objectMapperProvider"), provider("applicationProvider"),
        provider("rxBusProvider")).get();
  }

  @Test
  public void aCallWithoutASessionIsStoppedByAuthInterceptor() {
    // With no user in the session the call is refused before the server answers. The failure
    // therefore arrives as an `IOException`, which the mapper turns into the generic message
    // rather than a server error.
    this.<UserSession>provider("userSessionProvider").get().setUser(null);
    Result<ForceUpdateModel> result = new Result<>(errorMapper);
    ForceUpdateTask_Factory.create(provider("apiRepositoryProvider")).get().execute(result);
    // Callbacks run on queued work, so nothing is recorded until this returns.
    idle();
    assertTrue(result.thrown instanceof IOException);
    assertEquals("Token is not provided", result.thrown.getMessage());
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.generic_unexpected_error),
        result.error.getMessage());
  }

  @Test
  public void anAmResponseFailureReachesOnFailureWithTheServersMessage() {
    // A fresh account, so its points balance is known to be empty.
    UserModel user = signup(uniqueEmail()).data;
    // The session must hold the user for the auth interceptor to let the call through.
    this.<UserSession>provider("userSessionProvider").get().setUser(user);
    // A one-element array lets the anonymous observer hand a value back, since captured locals
    // must be effectively final.
    Throwable[] failure = new Throwable[1];
    RedeemUseCase redeem = KoinJavaComponent.get(RedeemUseCase.class);
    redeem.redeem(user.getUid(), new RedemptionRequest("10", "voucher", "10", null, null),
        new AmResponseObserver<String>() {
          @Override
          public void onSuccess(String t) {
          }

          @Override
          public void onFailure(Throwable throwable) {
            failure[0] = throwable;
          }
        });
    idle();
    // If some other throwable arrived this cast fails, and if `onFailure` never ran the next line
    // throws `NullPointerException`. Either way the test fails.
    AmException e = (AmException) failure[0];
    assertEquals("0005", e.getError().getCode());
    assertEquals("Insufficient reward points: balance 0, requested 10", e.getMessage());
  }

  @Test
  public void theIpLookupReachesTheStandInThroughTheHostsFile() {
    IpAddressInfo[] info = new IpAddressInfo[1];
    IpAddressTask_Factory.create(provider("authRepositoryProvider")).get().execute(
        new DisposableObserver<IpAddressInfo>() {
          @Override
          public void onNext(IpAddressInfo value) {
            info[0] = value;
          }

          @Override
          public void onError(Throwable e) {
            // Should this error not reach the test thread, `info[0]` stays null and the assertion
            // below fails on it instead.
            throw new AssertionError(e);
          }

          @Override
          public void onComplete() {
          }
        });
    idle();
    // The expected country follows the `backend.defaultCountry` property when set and is `"MY"`
    // otherwise.
    assertEquals(System.getProperty("backend.defaultCountry", "MY"), info[0].getCountryCode());
  }

  private Result<UserModel> signup(String email) {
    SignupRequest request = new SignupRequest();
    // The name follows from the email's hash and may be negative, for example `"user-1234"`.
    // Different emails usually give different names.
    request.setUserName("user" + email.hashCode());
    request.setEmail(email);
    request.setPassword("secret1");
    Result<UserModel> result = new Result<>(errorMapper);
    SignupTask_Factory.create(provider("authRepositoryProvider")).get().execute(request, result);
    idle();
    return result;
  }

  /**
   * A random UUID keeps every signup distinct across tests and repeated runs against the same
   * backend.
   */
  private static String uniqueEmail() {
    return UUID.randomUUID() + "@example.com";
  }

  /** A provider of the app's DaggerAppComponent, the one its own factories are given. */
  @SuppressWarnings("unchecked")
  private <T> Provider<T> provider(String name) {
    try {
      // `getDeclaredField` looks only at the component's own class. The name must match a
      // generated field exactly, and a missing one ends the test as an `AssertionError`.
      Field field = component.getClass().getDeclaredField(name);
      field.setAccessible(true);
      // The cast does not check `T`. A wrong type shows up later, as a `ClassCastException` where
      // the result is used.
      return (Provider<T>) field.get(component);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Records what the app's ApiObserver hands on: the data, or the ErrorModel and what was thrown. */
  private static class Result<T> extends ApiObserver<T> {
    T data;
    ErrorModel error;
    Throwable thrown;

    Result(ErrorMapper errorMapper) {
      super(errorMapper, RuntimeEnvironment.getApplication());
    }

    @Override
    public void onSuccess(T data) {
      this.data = data;
    }

    @Override
    public void onError(Throwable e) {
      // The raw throwable is kept before `super.onError` maps it. The first test needs both this
      // and the mapped model that `handleError` receives.
      thrown = e;
      super.onError(e);
    }

    @Override
    protected void handleError(ErrorModel error) {
      // Overriding this records the mapped model in place of whatever the base class does with it.
      this.error = error;
    }
  }
}
