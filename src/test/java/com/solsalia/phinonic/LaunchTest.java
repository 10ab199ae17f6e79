/*
 * Checks where the launcher activity sends the user: with no stored session it starts the login
 * screen, and with a session put in place through SignedUpUser it starts the home screen,
 * finishing itself either way.
 */
package com.solsalia.phinonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

public class LaunchTest extends AppTestBase {

  @Test
  public void withoutASessionTheLauncherOpensLoginAndFinishes() {
    // setup() runs the activity through create, start and resume, so anything the launcher starts
    // during those calls is recorded by its shadow and read back on the next line.
    ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
    Intent next = Shadows.shadowOf(launcher.get()).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(launcher.get().isFinishing());
  }

  @Test
  public void withASessionTheLauncherOpensHomeAndFinishes() throws Exception {
    SignedUpUser.signUp("Launch").signIn();
    ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
    Intent next = Shadows.shadowOf(launcher.get()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(launcher.get().isFinishing());
  }
}
