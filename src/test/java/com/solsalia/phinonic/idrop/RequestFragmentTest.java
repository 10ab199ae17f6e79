/*
 * Drives the home screen's Request page as a user does: openHome puts a signed-up user's session
 * in place and finds the page, scan taps the scan button and hands the activity the result the
 * capture screen would return, and fix then delivers a GPS fix through the location manager. Tests
 * check the dialog shown and the activities the backend recorded for the user, listed newest
 * first. The @Before step turns GPS on and grants fine location, so tests that need otherwise undo
 * it; home and page are set only by openHome, which every other step needs first.
 */
package com.solsalia.phinonic.idrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.zxing.client.android.Intents;
import com.solsalia.domain.domainmodel.BarcodeUser;
import com.solsalia.lib.feedback.FeedbackFragment;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.CustomAccountHeaderBinding;
import com.solsalia.phinonic.ui.barcode.CustomCaptureActivity;
import com.solsalia.phinonic.ui.barcode.update.UpdateBarcodeFragment;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.viewsutil.base.BaseFragmentActivity;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen's Request page: scan a bin or a barcode (the capture screen's result is
 * delivered as it would return it), the GPS fix is set through the location manager (Play
 * services are absent), and the drop or pickup is reported to the stand-in backend.
 */
public class RequestFragmentTest extends AppTestBase {

  /**
   * A bins QR as the scanner returns it; the backend records its binCode, BIN-42, as the bin name,
   * unlike a QR that is not such JSON.
   */
  private static final String BIN_QR =
      "{\"client\":\"iCycle\",\"clientId\":\"bins\",\"content\":{\"binCode\":\"BIN-42\",\"content\":\"BIN-42\",\"type\":\"qrcode\"}}";

  private Application app;
  private LocationManager locationManager;
  private MainActivity home;
  private RequestFragment page;

  @Before
  public void locationOnAndPermitted() {
    app = RuntimeEnvironment.getApplication();
    locationManager = app.getSystemService(LocationManager.class);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  @Test
  public void scanningABinOrABarcodeDropsThereAndShowsTheAnswerWithTheBird() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    // Links a barcode to this user so scanning it counts as a drop; the earlier drop makes the
    // coming drops the user's second and third activities.
    user.linkBarcodes("MINE-" + user.uid);
    user.drop("BIN-EARLIER", 1);
    openHome(user);

    // The page is given the scan first, then the fix the drop is sent with.
    scan(BIN_QR, "QR_CODE");
    fix(3.14, 101.69);
    assertTrue(dialogMessage().startsWith("Thank you! 10 points added"));
    JsonNode latest = user.activities().get(0);
    assertEquals("iDrop", latest.get("method").asText());
    assertEquals("BIN-42", latest.get("bin_name").asText());
    assertTrue(user.rankedNear(101.69, 3.14)); // sent as [longitude, latitude]

    // Third activity: the backend adds a bird, and the balance becomes 10 from the earlier drop
    // plus 10 plus 10, the 30.0 the header shows.
    scan("MINE-" + user.uid, "CODE_128");
    fix(3.14, 101.69);
    assertEquals("You found a Sparrow! 10 points added", dialogMessage());
    assertEquals("MINE-" + user.uid, user.activities().get(0).get("bin_name").asText());
    assertEquals("30.0", headerBalance()); // the home screen refreshed its profile
  }

  @Test
  public void theScannersIdropButtonSendsADropWithoutACode() {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    openHome(user);

    IntentForResult capture = scanScreen();
    // The capture screen's iDrop button returns only this extra, its key spelled as it stands,
    // with no scanned content.
    shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK,
        new Intent().putExtra("CustomeCaptureActivity.IDROP_CLICK", true));
    idle();
    fix(3.14, 101.69);

