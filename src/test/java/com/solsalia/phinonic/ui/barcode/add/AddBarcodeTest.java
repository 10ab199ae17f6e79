/*
 * Drives the add-barcode screen as a signed-in user reaches it from the profile page, against the
 * test backend reached through SignedUpUser. Typed or scanned codes sit as pending rows above the
 * linked ones until they are submitted, and the server's answer comes back in a dialog. Rows can
 * also be redeemed against the reward balance, after a dialog that shows the user's address. The
 * helpers find row parts by child index: 1 holds the code text, 2 the remove icon and 3 the redeem
 * button. openFromProfile fills the profilePage and addRequest fields, so it must run before
 * returnToProfile or profileBinding.
 */
package com.solsalia.phinonic.ui.barcode.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.zxing.client.android.Intents;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.FeedBinding;
import com.solsalia.phinonic.profile.ProfileFragment;
import com.solsalia.phinonic.profile.ProfilePage;
import com.solsalia.phinonic.ui.barcode.CustomCaptureActivity;
import com.solsalia.phinonic.ui.profile.edit.EditProfileActivity;
import com.solsalia.phinonic.ui.views.BaseFragmentActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

public class AddBarcodeTest extends AppTestBase {

  /**
   * The profile screen set by openFromProfile; returnToProfile and profileBinding read it later.
   */
  private BaseFragmentActivity profilePage;
  /**
   * The start request the profile page made for the add screen, kept so its intent can be matched
   * when the result is handed back.
   */
  private IntentForResult addRequest;

  @Test
  public void typedCodesArePendingUntilSubmittedAndThenShowOnTheProfile() {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    user.linkBarcodes("LINKED-" + user.uid);
    user.signIn();
    AddBarCodeActivity add = openFromProfile();
    // Before anything is typed, the list holds just the code that is already linked on the server.
    assertEquals(Arrays.asList("LINKED-" + user.uid), codes(add));

    add.getBinding().saveButton.performClick(); // empty field, nothing pending: nothing happens
    type(add, "LINKED-" + user.uid); // duplicate: not added again
    assertEquals(Arrays.asList("LINKED-" + user.uid), codes(add));
    // The input is cleared even when the typed code was refused as a duplicate.
    assertEquals("", add.getBinding().barcodeInput.getText().toString());
    type(add, "NEW-1-" + user.uid);
    type(add, "NEW-2-" + user.uid);
    // Pending codes go on top, newest first, and linked codes come after them.
    assertEquals(Arrays.asList("NEW-2-" + user.uid, "NEW-1-" + user.uid, "LINKED-" + user.uid), codes(add));
    // Only pending rows can be removed; the linked row at position 2 hides its remove icon.
    assertEquals(View.VISIBLE, removeIcon(add, 0).getVisibility());
    assertEquals(View.GONE, removeIcon(add, 2).getVisibility());

    // Position 0 is the newest pending code, NEW-2, so that is the one removed.
    removeIcon(add, 0).performClick();
    assertEquals(Arrays.asList("NEW-1-" + user.uid, "LINKED-" + user.uid), codes(add));
    // While codes are pending, the save button shows the submit label.
    assertEquals(add.getString(R.string.profile_editprofile_submit_btn), add.getBinding().saveButton.getText().toString());

    add.getBinding().saveButton.performClick();
    idle();
    // The dialog counts only the codes that were newly added, so the already linked one is left
    // out.
    assertEquals("1 barcode(s) added", dialogMessage());
    dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    // Confirming the result dialog closes the add screen.
    assertTrue(add.isFinishing());
    // Robolectric does not pass results back on its own, so the closed screen's result is handed
    // to the profile page by hand.
    returnToProfile(add);

    JsonNode barcodes = user.call("GET", "user/profile", null).get("data").get("barcodes");
    // The server now has the linked code followed by the one submitted code; the removed NEW-2
    // never reached it.
    assertEquals("[\"LINKED-" + user.uid + "\",\"NEW-1-" + user.uid + "\"]", barcodes.toString());
    RecyclerView profileList = profileBinding().recyclerView;
    // The profile list reloads after the result comes back and shows both codes.
    assertEquals(2, profileList.getAdapter().getItemCount());
  }

  @Test
  public void aCodeLinkedToAnotherAccountIsReportedByTheServersMessage() {
    SignedUpUser other = SignedUpUser.signUp("Dropper");
    other.linkBarcodes("TAKEN-" + other.uid);
    SignedUpUser user = SignedUpUser.signUp("Dropper").signIn();
    AddBarCodeActivity add = openFromProfile();

    type(add, "TAKEN-" + other.uid);
    add.getBinding().saveButton.performClick();
    idle();

    // A code already linked to another account is not counted, and no dialog error replaces the
    // count message.
    assertEquals("0 barcode(s) added", dialogMessage());
    // The refused code is not stored for this user either.
    assertEquals(0, user.call("GET", "user/profile", null).get("data").get("barcodes").size());
  }

