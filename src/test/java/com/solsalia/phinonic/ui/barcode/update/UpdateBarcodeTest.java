/*
 * Checks the link screen for a barcode that is not linked anywhere, as opened by the Request page
 * on the home screen inside the fragment host. The form's binding names do not match what the
 * fields hold: remarksInput takes the email, extraInput the address, codeInput the city,
 * referenceInput the postal code and amountInput the country, and clearButton submits. The email
 * can be typed, or filled by scanning another user's profile QR code. Problems are shown as marks
 * on the fields or as a dialog with the server's message. openLinkScreen sets the shared host and
 * form fields, so each test calls it first.
 */
package com.solsalia.phinonic.ui.barcode.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.client.android.Intents;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.databinding.BarcodeBinding;
import com.solsalia.phinonic.idrop.RequestFragment;
import com.solsalia.phinonic.ui.barcode.CustomCaptureActivity;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.viewsutil.Ids;
import com.solsalia.viewsutil.base.BaseFragmentActivity;

import java.util.Map;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * Linking a barcode that is linked nowhere (the iDrop answer "9963"): the Request page opens the
 * link screen in the fragment host with the scanned content.
 */
public class UpdateBarcodeTest extends AppTestBase {

  /**
   * Turns whatever object the backend stored for a barcode into a JSON tree, so its fields can be
   * read by name.
   */
  private static final ObjectMapper JSON = new ObjectMapper();

  /**
   * The fragment host built from the intent the Request page started.
   */
  private BaseFragmentActivity host;
  /**
   * The link form's binding, taken from the fragment in the host's container.
   */
  private BarcodeBinding form;

