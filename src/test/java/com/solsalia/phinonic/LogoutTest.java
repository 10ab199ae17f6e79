/*
 * Checks that a session token the backend refuses logs the user out: every open screen finishes
 * and starts login with CLEAR_TOP, and the stored user and the local banner data are gone.
 */
package com.solsalia.phinonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solsalia.phinonic.di.DatabaseBoxes;
import com.solsalia.phinonic.model.Banner;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.ui.login.LoginActivity;
import com.solsalia.phinonic.ui.signup.SignupActivity;
import com.solsalia.phinonic.util.PreferenceStore;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

public class LogoutTest extends AppTestBase {

  @Test
  public void aRefusedSessionLogsOutEveryOpenScreenAndShowsLogin() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Expired");
    // The user exists on the backend, but the app is given a token other than the one signup
    // returned, so the home screen's requests are refused.
    user.signIn("a-session-the-server-no-longer-knows");
    // A stored banner gives the logout something local to clear; the count of zero at the end
    // shows the box was emptied.
    KoinJavaComponent.get(DatabaseBoxes.class).getBannerBox().put(new Banner("banner-1"));

    // A screen that makes no call of its own, and the home screen, whose calls get code 0021.
    Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();

    // Both screens must react, not only the one whose own request was refused.
    for (Activity screen : new Activity[] {signup, home}) {
      assertTrue(screen.isFinishing());
      Intent next = shadowOf(screen).getNextStartedActivity();
      assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
      assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
    assertFalse(home.sessionManager.isLoggedIn());
    assertNull(KoinJavaComponent.get(PreferenceStore.class).getString("solsalia.phinonic.USERMODEL", null));
    assertEquals(0, KoinJavaComponent.get(DatabaseBoxes.class).getBannerBox().count());
  }
}
