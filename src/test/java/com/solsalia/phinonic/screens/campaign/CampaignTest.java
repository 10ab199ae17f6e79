/*
 * Tests the home screen's second tab. It checks that the placeholders give way to the backend's
 * banners and events, that pull to refresh reloads them, that a rejected session and a missing
 * network each end in a dialog, and how `EventCampaignItem` compares. `openTab` runs the main
 * looper until the fragment is bound and `settle` lets posted work and layout finish. Both are
 * public for other tests to reuse. The refresh is triggered by calling the `SwipeRefreshLayout`
 * listener read by reflection, and dialogs are read from Robolectric's record of shown dialogs.
 */
package com.solsalia.phinonic.screens.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.event.EventCampaignItem;
import com.solsalia.phinonic.event.EventPlaceholderItem;
import com.solsalia.phinonic.model.Banner;
import com.solsalia.phinonic.model.EventNews;
import com.solsalia.phinonic.ui.home.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.xwray.groupie.Section;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class CampaignTest extends AppTestBase {

  @Test
  public void theIStoryTabShowsPlaceholdersThenBannersAndEventsAndPullToRefreshReloads() throws Exception {
    SignedUpUser.signUp("Tester").signIn();
    CampaignFragment tab = openTab();
    // The placeholders (see the offline test) are replaced by the banners and the events.
    assertEquals("[Recycling Week, Redeem to Boost]", bannerTitles(tab));
    // Position 1 being a campaign banner shows the placeholder layout is gone.
    assertEquals(R.layout.item_banner_campaign, tab.getBannerAdapter().getItemViewType(1));
    assertEquals("[Beach Clean-up, New smart bins in town]", titles(tab.getEventCampaignSection()));
    RecyclerView page = tab.binding.recyclerView;
    // The page list's first child is the horizontal banner row and its second the first event
    // card.
    RecyclerView bannerRow = (RecyclerView) page.getChildAt(0);
    assertEquals(RecyclerView.HORIZONTAL, ((androidx.recyclerview.widget.LinearLayoutManager) bannerRow.getLayoutManager()).getOrientation());
    assertTrue(bannerRow.getChildCount() > 0);
    assertEquals("[Beach Clean-up, Join neighbours for a morning clean-up]", texts(page.getChildAt(1)).toString());

    // Kept by reference: `assertNotSame` below shows the refresh posted a new list even though its
    // titles are the same.
    List<Banner> before = tab.getViewModel().getBanners().getValue();
    SwipeRefreshLayout swipe = tab.binding.swipeRefresh;
    // Calling the listener directly does not set the refreshing state, so it is set here as a
    // gesture would. The later `assertFalse` then shows the fragment ended it.
    swipe.setRefreshing(true);
    refreshListener(swipe).onRefresh();
    settle();
    assertFalse(swipe.isRefreshing());
    assertNotSame(before, tab.getViewModel().getBanners().getValue());
    assertEquals("[Recycling Week, Redeem to Boost]", bannerTitles(tab));
  }

  @Test
  public void aServerErrorShowsItsMessageAndNoNetworkShowsTheCodesMessage() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Tester").signIn();
    CampaignFragment tab = openTab();
    // With this token the next call is rejected, and the dialog carries the server's message.
    user.signIn("expired-token");
    refreshListener(tab.binding.swipeRefresh).onRefresh();
    settle();
    assertEquals(Arrays.asList("Invalid session, please sign in again"), dialogMessages());

    // The valid token is restored so the next failure comes only from the missing network.
    user.signIn(user.token);
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    CampaignFragment offline = openTab();
    // `contains` rather than equality, because the earlier session dialog may still be showing.
    assertTrue(dialogMessages().contains(offline.getString(R.string.generic_no_network)));
    assertEquals(1, offline.getBannerAdapter().getItemCount());
    assertEquals(R.layout.item_banner_placeholder, offline.getBannerAdapter().getItemViewType(0));
    assertTrue(offline.getEventCampaignSection().getItem(0) instanceof EventPlaceholderItem);

    // Pulling to refresh offline ends the refresh with the message.
    offline.binding.swipeRefresh.setRefreshing(true);
    refreshListener(offline.binding.swipeRefresh).onRefresh();
    settle();
    assertFalse(offline.binding.swipeRefresh.isRefreshing());
    // The loading flag is cleared as well as the spinner.
    assertFalse(offline.getViewModel().getLoading().get());
  }

  @Test
  public void campaignItemsEqualByUpdateTimeHashAlike() {
    EventNews event = new EventNews();
    event.setUpdateAt(1L);
    event.setTitle("Beach Clean-up");
    EventNews edited = new EventNews();
    edited.setUpdateAt(1L);
    edited.setTitle("Beach Clean-up, moved");
    // Equality looks at the update time, not the title, so an edited event with the same update
    // time is the same item. The set of size 1 shows `hashCode` agrees with `equals`, which
    // `HashSet` relies on.
    assertEquals(new EventCampaignItem(event), new EventCampaignItem(edited));
    assertEquals(1, new HashSet<>(Arrays.asList(new EventCampaignItem(event), new EventCampaignItem(edited))).size());
  }

  /** Opens the home screen's second tab and lets its first load finish. */
  public static CampaignFragment openTab() throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getBinding().viewPager.setCurrentItem(1);
    // Index 1 relies on the pager having added both tab fragments in page order.
    CampaignFragment tab = (CampaignFragment) main.getSupportFragmentManager().getFragments().get(1);
    // The view model is looked up and the page inflated on other threads: run the main looper one
    // task at a time until the page is bound.
    long end = System.currentTimeMillis() + 10_000;
    while (tab.binding == null && System.currentTimeMillis() < end) {
      // When the looper is idle, the sleep gives other threads time to post. Otherwise one task
      // runs, so the binding is rechecked after each.
      if (shadowOf(Looper.getMainLooper()).isIdle()) {
        Thread.sleep(5);
      } else {
        shadowOf(Looper.getMainLooper()).runOneTask();
      }
    }
    settle();
    return tab;
  }

  /** Runs what is posted and lets the views lay out. */
  public static void settle() {
    idle();
    // Advancing the clock 100 ms also runs work posted with a delay, which `idle()` alone leaves
    // queued.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  private static String titles(Section section) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < section.getItemCount(); i++) {
      // Every item is cast to `EventCampaignItem`, so this works only once the placeholders have
      // been replaced.
      out.add(((EventCampaignItem) section.getItem(i)).getEvent().getTitle());
    }
    return out.toString();
  }

  /** The titles of the banners the row holds, as many as it shows. */
  private static String bannerTitles(CampaignFragment tab) {
    List<String> out = new ArrayList<>();
    for (Banner banner : tab.getViewModel().getBanners().getValue()) {
      out.add(banner.getTitle());
    }
    // Checks the row shows every banner the view model holds, no more and no fewer.
    assertEquals(out.size(), tab.getBannerAdapter().getItemCount());
    return out.toString();
  }

  /** The texts of the text views under a view, in layout order. */
  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    // Unlike `ProfilePage.texts`, hidden text views are included too.
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out;
  }

  private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) throws Exception {
    // `mListener` is private with no getter; if the field is renamed, `getDeclaredField` throws
    // `NoSuchFieldException`.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    return (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
  }

  /** The messages of the dialogs showing. */
  private static List<String> dialogMessages() {
    List<String> out = new ArrayList<>();
    for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
      TextView message = dialog.findViewById(android.R.id.message);
      // Dismissed dialogs stay in the shown list, hence the `isShowing` check. Dialogs without an
      // `android.R.id.message` view are skipped.
      if (dialog.isShowing() && message != null) {
        out.add(message.getText().toString());
      }
    }
    return out;
  }
}