  @Test
  public void theAddressIsTypedOrTheEmailScannedFromAProfileQrAndSentForTheBarcode() throws Exception {
    SignedUpUser neighbour = SignedUpUser.signUp("Tester").signIn();
    // The QR payload is built while the neighbour is signed in, so it carries the neighbour's
    // email even after the collector signs in.
    String profileQr = KoinJavaComponent.get(ProfileRepository.class).buildQrPayload();
    SignedUpUser collector = SignedUpUser.signUp("Tester").signIn();
    String barcode = "LOOSE-" + collector.uid;
    openLinkScreen(barcode);
    // The action bar title and the subtitle show the barcode being linked.
    assertEquals(host.getString(R.string.link_barcode_title), host.getSupportActionBar().getTitle());
    assertEquals(barcode, form.subtitleText.getText().toString());

    form.scanButton.performClick();
    idle();
    // The scan button starts the capture screen for a result, and the result is handed back on the
    // next line.
    IntentForResult scanner = shadowOf(host).getNextStartedActivityForResult();
    assertEquals(CustomCaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
    shadowOf(host).receiveResult(scanner.intent, Activity.RESULT_OK,
        new Intent().putExtra(Intents.Scan.RESULT, profileQr).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
    idle();
    // Scanning a profile QR code fills the email field with the email of that profile's owner.
    assertEquals(neighbour.email, form.remarksInput.getText().toString());

    fill(form.extraInput, "12 Jalan Hijau");
    fill(form.codeInput, "Kuala Lumpur");
    fill(form.referenceInput, "50450");
    fill(form.amountInput, "Malaysia");
    form.clearButton.performClick();
    idle();
    // A successful save reports the barcode in a dialog, and the backend keeps the form's values
    // under that barcode.
    assertEquals("Address saved for barcode " + barcode, dialogMessage());
    JsonNode saved = JSON.valueToTree(addresses().get(barcode));
    assertEquals(neighbour.email, saved.get("email").asText());
    assertEquals("12 Jalan Hijau", saved.get("address").asText());
    assertEquals("Kuala Lumpur", saved.get("city").asText());
    assertEquals("50450", saved.get("postalCode").asText());
    assertEquals("Malaysia", saved.get("country").asText());

    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    // Confirming the success dialog closes the host.
    assertTrue(host.isFinishing());
  }

  @Test
  public void aMissingRequiredFieldIsMarkedAndARefusalShowsTheServersMessage() {
    SignedUpUser collector = SignedUpUser.signUp("Tester").signIn();
    String barcode = "LOOSE-" + collector.uid;
    openLinkScreen(barcode);

    form.clearButton.performClick();
    idle();
    // An empty error string marks the field: the email field is flagged first, and a dialog
    // appears only once the checks pass.
    assertEquals("", form.remarksInput.getError().toString());
    fill(form.remarksInput, collector.email);
    form.clearButton.performClick();
    idle();
    // Fields are checked one at a time, email then address then country; fixing one moves the mark
    // to the next.
    assertNull(form.remarksInput.getError());
    assertEquals("", form.extraInput.getError().toString());
    fill(form.extraInput, "12 Jalan Hijau");
    form.clearButton.performClick();
    idle();
    // City and postal code were left empty and are never flagged, so only email, address and
    // country are checked on the form.
    assertEquals("", form.amountInput.getError().toString());
    assertNull(ShadowDialog.getLatestDialog());

    // Signing in again with "expired-token" makes the server refuse the otherwise valid form.
    collector.signIn("expired-token");
    fill(form.amountInput, "Malaysia");
    form.clearButton.performClick();
    idle();
    // The server's refusal text is shown, and nothing is stored for the barcode.
    assertEquals("Invalid session, please sign in again", dialogMessage());
    assertTrue(!addresses().containsKey(barcode));
  }

  @Test
  public void withoutABarcodeOrWithNoServerTheFormShowsAnErrorAndStaysUsable() {
    SignedUpUser collector = SignedUpUser.signUp("Tester").signIn();
    // With no barcode the form itself still submits, and the server's own check supplies the
    // message below.
    openLinkScreen(null);
    fill(form.remarksInput, collector.email);
    fill(form.extraInput, "12 Jalan Hijau");
    fill(form.amountInput, "Malaysia");

    form.clearButton.performClick();
    idle();
    assertEquals("Barcode, email, address and country are required", dialogMessage());
    // The progress bar is hidden again after an error answer, so the form stays usable.
    assertEquals(View.GONE, form.progressBar.getVisibility());

    // With the backend unreachable, a generic error is shown in place of a server message.
    withBackendDown(() -> {
      form.clearButton.performClick();
      idle();
    });
    assertEquals(host.getString(R.string.generic_unexpected_error), dialogMessage());
    assertEquals(View.GONE, form.progressBar.getVisibility());
  }

  /** The signed-in user's Request page gets the unlinked barcode and opens the link screen. */
  private void openLinkScreen(String barcode) {
    // Builds the home screen and idles so its pages exist before the Request fragment is looked
    // for.
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    for (Fragment page : home.getSupportFragmentManager().getFragments()) {
      if (page instanceof RequestFragment) {
        ((RequestFragment) page).showBarcodeContent(barcode);
      }
    }
    // If no RequestFragment was found, nothing was started, and reading the extra on the next line
    // throws.
    Intent started = shadowOf(home).getNextStartedActivity();
    // The started intent names UpdateBarcodeFragment in its "FRAGMENT_CLASS_NAME" extra, and the
    // host builds that fragment from it.
    assertEquals(UpdateBarcodeFragment.class.getName(), started.getStringExtra("FRAGMENT_CLASS_NAME"));
    host = Robolectric.buildActivity(BaseFragmentActivity.class, started).setup().get();
    idle();
    // The form is reached through the fragment in the host's container view.
    form = ((UpdateBarcodeFragment) host.getSupportFragmentManager().findFragmentById(Ids.fragmentContainer)).getBinding();
  }

  private static void fill(EditText input, String text) {
    input.setText(text);
    // Idles after each change so that work queued by the edit runs before the next step.
    idle();
  }

  /** The addresses the stand-in backend stored, by barcode. */
  private static Map<String, Object> addresses() {
    // Keyed by barcode; a missing key means nothing was saved for that barcode.
    return kept("barcodeAddresses");
  }
}
