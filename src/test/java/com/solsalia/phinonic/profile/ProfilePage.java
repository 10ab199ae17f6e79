package com.solsalia.phinonic.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.FeedBinding;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.ui.views.BaseFragmentActivity;
import com.solsalia.phinonic.util.PreferenceStore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The profile page as the signed-in user reaches it: the home screen (which loads and caches the
 * profile), then the page in the app's fragment host; and what the page shows.
 */
public final class ProfilePage {

  private ProfilePage() {
  }

  /**
   * The PreferenceStore key under which the home screen caches the profile; tests read and rewrite
   * the entry.
   */
  public static final String CACHE_KEY = "solsalia.phinonic.PROFILEMODEL";

  /** Opens the home screen, which loads the profile, then the profile page from it. */
  public static BaseFragmentActivity openFromHome() {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    return openProfile(home);
  }

  /** Clicks the drawer header's edit button on the home screen and opens the screen it started. */
  public static BaseFragmentActivity openProfile(MainActivity home) {
    home.getBinding().navigationView.getHeaderView(0).findViewById(R.id.edit_profile_button).performClick();
    Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
    Shadows.shadowOf(home).clearNextStartedActivities(); // the start is also kept as one for a result
    BaseFragmentActivity page = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    return page;
  }

  public static ProfileFragment fragment(BaseFragmentActivity page) {
    // The profile fragment is the one placed in the activity's content root.
    return (ProfileFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  public static FeedBinding binding(BaseFragmentActivity page) {
    return fragment(page).getBinding();
  }

  public static PreferenceStore store() {
    return KoinJavaComponent.get(PreferenceStore.class);
  }

  /** What the layout's swipe gesture ends in: the listener the page set on the refresh layout. */
  public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
    // No swipe gesture is simulated, so the page's own listener is read from the private field and
    // called directly.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    // Refreshing is turned on first, as the gesture would do before calling the listener.
    layout.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    ShadowLooper.idleMainLooper();
  }

  /**
   * A RecyclerView creates its row views only after measure and layout; 480×4000 gives room for
   * the rows the tests inspect.
   */
  public static RecyclerView laidOut(RecyclerView list) {
    ShadowLooper.idleMainLooper();
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 4000);
    return list;
  }

  public static Bitmap bitmap(ImageView view) {
    // Returns null for any drawable that is not a bitmap; decodeQr then fails with a
    // NullPointerException.
    return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
  }

  public static String decodeQr(ImageView view) throws Exception {
    Bitmap bitmap = bitmap(view);
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    // Pixels are copied row by row, with the bitmap's width as the stride.
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    // decode throws if no QR code is found in the image.
    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
  }

  public static <V extends View> V find(View root, Class<V> type) {
    return find(root, type, v -> true);
  }

  /** The first view of the type, depth first, that matches. */
  public static <V extends View> V find(View root, Class<V> type, Predicate<V> match) {
    // The root itself is checked first; the search returns null when nothing matches.
    if (type.isInstance(root) && match.test(type.cast(root))) {
      return type.cast(root);
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        V found = find(((ViewGroup) root).getChildAt(i), type, match);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    // Only the view's own visibility is checked, so a visible TextView inside a hidden parent is
    // still listed.
    if (root instanceof TextView && root.getVisibility() == View.VISIBLE) {
      out.add(((TextView) root).getText().toString());
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) root).getChildAt(i)));
      }
    }
    return out;
  }
}
