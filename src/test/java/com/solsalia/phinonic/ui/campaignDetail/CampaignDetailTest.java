/*
 * Opens the campaign tab for a signed-in user, taps two kinds of item on its page and checks the
 * detail screen each tap opens. The first item tapped sits inside a nested horizontal list at the
 * top of the page, and the second is the item at adapter position 2. Each detail screen is built
 * from the intent the tab recorded. Parts that are empty for an item are hidden.
 */
package com.solsalia.phinonic.ui.campaignDetail;

import static com.solsalia.phinonic.screens.campaign.CampaignTest.openTab;
import static com.solsalia.phinonic.screens.campaign.CampaignTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.databinding.CampaignDetailBinding;
import com.solsalia.phinonic.screens.campaign.CampaignFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CampaignDetailTest extends AppTestBase {

  @Test
  public void tappingABannerOrAnEventOpensItsDetailsWithEmptyPartsHidden() throws Exception {
    SignedUpUser.signUp("Tester").signIn();
    CampaignFragment tab = openTab();
    // The page's first child is itself a RecyclerView of banners, and its first child is tapped
    // below.
    RecyclerView page = tab.binding.recyclerView;

    ((RecyclerView) page.getChildAt(0)).getChildAt(0).performClick();
    CampaignDetailBinding banner = openDetail(tab);
    assertEquals("Recycling Week", banner.titleView.getText().toString());
    assertEquals("Double reward points on every iDrop this week", banner.captionView.getText().toString());
    assertEquals("Drop your recyclables at any smart bin during Recycling Week and collect double reward points.",
        banner.descriptionView.getText().toString());
    assertEquals("One bonus per drop. Points are credited after the bin confirms the drop.", banner.termsView.getText().toString());
    assertEquals(View.VISIBLE, banner.termsView.getVisibility());
    assertEquals(View.VISIBLE, banner.subtitleView.getVisibility());
    assertEquals("https://vms.recycling.example/redemption", banner.urlView.getText().toString());
    assertEquals(View.VISIBLE, banner.urlView.getVisibility());
    // A banner has no date label, so that view is left empty.
    assertEquals("", banner.labelView.getText().toString());
    // The progress bar is hidden once the details have loaded.
    assertEquals(View.GONE, banner.progressBar.getVisibility());

    // scrollToPosition only requests a layout, so the page is measured and laid out at its current
    // size so that position 2 has a view holder before it is looked up.
    page.scrollToPosition(2);
    page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(page.getHeight(), View.MeasureSpec.EXACTLY));
    page.layout(page.getLeft(), page.getTop(), page.getRight(), page.getBottom());
    page.findViewHolderForAdapterPosition(2).itemView.performClick();
    CampaignDetailBinding news = openDetail(tab);
    assertEquals("New smart bins in town", news.titleView.getText().toString());
    assertEquals("New smart bins accept barcode drops; scan your household barcode to collect points.",
        news.descriptionView.getText().toString());
    // The label is the item's timestamp written in "d MMMM yyyy" form in the default locale, so
    // the expected text follows whatever locale the test runs in.
    assertEquals(new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(new Date(1738368000000L)),
        news.labelView.getText().toString());
    // This item has no subtitle, terms or link, so each of those views is hidden.
    assertEquals(View.GONE, news.subtitleView.getVisibility());
    assertEquals(View.GONE, news.termsView.getVisibility());
    assertEquals(View.GONE, news.urlView.getVisibility());
    assertEquals(View.GONE, news.progressBar.getVisibility());
  }

  /** Starts the detail screen the tab asked for and lets its details load. */
  private static CampaignDetailBinding openDetail(CampaignFragment tab) {
    // Lets the tap's work finish before the recorded start intent is read, because Robolectric
    // does not launch the activity itself.
    settle();
    Intent started = shadowOf(tab.requireActivity()).getNextStartedActivity();
    CampaignDetailActivity detail = Robolectric.buildActivity(CampaignDetailActivity.class, started).setup().get();
    // Settles again after setup so that the loaded details are bound before the binding is
    // returned.
    settle();
    return detail.getBinding();
  }
}
