package com.solsalia.phinonic;

import backend.StandInBackend;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app from its manifest (MyApplication, the real Dagger and Koin graphs) against the
 * stand-in backend at the address the app's resources name; RxJava work runs on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

  protected static StandInBackend backend;

  @BeforeClass
  public static void startBackend() {
    // Port 8080 must match the address the app's resources name and the one SignedUpUser.send
    // calls; the three change together.
    backend = StandInBackend.start(8080);
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Before
  public void runRxOnCallingThread() {
    // Trampoline runs io and computation work at once on the calling thread, so a request's result
    // is in place when the call returns. Main-thread work still waits for idle().
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
  }

  @After
  public void stopApp() {
    // Reset after every test so one test's scheduler handlers never carry into the next.
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
    // The next test's application starts Koin again, which fails while a global context is still
    // running.
    GlobalContextExtKt.stopKoin();
  }

  /** Runs the steps while the stand-in backend is down, so requests fail with no answer at all. */
  protected static void withBackendDown(Runnable steps) {
    backend.stop();
    try {
      steps.run();
    } finally {
      // Restarted in finally so the class's later tests, and stopBackend, find a running backend
      // even when the steps throw.
      backend = StandInBackend.start(8080);
    }
  }

  protected static void idle() {
    ShadowLooper.idleMainLooper();
  }

  /** The message of the latest dialog, which must be showing. */
  protected static String dialogMessage() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog == null || !dialog.isShowing()) {
      throw new AssertionError("no dialog showing");
    }
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  protected static View dialogButton(int which) {
    // Assumes the latest dialog is an AppCompat AlertDialog; which is a constant such as
    // AlertDialog.BUTTON_POSITIVE.
    return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
  }

  /** What the stand-in backend kept of the requests it accepted: its store's field of that name. */
  @SuppressWarnings("unchecked")
  protected static <T> T kept(String field) {
    try {
      // Fields are read by name, so renaming "store" or its fields in StandInBackend fails only at
      // run time, as an IllegalStateException.
      Field store = StandInBackend.class.getDeclaredField("store");
      store.setAccessible(true);
      Object state = store.get(backend);
      Field kept = state.getClass().getDeclaredField(field);
      kept.setAccessible(true);
      return (T) kept.get(state);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