  @Test
  public void scanOpensTheCaptureScreenForEveryFormatButQrAndAddsTheReturnedCode() {
    SignedUpUser user = SignedUpUser.signUp("Dropper").signIn();
    AddBarCodeActivity add = openFromProfile();

    add.getBinding().imageView.performClick();
    IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
    // The scan request goes out with request code 101, and the result below is delivered against
    // this same intent.
    assertEquals(101, scan.requestCode);
    assertEquals(CustomCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
    List<String> formats = Arrays.asList(scan.intent.getStringExtra(Intents.Scan.FORMATS).split(","));
    // The scanner is given a comma-separated list of formats; linear formats such as EAN_13 and
    // CODE_128 are in it and QR_CODE is not.
    assertTrue(formats.contains("EAN_13") && formats.contains("CODE_128"));
    assertFalse(formats.contains("QR_CODE"));

    CustomCaptureActivity capture = Robolectric.buildActivity(CustomCaptureActivity.class, scan.intent).setup().get();
    // When the capture screen is started from here, it hides the iDrop button.
    assertEquals(View.GONE, capture.findViewById(R.id.iDropButton).getVisibility());

    // Feeds a successful scan result back as if the capture screen had returned it.
    shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent()
        .putExtra(Intents.Scan.RESULT, "SCANNED-" + user.uid).putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13"));
    // The scanned code becomes the only row, because this user has no linked codes.
    assertEquals(Arrays.asList("SCANNED-" + user.uid), codes(add));
  }

  @Test
  public void redeemConfirmsTheBarcodeShownWithTheUsersAddress() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    user.linkBarcodes("FIRST-" + user.uid, "SECOND-" + user.uid);
    user.setAddress("1 Jalan Hijau", "Selangor", "47000");
    // These six drops build a balance that the redemption below brings to exactly 0; the
    // short-balance test shows that a redemption asks for 60 points.
    for (int i = 0; i < 6; i++) {
      user.drop("BIN-REDEEM", 1);
    }
    user.signIn();
    AddBarCodeActivity add = openFromProfile();

    redeemButton(add, 0).performClick();
    idle();
    Dialog first = ShadowDialog.getLatestDialog();
    assertEquals("FIRST-" + user.uid, text(first, "FIRST-"));
    // Cancelling the first redeem dialog must not record a redemption, which the single SECOND
    // entry further down confirms.
    dialogButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle();

    redeemButton(add, 1).performClick();
    idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("SECOND-" + user.uid, text(dialog, "SECOND-"));
    // The redeem dialog also shows the user's stored address.
    assertNotNull(text(dialog, "1 Jalan Hijau"));
    dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();

    assertEquals(add.getString(R.string.barcode_redeem_successful_msg), dialogMessage());
    // The redemption is recorded on the server only for the confirmed row.
    assertEquals(Arrays.asList("SECOND-" + user.uid), redeemedBarcodes(user.uid));
    // The whole balance was used by the one redemption.
    assertEquals(0, user.call("GET", "user/profile", null).get("data").get("balanced_rp").asInt());
  }

  @Test
  public void aShortBalanceShowsTheServersRefusal() {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    user.linkBarcodes("POOR-" + user.uid);
    user.signIn();
    AddBarCodeActivity add = openFromProfile();

    redeemButton(add, 0).performClick();
    idle();
    dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();

    // With no drops the balance is 0, and the server's refusal text is shown as it was sent.
    assertEquals("Insufficient reward points: balance 0, requested 60", dialogMessage());
  }

  @Test
  public void theAddressLinkInTheRedeemDialogOpensEditProfile() {
    SignedUpUser user = SignedUpUser.signUp("Dropper");
    user.linkBarcodes("ADDR-" + user.uid);
    user.signIn();
    AddBarCodeActivity add = openFromProfile();

    redeemButton(add, 0).performClick();
    idle();
    // The edit-address view inside the redeem dialog starts the profile editor.
    ShadowDialog.getLatestDialog().findViewById(R.id.editAddress).performClick();

    Intent next = shadowOf(add).getNextStartedActivity();
    assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
  }

  // region steps

