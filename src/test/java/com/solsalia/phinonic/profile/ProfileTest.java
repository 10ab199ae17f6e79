/*
 * Checks the profile page end to end. `SignedUpUser` prepares an account on the backend, and
 * `ProfilePage` opens the home screen and then the profile screen from its drawer. The first test
 * reads back the visible texts, the JSON in the QR cover image and one barcode row per linked
 * code. The second test shows that the profile is cached in `PreferenceStore` under `CACHE_KEY`.
 * Reopening the page serves that copy; only a pull to refresh or an expired entry loads the
 * server's newer data.
 */
package com.solsalia.phinonic.profile;

import static com.solsalia.phinonic.profile.ProfilePage.CACHE_KEY;
import static com.solsalia.phinonic.profile.ProfilePage.binding;
import static com.solsalia.phinonic.profile.ProfilePage.bitmap;
import static com.solsalia.phinonic.profile.ProfilePage.decodeQr;
import static com.solsalia.phinonic.profile.ProfilePage.find;
import static com.solsalia.phinonic.profile.ProfilePage.laidOut;
import static com.solsalia.phinonic.profile.ProfilePage.openFromHome;
import static com.solsalia.phinonic.profile.ProfilePage.openProfile;
import static com.solsalia.phinonic.profile.ProfilePage.pullToRefresh;
import static com.solsalia.phinonic.profile.ProfilePage.store;
import static com.solsalia.phinonic.profile.ProfilePage.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.model.CacheableObject;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.ui.views.BaseFragmentActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The profile page as the signed-in user sees it, opened from the home screen.
 */
public class ProfileTest extends AppTestBase {

  @Test
  public void showsTheUsersDetailsQrCodeAndOneBarcodePerLinkedBarcode() throws Exception {
    // The drop is what gives a non-zero points figure; the second test shows `"10.0"` appearing
    // only once a drop is loaded.
    SignedUpUser user = SignedUpUser.signUp("Farah").linkBarcodes("A-100", "B-200")
        .setAddress("1 Jalan Hijau", "Selangor", "47000").drop("BIN-1", 1).signIn();
    BaseFragmentActivity page = openFromHome();

    List<String> texts = texts(page.findViewById(android.R.id.content));
    // The phone number and `"Individual"` are not passed here, so they come from what
    // `SignedUpUser.signUp` fills in. `contains` needs exact whole-text matches.
    for (String shown : new String[] {"Farah", user.email, "+60123456789", "1 Jalan Hijau", "Individual", "10.0"}) {
      assertTrue(shown + " not in " + texts, texts.contains(shown));
    }

    // Parsing the payload as JSON checks the fields without depending on key order or spacing.
    JsonNode qr = new ObjectMapper().readTree(decodeQr(binding(page).coverImage));
    assertEquals("App", qr.get("client").asText());
    assertEquals(page.getPackageName(), qr.get("clientId").asText());
    assertEquals(user.uid, qr.get("content").get("uid").asText());
    assertEquals(user.email, qr.get("content").get("email").asText());
    assertEquals("Farah", qr.get("content").get("userName").asText());
    assertEquals("+60123456789", qr.get("content").get("phoneNumber").asText());

    // Laying the list out at 480 by 4000 gives both rows view holders; unlaid,
    // `findViewHolderForAdapterPosition` returns null.
    RecyclerView barcodes = laidOut(binding(page).recyclerView);
    assertEquals(2, barcodes.getAdapter().getItemCount());
    for (int i = 0; i < 2; i++) {
      View row = barcodes.findViewHolderForAdapterPosition(i).itemView;
      assertTrue(texts(row).contains(i == 0 ? "A-100" : "B-200"));
      // `bitmap` returns null unless the row's first image view holds a `BitmapDrawable`.
      assertNotNull(bitmap(find(row, ImageView.class)));
    }
  }

  @Test
  public void theCachedProfileIsShownUntilPullToRefreshOrExpiryReloadsIt() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Hana").linkBarcodes("C-1").signIn();
    // Keeping one home screen lets the page be reopened against the cache that its first load
    // filled.
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    openProfile(home);
    // The server now has a second barcode and a drop that the cached copy lacks.
    user.linkBarcodes("C-2").drop("BIN-1", 1);

    BaseFragmentActivity again = openProfile(home);
    assertEquals(1, binding(again).recyclerView.getAdapter().getItemCount());
    assertFalse(texts(again.findViewById(android.R.id.content)).contains("10.0"));

    pullToRefresh(binding(again).refreshLayout);
    assertEquals(2, binding(again).recyclerView.getAdapter().getItemCount());
    assertTrue(texts(again.findViewById(android.R.id.content)).contains("10.0"));

    user.linkBarcodes("C-3");
    // Re-storing the same profile with 1 as the entry's second argument, followed by the short
    // sleep, makes the next open treat it as expired, as the counts below require.
    ProfileModel cached = (ProfileModel) ((CacheableObject<?>) store().getSerializable(CACHE_KEY)).getObject();
    store().putSerializable(CACHE_KEY, new CacheableObject<>(cached, 1));
    Thread.sleep(5);
    BaseFragmentActivity afterExpiry = openProfile(home);
    assertEquals(3, binding(afterExpiry).recyclerView.getAdapter().getItemCount());
    // The reload also rewrote the cache, so the stored copy now holds all three barcodes.
    assertEquals(3, ((ProfileModel) ((CacheableObject<?>) store().getSerializable(CACHE_KEY)).getObject()).getBarcodes().size());
  }
}
