/*
 * Exercises LoginActivity against the backend: a successful sign-in, a rejected password,
 * empty-field validation, and the register, nearby and title controls. open() brings the activity
 * up with setup() and idles. logIn() fills both inputs through the data binding, clicks the login
 * button and idles, so every assertion after it sees the finished outcome.
 */
package com.solsalia.phinonic.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.databinding.LoginBinding;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.ui.signup.SignupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTestBase {

  private LoginActivity open() {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    idle();
    return activity;
  }

  /**
   * Writes straight into the bound EditTexts. The click then reads whatever the fields hold, as it
   * would after typing.
   */
  private void logIn(LoginActivity activity, String email, String password) {
    LoginBinding form = activity.getBinding();
    form.usernameInput.setText(email);
    form.passwordInput.setText(password);
    form.loginButton.performClick();
    idle();
  }

  @Test
  public void signedUpUserLogsInToTheHomeScreenAndTheSessionIsStored() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Lin");
    LoginActivity activity = open();
    logIn(activity, user.email, SignedUpUser.PASSWORD);

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // The session checks read the activity's own sessionManager. They prove that the login stored
    // the user, not only that navigation to the home screen happened.
    assertTrue(activity.isFinishing());
    assertTrue(activity.sessionManager.isLoggedIn());
    assertEquals(user.email, activity.sessionManager.getUser().getEmail());
  }

  @Test
  public void wrongPasswordShowsTheServersMessage() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Wrong");
    LoginActivity activity = open();
    logIn(activity, user.email, "not-the-password");

    Dialog dialog = ShadowDialog.getLatestDialog();
    // The dialog text is the server's own message, so this test depends on the backend's wording.
    // The login button must be enabled again afterwards.
    assertEquals("Invalid email or password", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(activity.getBinding().loginButton.isEnabled());
    assertTrue(!activity.sessionManager.isLoggedIn());
  }

  @Test
  public void anEmptyFieldMarksThatFieldAndSendsNothing() {
    LoginActivity activity = open();
    // The empty email is checked first. The second call fills the email, so only the password
    // error can be raised.
    logIn(activity, "", "secret");
    assertEquals("Please key in your email", activity.getBinding().usernameInput.getError().toString());

    logIn(activity, "someone@example.com", "");
    assertEquals("Please key in your password", activity.getBinding().passwordInput.getError().toString());
    // With no dialog and no started activity, neither attempt got past the screen's own field
    // checks.
    assertNull(ShadowDialog.getLatestDialog());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void registerOpensSignupNearbyOpensItsPageAndForgotPasswordOnlyLogs() {
    LoginActivity activity = open();
    activity.getBinding().registerButton.performClick();
    Intent signup = shadowOf(activity).getNextStartedActivity();
    assertEquals(SignupActivity.class.getName(), signup.getComponent().getClassName());

    activity.getBinding().subtitleText.performClick();
    Intent nearby = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, nearby.getAction());
    assertEquals("https://vms.example/nearby", nearby.getDataString());

    // Clicking titleText must start nothing and show no dialog, even after idling.
    activity.getBinding().titleText.performClick();
    idle();
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertNull(ShadowDialog.getLatestDialog());
  }
}
