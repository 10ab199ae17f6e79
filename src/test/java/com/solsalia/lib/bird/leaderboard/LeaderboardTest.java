/*
 * Tests the leaderboard screen, opened from the home drawer and directly. The first test signs two
 * users up, signs only one in, and taps the drawer item. It replays the recorded intent into
 * BaseFragmentActivity, waits for at least two rows, then reads each row as a name and score. The
 * second test opens the fragment directly through the FRAGMENT_CLASS_NAME extra, under a session
 * the backend refuses, and reads the message of the dialog that appears.
 */
package com.solsalia.lib.bird.leaderboard;

import static com.solsalia.lib.bird.Dropper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solsalia.lib.bird.Dropper;
import com.solsalia.lib.bird.databinding.ItemLeaderboardBinding;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.viewsutil.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LeaderboardTest extends AppTestBase {

  @Test
  public void theDrawersLeaderboardListsUsersWithTheirBirdCounts() {
    SignedUpUser me = SignedUpUser.signUp("Me").drop("bin-3", 3).signIn();
    // The second user drops 6 and gets two birds against the first user's one, so this user must
    // be listed directly above.
    SignedUpUser leader = SignedUpUser.signUp("Leader").drop("bin-3", 6);

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // performIdentifierAction acts as a tap on the drawer item, and the activity it starts is only
    // recorded.
    main.getBinding().navigationView.getMenu().performIdentifierAction(R.id.nav_leaderboard, 0);
    BaseFragmentActivity screen = open(Shadows.shadowOf(main).getNextStartedActivity());
    LeaderboardFragment board = (LeaderboardFragment) screen.fragment;
    // Other users signed up earlier in this class can also be listed, so the test waits for at
    // least two rows and compares positions relative to each other.
    await(() -> board.getAdapter().getItemCount() >= 2);

    assertEquals("Leaderboard", String.valueOf(screen.getSupportActionBar().getTitle()));
    // Without the location permission the board is fetched without coordinates: every user ranks.
    List<String> rows = rows(board);
    assertTrue(rows.indexOf(leader.username + " 2") >= 0);
    // The rows are adjacent: the second user at index i and the signed-in user at i + 1.
    assertEquals(rows.indexOf(leader.username + " 2") + 1, rows.indexOf(me.username + " 1"));
    // No toast means the fetch reported no error.
    assertNull(ShadowToast.getLatestToast());
  }

  @Test
  public void aRefusedRequestShowsTheServersMessageInADialog() {
    // The user signs in with a session value that the backend refuses.
    SignedUpUser.signUp("Expired").signIn("expired-session");

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity.class)
        .putExtra("FRAGMENT_CLASS_NAME", LeaderboardFragment.class.getName());
    open(intent);
    await(() -> ShadowDialog.getLatestDialog() != null);

    TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals("Invalid session, please sign in again", message.getText().toString());
  }

  private static BaseFragmentActivity open(Intent intent) {
    // setup() followed by idle lets the first request and its callbacks run before the screen is
    // returned.
    BaseFragmentActivity screen = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
    idle();
    return screen;
  }

  /** Each row as "name birds", top first. */
  private static List<String> rows(LeaderboardFragment board) {
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < board.getAdapter().getItemCount(); i++) {
      ItemLeaderboardBinding row = Dropper.row(board.getBinding().recyclerView, i);
      rows.add(row.nameText.getText() + " " + row.scoreText.getText());
    }
    return rows;
  }
}