  /**
   * Opens the home screen (which loads the profile), then the profile page, then its add-barcode
   * button, and starts the screen it asks for.
   */
  private AddBarCodeActivity openFromProfile() {
    // Opening the profile page through the home screen means the profile has been loaded before
    // the add button is looked up.
    profilePage = ProfilePage.openFromHome();
    // The add button is found by its content description, not by an id.
    View addButton = findByDescription(profilePage.findViewById(android.R.id.content),
        profilePage.getString(R.string.add_barcode_button));
    addButton.performClick();
    addRequest = shadowOf(profilePage).getNextStartedActivityForResult();
    // Robolectric only records the start request, so the add screen is built from the recorded
    // intent.
    assertEquals(AddBarCodeActivity.class.getName(), addRequest.intent.getComponent().getClassName());
    AddBarCodeActivity add = Robolectric.buildActivity(AddBarCodeActivity.class, addRequest.intent).setup().get();
    // Lets the add screen's loading of the linked codes finish before callers read its list.
    idle();
    return add;
  }

  /** Hands the closed add-barcode screen's result back to the profile page. */
  private void returnToProfile(AddBarCodeActivity add) {
    // The result code and intent are those the add screen set before it finished.
    shadowOf(profilePage).receiveResult(addRequest.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    idle();
  }

  private FeedBinding profileBinding() {
    // Searches the profile page's fragments and fails with an AssertionError if there is no
    // ProfileFragment.
    for (androidx.fragment.app.Fragment f : profilePage.getSupportFragmentManager().getFragments()) {
      if (f instanceof ProfileFragment) {
        return ((ProfileFragment) f).getBinding();
      }
    }
    throw new AssertionError("no profile page");
  }

  /**
   * Clicking save with text in the field adds that text as a pending code; with an empty field and
   * nothing pending, the click does nothing.
   */
  private static void type(AddBarCodeActivity add, String code) {
    add.getBinding().barcodeInput.setText(code);
    add.getBinding().saveButton.performClick();
    idle();
  }

  private static List<String> codes(AddBarCodeActivity add) {
    RecyclerView list = layout(add);
    List<String> codes = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      // Reads child 1 of each row, the code's text view, in adapter order.
      codes.add(((TextView) ((ViewGroup) row(add, i)).getChildAt(1)).getText().toString());
    }
    return codes;
  }

  private static RecyclerView layout(AddBarCodeActivity add) {
    // row depends on this list having a view holder for the position asked for;
    // findViewHolderForAdapterPosition returns null for positions that are not laid out, and the
    // itemView access would then throw.
    return ProfilePage.laidOut(add.getBinding().recyclerView);
  }

  private static View row(AddBarCodeActivity add, int position) {
    return layout(add).findViewHolderForAdapterPosition(position).itemView;
  }

  private static View removeIcon(AddBarCodeActivity add, int position) {
    // Child 2 of a row is the remove icon, which is visible only on pending rows.
    return ((ViewGroup) row(add, position)).getChildAt(2);
  }

  private static View redeemButton(AddBarCodeActivity add, int position) {
    // Child 3 of a row is the redeem button.
    return ((ViewGroup) row(add, position)).getChildAt(3);
  }

  private static View findByDescription(View root, String description) {
    ArrayList<View> found = new ArrayList<>();
    // Matches by content description; the first view found is returned, and the helper fails if
    // there is none.
    root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    assertFalse("no view described as " + description, found.isEmpty());
    return found.get(0);
  }

  /** The text of the dialog's first TextView that starts with the prefix, or null. */
  private static String text(Dialog dialog, String prefix) {
    ArrayList<View> found = new ArrayList<>();
    // Searches the dialog's whole decor view, so both the custom layout and the message count, and
    // the first match is returned.
    dialog.getWindow().getDecorView().findViewsWithText(found, prefix, View.FIND_VIEWS_WITH_TEXT);
    return found.isEmpty() ? null : ((TextView) found.get(0)).getText().toString();
  }

  /** The barcodes the backend has recorded redemptions for, for one user, oldest first. */
  @SuppressWarnings("unchecked")
  private static List<String> redeemedBarcodes(String uid) throws Exception {
    // Reads the backend's private "store" field and then its "redemptions" list by reflection, so
    // these names have to stay in step with the backend class.
    Field storeField = backend.getClass().getDeclaredField("store");
    storeField.setAccessible(true);
    Object store = storeField.get(backend);
    Field redemptions = store.getClass().getDeclaredField("redemptions");
    redemptions.setAccessible(true);
    List<String> barcodes = new ArrayList<>();
    // The list is read while holding the store's monitor, which keeps out only writers that
    // synchronize on that same object.
    synchronized (store) {
      for (ObjectNode r : (List<ObjectNode>) redemptions.get(store)) {
        // Keeps only redemption records whose uid matches, in list order.
        if (uid.equals(r.path("uid").asText())) {
          barcodes.add(r.path("barcode").asText());
        }
      }
    }
    return barcodes;
  }

  // endregion
}
