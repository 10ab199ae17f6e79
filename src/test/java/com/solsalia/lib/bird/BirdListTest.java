/*
 * Robolectric tests of the home screen's bird list tab against the backend that AppTestBase runs.
 * Each test signs a user up, calls drop on a bin with a count, signs in and opens the tab through
 * openBirdsTab. It then checks the rows, the empty state, pull-to-refresh, the rebuilt view and
 * the bottom spacing of rows. In these tests a drop of 3 yields one row and a drop of 2 yields
 * none. openBirdsTab is public and is also used by the detail test; it first waits on background
 * threads for the view model, then runs the main looper until the list is bound.
 */
package com.solsalia.lib.bird;

import static com.solsalia.lib.bird.Dropper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.solsalia.lib.bird.databinding.ItemBirdBinding;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.profile.ProfilePage;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.viewsutil.Dimens;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BirdListTest extends AppTestBase {

  /** Opens the home screen's third tab and waits until its content is bound. */
  public static BirdListFragment openBirdsTab() {
    // setup() takes the activity through create, start and resume, so the pager has already
    // attached its fragments.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getBinding().viewPager.setCurrentItem(2);
    // Optional.get() throws NoSuchElementException if the pager has not created the bird fragment.
    BirdListFragment birds = (BirdListFragment) main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof BirdListFragment).findFirst().get();
    // The view model is looked up on a background thread; the layout is inflated once it is there.
    Dropper.awaitBackground(() -> {
      try {
        return birds.getViewModel() != null;
      } catch (UninitializedPropertyAccessException notYet) {
        return false;
      }
    });
    // Done once the list view exists and either the adapter has rows or the view model's empty
    // flag is set, so tests with no birds also return.
    await(() -> birds.getView().findViewById(BirdViewIds.birdList) != null
        && (birds.getAdapter().getItemCount() > 0 || birds.getViewModel().getEmpty().get()));
    return birds;
  }

  @Test
  public void theBirdsTabListsTheUsersBirdsAndPullToRefreshReloads() {
    // The user is kept so a second drop can be made after the list first loads.
    SignedUpUser user = SignedUpUser.signUp("Birder").drop("bin-1", 3).signIn();
    BirdListFragment birds = openBirdsTab();

    assertEquals(1, birds.getAdapter().getItemCount());
    ItemBirdBinding sparrow = Dropper.row(birds.getBinding().birdList, 0);
    assertEquals("Sparrow", sparrow.nameText.getText().toString());
    assertEquals("1", sparrow.countText.getText().toString());
    assertNotNull(sparrow.birdImage.getDrawable());
    assertEquals(View.GONE, birds.getBinding().emptyContainer.getVisibility());

    // A second drop of 3 into the same bin earns a second bird, which shows up only after the
    // refresh below.
    user.drop("bin-1", 3);
    pull(birds.getBinding().refreshLayout);
    await(() -> birds.getAdapter().getItemCount() == 2);
    assertEquals("Kingfisher", Dropper.<ItemBirdBinding>row(birds.getBinding().birdList, 1).nameText.getText().toString());
    // The refresh indicator must be switched off once reloading ends.
    assertFalse(birds.getBinding().refreshLayout.isRefreshing());
  }

  @Test
  public void aUserWithoutBirdsSeesTheEmptyState() {
    SignedUpUser.signUp("Birder").drop("bin-1", 2).signIn();
    BirdListFragment birds = openBirdsTab();

    assertEquals(0, birds.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, birds.getBinding().emptyContainer.getVisibility());
  }

  @Test
  public void theTabShowsItsListAgainWhenItsViewIsMadeAnew() {
    SignedUpUser.signUp("Birder").drop("bin-1", 3).signIn();
    BirdListFragment birds = openBirdsTab();
    ViewPager pager = ((MainActivity) birds.requireActivity()).getBinding().viewPager;

    // Leaving for the first tab makes the pager destroy this fragment's view, and the await waits
    // until getView() returns null.
    pager.setCurrentItem(0);
    await(() -> birds.getView() == null);
    pager.setCurrentItem(2);
    // The same fragment instance has to rebuild its view and bind the list again without a new
    // sign-in.
    await(() -> birds.getView() != null && birds.getView().findViewById(BirdViewIds.birdList) != null);
    assertEquals(1, birds.getAdapter().getItemCount());
  }

  @Test
  public void inAListLongerThanItsViewOnlyTheLastBirdHasNoBottomSpacing() {
    // Twelve drops give more rows than fit on screen, and this test sees four of them.
    SignedUpUser.signUp("Birder").drop("bin-1", 12).signIn();
    RecyclerView list = openBirdsTab().getBinding().birdList;
    int spacing = list.getResources().getDimensionPixelSize(Dimens.item_spacing);
    // The list is measured and laid out at exactly 480 by 100 pixels, so fewer than four rows get
    // attached.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 100);
    assertTrue(list.getChildCount() < 4);
    // The last attached row is not the last item in the list, so it still gets the normal spacing.
    assertEquals(spacing, bottomSpacing(list, list.getChildCount() - 1));

    // After ProfilePage.laidOut the list holds four children, and the fourth, the last item, must
    // get a bottom offset of zero.
    ProfilePage.laidOut(list);
    assertEquals(4, list.getChildCount());
    assertEquals(0, bottomSpacing(list, 3));
  }

  /**
   * Asks the layout manager for all item-decoration insets of that child and keeps only the bottom
   * one.
   */
  private static int bottomSpacing(RecyclerView list, int child) {
    Rect offsets = new Rect();
    list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(child), offsets);
    return offsets.bottom;
  }

  /** Calls the listener a pull-down gesture on the list calls. */
  private static void pull(SwipeRefreshLayout layout) {
    try {
      // SwipeRefreshLayout keeps its listener in a private field, so it is read by reflection; if
      // the field is missing, the test fails with an AssertionError.
      java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      // The indicator is switched on first, as a real pull would, so the test can later check that
      // the fragment clears it.
      layout.setRefreshing(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
