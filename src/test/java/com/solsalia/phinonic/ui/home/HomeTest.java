/*
 * Drives the home screen, MainActivity, for a user who has signed up and signed in through
 * SignedUpUser. It checks the tab strip, the floating action button on each page and the profile
 * header in the navigation drawer. Each test must call open() first: it creates and signs in the
 * user, brings the activity up with Robolectric's setup(), idles, and stores the user in the field
 * the header test reads back.
 */
package com.solsalia.phinonic.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.databinding.CustomAccountHeaderBinding;
import com.solsalia.phinonic.idrop.RequestFragment;
import com.solsalia.phinonic.model.objectbox.BirdModelOB;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class HomeTest extends AppTestBase {

  /**
   * Set by open(). The header test compares the drawer's email with it and posts an activity for
   * its uid.
   */
  private SignedUpUser user;

  private MainActivity open() throws Exception {
    user = SignedUpUser.signUp("Home").signIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    return activity;
  }

  @Test
  public void theThreePagesShowAsLabelledTabsAndEachConfiguresTheFab() throws Exception {
    MainActivity activity = open();
    TabLayout tabs = activity.getBinding().tabLayout;
    assertEquals(3, tabs.getTabCount());
    assertEquals("Request", tabs.getTabAt(0).getText().toString());
    assertEquals("iStory", tabs.getTabAt(1).getText().toString());
    assertEquals("Simorgh", tabs.getTabAt(2).getText().toString());
    assertEquals(View.GONE, activity.getBinding().fabButton.getVisibility());
    // Only pages 1 and 2 are checked. The FAB is shown by hand before each selection, so the GONE
    // check proves that the page change hid it, not that it was never visible.
    for (int page = 1; page < 3; page++) {
      activity.getBinding().fabButton.show();
      tabs.getTabAt(page).select();
      // The one-second advance lets the pager's page change and the FAB's hide run on the main
      // looper before the assertions.
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertEquals(page, activity.getBinding().viewPager.getCurrentItem());
      assertEquals(View.GONE, activity.getBinding().fabButton.getVisibility());
    }
  }

  @Test
  public void theDrawerHeaderShowsTheProfileAndRefreshesWhenItChanges() throws Exception {
    MainActivity activity = open();
    CustomAccountHeaderBinding header = DataBindingUtil.bind(activity.getBinding().navigationView.getHeaderView(0));
    assertEquals("Home", header.nameView.getText().toString());
    assertEquals(user.email, header.emailView.getText().toString());
    assertEquals("0.0", header.statsInclude.progressView.getText().toString());
    assertEquals("0", header.statsInclude.valueView.getText().toString());

    // Records an idrop activity on the backend for this user, then has the request page show its
    // bird dialog. The assertions below expect the header stats to move from 0.0 and 0 to 10.0 and
    // 0.5.
    user.call("POST", "activities/idrop/" + user.uid, "{\"coordinates\":[101.69,3.14]}");
    for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
      if (page instanceof RequestFragment) {
        ((RequestFragment) page).showBirdDialog("You found a bird", new BirdModelOB().toBird());
      }
    }
    idle();
    assertEquals("10.0", header.statsInclude.progressView.getText().toString());
    assertEquals("0.5", header.statsInclude.valueView.getText().toString());
  }
}
