/*
 * Checks what the home screen does with the server when it opens: the app version check and push
 * token registration. restartBackend restarts the backend on port 8080 with a chosen latest
 * version, and an @After step puts the version back to 2.0.9. A major version ahead gives an
 * update dialog that cannot be dismissed, a minor one gives a dialog that can be dismissed, and an
 * equal one shows none. The token is saved under TOKEN_KEY in PreferenceStore and removed when
 * registration fails.
 */
package com.solsalia.phinonic.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import backend.StandInBackend;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.util.PreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the home screen checks with the server when it opens: a forced update and the push token. */
public class HomeChecksTest extends AppTestBase {

  /**
   * The PreferenceStore key under which the home screen keeps the registered push token.
   */
  private static final String TOKEN_KEY = "com.solsalia.phinonic.NOTIFICATION_TOKEN";

  private MainActivity openHome() {
    // Idles after setup so the home screen's server checks finish before anything is asserted.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    return activity;
  }

  /** A backend whose latest app version is the given one (the app sends 2.0.9). */
  private static void restartBackend(String latestVersion) {
    backend.stop();
    // The property is set only while start runs and is cleared in finally even if start throws, so
    // no later start sees it.
    System.setProperty("backend.latestVersion", latestVersion);
    try {
      backend = StandInBackend.start(8080);
    } finally {
      System.clearProperty("backend.latestVersion");
    }
  }

  @After
  public void restoreLatestVersion() {
    // Puts the latest version back to the app's own 2.0.9 for the next test.
    restartBackend("2.0.9");
  }

  private static AlertDialog updateDialog(String latestVersion) {
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Fails if the latest dialog is not showing or does not name the expected version.
    assertTrue(dialog.isShowing());
    assertEquals("Version " + latestVersion + " is available",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    return dialog;
  }

  @Test
  public void aMajorUpdateMustBeTaken() throws Exception {
    restartBackend("3.0.0");
    SignedUpUser.signUp("Major").signIn();
    MainActivity activity = openHome();
    AlertDialog dialog = updateDialog("3.0.0");
    // 3.0.0 is a major version ahead of 2.0.9, so the dialog cannot be cancelled and has no
    // negative button.
    assertFalse(shadowOf(dialog).isCancelable());
    assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    Intent store = shadowOf(activity).getNextStartedActivity();
    // The positive button opens the store page for the app's own package and then closes the home
    // screen.
    assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aMinorUpdateMayBeDismissed() throws Exception {
    restartBackend("2.1.0");
    SignedUpUser.signUp("Minor").signIn();
    MainActivity activity = openHome();
    AlertDialog dialog = updateDialog("2.1.0");
    // 2.1.0 is only a minor version ahead, so the dialog can be cancelled.
    assertTrue(shadowOf(dialog).isCancelable());

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    idle();
    assertFalse(dialog.isShowing());
    // Dismissing starts nothing and leaves the home screen open.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void anUpToDateAppShowsNoUpdate() throws Exception {
    SignedUpUser.signUp("Current").signIn();
    openHome();
    // The backend still reports 2.0.9 here, so no dialog of any kind is shown.
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void thePushTokenIsRegisteredAndSaved() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Push").signIn();
    openHome();
    // The token comes from FirebaseMessaging and must match the one the home screen saved.
    String token = FirebaseMessaging.getInstance().getToken().getResult();
    assertEquals(token, KoinJavaComponent.get(PreferenceStore.class).getString(TOKEN_KEY, null));
    // The server holds the app's device next to this one.
    assertEquals("Registered, 2 device(s)", user.call("POST", "notifications/register/" + user.uid,
        "{\"deviceId\":\"other-device\",\"token\":\"other-token\"}").get("message").asText());
  }

  @Test
  public void aFailedRegistrationClearsTheSavedToken() throws Exception {
    SignedUpUser.signUp("Offline").signIn();
    KoinJavaComponent.get(PreferenceStore.class).putString(TOKEN_KEY, "an-older-token");
    // The backend is down while the home screen opens, so token registration fails.
    backend.stop();
    try {
      openHome();
    } finally {
      // Restarted in finally so that a backend is running again even if opening the home screen
      // throws.
      backend = StandInBackend.start(8080);
    }
    // The failed registration removed the older saved token instead of keeping it.
    assertNull(KoinJavaComponent.get(PreferenceStore.class).getString(TOKEN_KEY, null));
  }
}
