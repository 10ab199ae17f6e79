/*
 * Opens the drawer's Records screen for a user with two drops and checks what it lists. The checks
 * cover the title, the newest-first order, the weight text, and a timestamp falling inside the
 * test's run.
 */
package com.solsalia.phinonic.records;

import static com.solsalia.lib.bird.Dropper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solsalia.lib.bird.Dropper;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.DetailBinding;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.viewsutil.base.BaseFragmentActivity;

import java.text.DateFormat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class ActivitiesTest extends AppTestBase {

  @Test
  public void theDrawersRecordsListTheDropsMadeThroughIdrop() throws Exception {
    // Start is cut to whole seconds because the shown date carries no milliseconds. For example, a
    // start of 12:00:00.700 with a row shown as 12:00:00 would otherwise parse as earlier than the
    // start.
    long start = System.currentTimeMillis() / 1000 * 1000;
    SignedUpUser.signUp("Birder").drop("bin-old", 1).drop("bin-new", 1).signIn();

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Robolectric records the started intent instead of launching it, so the screen is built from
    // that intent below.
    main.getBinding().navigationView.getMenu().performIdentifierAction(R.id.nav_records, 0);
    BaseFragmentActivity screen = Robolectric.buildActivity(BaseFragmentActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    ActivitiesFragment records = (ActivitiesFragment) screen.fragment;
    // The list loads asynchronously; `await` polls until both drops are in the adapter.
    await(() -> records.getAdapter().getItemCount() == 2);

    assertEquals("Records", String.valueOf(screen.getSupportActionBar().getTitle()));
    // Row 0 holds `bin-new` although it was dropped second: the list runs newest first.
    DetailBinding newest = Dropper.row(records.getBinding().recyclerView, 0);
    DetailBinding oldest = Dropper.row(records.getBinding().recyclerView, 1);
    assertEquals("iDrop - bin-new", newest.textFirst.getText().toString());
    assertEquals("iDrop - bin-old", oldest.textFirst.getText().toString());
    assertEquals("1 Kg", newest.textSecond.getText().toString());
    long date = DateFormat.getDateTimeInstance().parse(newest.textThird.getText().toString()).getTime();
    assertTrue(date >= start && date <= System.currentTimeMillis());
  }
}
