/*
 * Checks that tapping the first bird row starts BirdDetailActivity, and that the detail screen
 * shows that bird's name, count, description and image transition name. While the app bar is
 * expanded, the collapsing toolbar's title is a single space. Once the bar is collapsed and the
 * window is laid out again, the title becomes the label string.
 */
package com.solsalia.lib.bird.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.solsalia.lib.bird.BirdListFragment;
import com.solsalia.lib.bird.BirdListTest;
import com.solsalia.lib.bird.Dropper;
import com.solsalia.lib.bird.databinding.BirdDetailViewBinding;
import com.solsalia.lib.bird.databinding.ItemBirdBinding;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class BirdDetailTest extends AppTestBase {

  @Test
  public void tappingABirdOpensItsDetailWithTheCollapsingTitle() {
    SignedUpUser.signUp("Birder").drop("bin-2", 3).signIn();
    BirdListFragment birds = BirdListTest.openBirdsTab();

    // Clicking the row's root view is what starts the activity; Robolectric records the intent
    // instead of launching anything.
    Dropper.<ItemBirdBinding>row(birds.getBinding().birdList, 0).getRoot().performClick();
    Intent opened = Shadows.shadowOf(birds.requireActivity()).getNextStartedActivity();
    assertEquals(BirdDetailActivity.class.getName(), opened.getComponent().getClassName());

    // The recorded intent is replayed to build the detail activity, so it gets exactly the extras
    // the list sent.
    BirdDetailActivity detail = Robolectric.buildActivity(BirdDetailActivity.class, opened).setup().get();
    idle();
    BirdDetailViewBinding view = detail.getBinding();
    assertEquals("Sparrow", view.nameText.getText().toString());
    assertEquals("1", view.countText.getText().toString());
    assertEquals("Earned for your first recycling streak.", view.descriptionText.getText().toString());
    assertEquals("birdImage", view.birdImage.getTransitionName());
    // While expanded, the title is a blank space rather than an empty string.
    assertEquals(" ", String.valueOf(view.collapsingToolbar.getTitle()));

    // The bar is collapsed without animation, and the whole window is then laid out so the toolbar
    // can react to the new state.
    view.appBar.setExpanded(false, false);
    layout(detail.getWindow().getDecorView());
    assertEquals(detail.getString(com.solsalia.lib.bird.StringResourceIds.home_simorgh_label),
        String.valueOf(view.collapsingToolbar.getTitle()));
  }

  private static void layout(View root) {
    // The window is measured at exactly 480 by 800 pixels, and then the looper is idled so any
    // work posted during layout runs.
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    idle();
  }
}
