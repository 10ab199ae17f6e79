/*
 * Drives the Boost redemption form end to end. openBoost goes from the Request page's redeem
 * options to the intent the page starts, builds the fragment host from that intent and returns the
 * RedemptionFragment in its container. submit types the points into the third input, clicks the
 * button found by its label and calls idle() before the checks read the result. The tests check
 * the prefilled email and phone, the body the backend received as reported by RedeemOptionsTest,
 * the balance left, error dialogs that leave the button enabled, and a host given a fragment class
 * that does not exist.
 */
package com.solsalia.redemption.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.fasterxml.jackson.databind.JsonNode;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.idrop.RedeemOptionsTest;
import com.solsalia.viewsutil.Ids;
import com.solsalia.viewsutil.Strings;
import com.solsalia.viewsutil.base.BaseFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Boost redemption, opened from the Request page's redeem options. */
public class RedemptionTest extends AppTestBase {

  @Test
  public void theFormStartsWithTheUsersContactsAndRedeemsTheEnteredPoints() {
    SignedUpUser user = SignedUpUser.signUp("Tester").signIn();
    user.drop("BIN-1", 2);
    RedemptionFragment form = openBoost();
    assertEquals(user.email, form.getBinding().firstInput.getText().toString());
    assertEquals("+60123456789", form.getBinding().secondInput.getText().toString());

    submit(form, "15");
    assertEquals(form.getString(R.string.submitted_message), dialogMessage());
    JsonNode sent = RedeemOptionsTest.lastRedemption();
    assertEquals("15", sent.get("rp").asText());
    assertEquals("BOOST", sent.get("item").asText());
    assertEquals("+60123456789", sent.get("payment").get("account_phone").asText());
    assertEquals(user.email, sent.get("payment").get("account_number").asText());
    assertEquals("BOOST", sent.get("payment").get("payment_method").asText());
    // The profile must report 5 points left after 15 were redeemed, so the drop above must have
    // brought the balance to 20.
    assertEquals(5, user.call("GET", "user/profile", null).get("data").get("balanced_rp").asInt());
  }

  @Test
  public void aShortBalanceOrAnUnreachableServerShowsAnErrorAndAnIncompleteFormSendsNothing() {
    SignedUpUser.signUp("Tester").signIn();
    RedemptionFragment form = openBoost();

    // This user has no drops, so the balance is 0 and a request for 50 must show this exact text.
    submit(form, "50");
    assertEquals("Insufficient reward points: balance 0, requested 50", dialogMessage());
    assertTrue(submitButton(form).isEnabled());

    // withBackendDown runs the submit while the server can't be reached, and the generic error
    // string is expected instead of a server message.
    withBackendDown(() -> submit(form, "5"));
    assertEquals(form.getString(R.string.generic_unexpected_error), dialogMessage());
    assertTrue(submitButton(form).isEnabled());

    // Both counts are taken before the incomplete submit: an empty email must add neither a dialog
    // nor a redemption, so both counts stay equal.
    int dialogs = ShadowDialog.getShownDialogs().size();
    int sent = RedeemOptionsTest.redemptions();
    form.getBinding().firstInput.setText("");
    submit(form, "5");
    assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    assertEquals(sent, RedeemOptionsTest.redemptions());
    assertTrue(submitButton(form).isEnabled());
  }

  @Test
  public void aScreenTheHostCannotMakeShowsTheErrorAndClosesTheHost() {
    // The host makes its fragment from the class name in FRAGMENT_CLASS_NAME; a name with no class
    // behind it must give the error dialog.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity.class)
        .putExtra("FRAGMENT_CLASS_NAME", "com.solsalia.redemption.payment.NoSuchFragment");
    BaseFragmentActivity host = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
    idle();
    assertEquals(host.getString(Strings.errorMessage), dialogMessage());
    // Confirming the dialog must finish the host.
    dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(host.isFinishing());
  }

  /** Request page, redeem, Boost: the form in the fragment host the page started. */
  private static RedemptionFragment openBoost() {
    RedeemOptionsTest.Page page = RedeemOptionsTest.openRedeemOptions();
    page.optionsDialog().findViewById(R.id.redeemBoost).performClick();
    idle();
    Intent started = shadowOf(page.home).getNextStartedActivity();
    // The Boost option must name RedemptionFragment as the screen to host, and the host below is
    // built from this same intent.
    assertEquals(RedemptionFragment.class.getName(), started.getStringExtra("FRAGMENT_CLASS_NAME"));
    BaseFragmentActivity host = Robolectric.buildActivity(BaseFragmentActivity.class, started).setup().get();
    idle();
    assertEquals(host.getString(R.string.screen_title), host.getSupportActionBar().getTitle());
    // The form is looked up in the host's container, Ids.fragmentContainer.
    return (RedemptionFragment) host.getSupportFragmentManager().findFragmentById(Ids.fragmentContainer);
  }

  private static void submit(RedemptionFragment form, String points) {
    form.getBinding().thirdInput.setText(points);
    submitButton(form).performClick();
    idle();
  }

  private static Button submitButton(RedemptionFragment form) {
    // The button is found by its label, the edit-profile submit string, and not by an id.
    return (Button) RedeemOptionsTest.withText(form.getBinding().getRoot(), form.getString(R.string.profile_editprofile_submit_btn));
  }

}