    assertTrue(dialogMessage().startsWith("Thank you!"));
    JsonNode activities = user.activities();
    assertEquals(1, activities.size());
    assertEquals("iDrop", activities.get(0).get("method").asText());
    assertFalse(activities.get(0).has("bin_name"));
  }

  @Test
  public void pickupScansAndReportsAPickup() {
    // User type 1 is an expert, whose page shows the pickup button.
    SignedUpUser expert = SignedUpUser.signUp("Expert", 1, null);
    openHome(expert);

    View pickup = button(1);
    assertEquals(View.VISIBLE, pickup.getVisibility());
    pickup.performClick();
    IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(CustomCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
    shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, scanResult(BIN_QR, "QR_CODE"));
    idle();
    fix(3.14, 101.69);

    // A pickup earns 5 points against a drop's 10 and is recorded as iPickup.
    assertTrue(dialogMessage().startsWith("Thank you! 5 points added"));
    JsonNode latest = expert.activities().get(0);
    assertEquals("iPickup", latest.get("method").asText());
    assertEquals("BIN-42", latest.get("bin_name").asText());
  }

  @Test
  public void aFeedbackAnswerOpensTheFeedbackScreenForAnExpert() {
    SignedUpUser owner = SignedUpUser.signUp("Dropper");
    owner.linkBarcodes("BAG-" + owner.uid);
    SignedUpUser expert = SignedUpUser.signUp("Expert", 1, null);
    openHome(expert);

    // The scanned barcode is linked to another user; for an expert the answer leads to the
    // feedback screen, opened through the generic fragment host with the owner passed as a
    // BarcodeUser extra.
    scan("BAG-" + owner.uid, "CODE_128");
    fix(3.14, 101.69);

    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(BaseFragmentActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(FeedbackFragment.class.getName(), next.getStringExtra("FRAGMENT_CLASS_NAME"));
    BarcodeUser barcodeUser = next.getParcelableExtra("BARCODE_USER_KEY");
    assertNotNull(barcodeUser);
  }

  @Test
  public void anUnlinkedBarcodeOpensTheLinkScreenWithTheScannedContent() {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    openHome(user);

    // A barcode linked to no user: the page opens the barcode-link screen with the scanned content
    // and records nothing.
    scan("LOOSE-" + user.uid, "EAN_13");
    fix(3.14, 101.69);

    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(UpdateBarcodeFragment.class.getName(), next.getStringExtra("FRAGMENT_CLASS_NAME"));
    assertEquals("LOOSE-" + user.uid, next.getStringExtra("BARCODE_CONTENT_KEY"));
    assertEquals(0, user.activities().size());
  }

  @Test
  public void aLaterDropWithoutAScanDoesNotResendTheScannedCode() {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    openHome(user);

    scan(BIN_QR, "QR_CODE");
    fix(3.14, 101.69);
    // Dismisses the first answer before the second scan screen opens.
    dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
    IntentForResult capture = scanScreen();
    shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK,
        new Intent().putExtra("CustomeCaptureActivity.IDROP_CLICK", true));
    idle();
    fix(3.14, 101.69);

    JsonNode activities = user.activities();
    assertEquals(2, activities.size());
    // Newest first: index 0 is the iDrop-button drop with no code and index 1 the scanned BIN-42
    // drop, so the scanned code was not carried over.
    assertFalse(activities.get(0).has("bin_name"));
    assertEquals("BIN-42", activities.get(1).get("bin_name").asText());
  }

  @Test
  public void locationOffAsksForSettingsAndNothingIsSent() {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    // Undoes the @Before step before the home screen opens.
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    openHome(user);

    scan(BIN_QR, "QR_CODE");

    assertEquals(app.getString(R.string.request_enable_location_message), dialogMessage());
    dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    // OK on the location dialog opens the system's location settings; no fix is given and no
    // activity is recorded.
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    assertEquals(0, user.activities().size());
  }

  @Test
  public void permissionIsAskedThenARationaleAndAFinalDenialGoToAppSettings() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    openHome(user);

    // First ask: the system prompt; granting it takes the fix and drops.
    scan(BIN_QR, "QR_CODE");
    // The scan itself brings up the system prompt, since fine location is denied.
    PermissionsRequest ask = shadowOf(home).getLastRequestedPermission();
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, ask.requestedPermissions[0]);
    // Granted in the app's shadow before the answer is delivered, so a permission check made while
    // handling it sees the grant.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    answer(ask, true);
    fix(3.14, 101.69);
    assertEquals(1, user.activities().size());
    // Denied again for the scans that follow.
    shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

    // A rationale is due: the code's own dialog; cancelling it gives the location error.
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
    scan(BIN_QR, "QR_CODE");
    assertEquals(app.getString(R.string.request_enable_location_message), dialogMessage());
    dialogButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle();
    assertEquals("Unable To Retrieve Location", ShadowToast.getTextOfLatestToast());

    // OK on the rationale asks again; a denial with no rationale left points to app settings.
    scan(BIN_QR, "QR_CODE");
    dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    PermissionsRequest again = shadowOf(home).getLastRequestedPermission();
    // Clearing the rationale flag before the denial is what leads the page to offer app settings
    // instead of asking again.
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
    answer(again, false);
    assertEquals(app.getString(R.string.generic_permission_location), dialogMessage());
    dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    Intent settings = shadowOf(home).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    // Still only the one activity from the first, granted scan.
    assertEquals(1, user.activities().size());
  }

  @Test
  public void withoutANetworkTheNoInternetMessageShowsAndALaterDropSendsNoCode() {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    openHome(user);
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    // The active network is kept so it can be restored below.
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    // With no active network the page shows its no-internet message and sends nothing.
    shadowOf(connectivity).setActiveNetworkInfo(null);

    scan(BIN_QR, "QR_CODE");
    fix(3.14, 101.69);

    assertEquals(app.getString(R.string.generic_nointernetconnection), dialogMessage());
    assertEquals(0, user.activities().size());

    // Back online, the scanner's iDrop button drops without the code the failed scan left.
    shadowOf(connectivity).setActiveNetworkInfo(online);
    IntentForResult capture = scanScreen();
    shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK,
        new Intent().putExtra("CustomeCaptureActivity.IDROP_CLICK", true));
    idle();
    fix(3.14, 101.69);
    assertEquals(1, user.activities().size());
    assertFalse(user.activities().get(0).has("bin_name"));
  }

  @Test
  public void aQrThatIsNotABinsJsonIsSentAsItsRawContent() {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    openHome(user);

    // Text that does not parse as a bins JSON is sent whole as the bin name.
    scan("https://example.com/not-a-bin", "QR_CODE");
    fix(3.14, 101.69);

    assertTrue(dialogMessage().startsWith("Thank you!"));
    assertEquals("https://example.com/not-a-bin", user.activities().get(0).get("bin_name").asText());
  }

  // region steps

  /** Puts the user's session in place and opens the home screen the app shows after login. */
  private void openHome(SignedUpUser user) {
    // Sign-in comes before the activity is built so MainActivity starts with the session in place.
    user.signIn();
    home = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    // Keeps the last Request page among the home screen's fragments; the assert fails the test if
    // there is none.
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (f instanceof RequestFragment) {
        page = (RequestFragment) f;
      }
    }
    assertNotNull("the Request page", page);
  }

  /** The Request page's buttons: 0 scan, 1 pickup, 2 redeem. */
  private View button(int index) {
    idle();
    // Indices are the page root's child positions, so they follow the layout's child order.
    return ((ViewGroup) page.getBinding().getRoot()).getChildAt(index);
  }

  /** Taps scan and checks the capture screen opens with its iDrop button. */
  private IntentForResult scanScreen() {
    button(0).performClick();
    IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(CustomCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
    // Builds the capture screen from the started intent only to check that its iDrop button is
    // visible; the result is delivered separately through receiveResult.
    CustomCaptureActivity screen = Robolectric.buildActivity(CustomCaptureActivity.class, capture.intent).setup().get();
    assertEquals(View.VISIBLE, screen.findViewById(R.id.iDropButton).getVisibility());
    return capture;
  }

  /** Taps scan and delivers the code the capture screen would return. */
  private void scan(String content, String format) {
    IntentForResult capture = scanScreen();
    // receiveResult hands the result to the home activity for the recorded request, as if the
    // capture screen had finished with it.
    shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, scanResult(content, format));
    idle();
  }

  private static Intent scanResult(String content, String format) {
    return new Intent().putExtra(Intents.Scan.RESULT, content).putExtra(Intents.Scan.RESULT_FORMAT, format);
  }

  /** The GPS fix the location manager hands to whoever waits for one. */
  private void fix(double latitude, double longitude) {
    // A GPS-provider fix with 5 m accuracy, stamped with the current wall-clock and
    // elapsed-realtime times.
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setAccuracy(5);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    // simulateLocation passes the fix to the listeners registered on the location manager.
    shadowOf(locationManager).simulateLocation(location);
    idle();
  }

  /** Answers the permission prompt as the system does (which also ends the pending request). */
  private void answer(PermissionsRequest request, boolean granted) throws Exception {
    // One result per requested permission, all granted or all denied.
    int[] results = new int[request.requestedPermissions.length];
    java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    // Packs names and results under the extras Activity reads when a permission request returns,
    // then calls its non-public dispatch method by reflection so the activity handles the answer
    // as it would one from the system.
    Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
    Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
    dispatch.setAccessible(true);
    dispatch.invoke(home, request.requestCode, data);
    idle();
  }

  /** The balance the drawer header shows. */
  private String headerBalance() throws Exception {
    // headerBinding is private to MainActivity, so it is read by reflection.
    java.lang.reflect.Field field = MainActivity.class.getDeclaredField("headerBinding");
    field.setAccessible(true);
    CustomAccountHeaderBinding binding = (CustomAccountHeaderBinding) field.get(home);
    // Pushes pending binding changes into the views before the text is read.
    binding.executePendingBindings();
    return binding.statsInclude.progressView.getText().toString();
  }

  // endregion
}

