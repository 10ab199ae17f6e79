/*
 * Each test signs up and signs in a user, opens the home screen, taps redeem on its Request page
 * and picks an option from the dialog that opens; forms are filled and confirmed, and the result
 * is checked on screen and in the redemptions the backend kept. Page holds the home activity and
 * its Request fragment, and openRedeemOptions must run first, since the other steps act on the
 * options dialog it leaves shown.
 */
package com.solsalia.phinonic.idrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.home.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Request page's redeem options other than Boost: WeChat Pay and Alipay for the CHINA white
 * label, the VMS link for the others.
 */
public class RedeemOptionsTest extends AppTestBase {

  /**
   * White-label id sent in the whitelabel header at signup; the WeChat Pay and Alipay options are
   * checked for users under it.
   */
  private static final String CHINA = "5eeca55cb0363f0adc183515";

  @Test
  public void chinaWeChatPayAndAlipayFormsSendTheRedemptionShowTheServersErrorOrAskForTheAmount() {
    SignedUpUser user = SignedUpUser.signUp("Tester", 0, CHINA).signIn();
    // One drop earns 10 points, the balance every redemption below draws on.
    user.drop("BIN-1", 1);
    Page page = openRedeemOptions();

    page.optionsDialog().findViewById(R.id.wechatButton).performClick();
    idle();
    // The same dialog object is reused for the Alipay form below, which only changes its title.
    AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(page.home.getString(R.string.request_iredeem_wechatpay_title), shadowOf(form).getTitle().toString());
    fill(form, "+8613800000000", "wx-account", "8");
    assertEquals(page.home.getString(R.string.request_iredeem_success_msg), dialogMessage());
    JsonNode sent = lastRedemption();
    assertEquals("8", sent.get("rp").asText());
    assertEquals("wechatpay", sent.get("item").asText());
    assertEquals("+8613800000000", sent.get("payment").get("account_phone").asText());
    assertEquals("wx-account", sent.get("payment").get("account_number").asText());
    assertEquals("wechatpay", sent.get("payment").get("payment_method").asText());

    // Each further option is picked after a fresh tap on redeem.
    page.redeem();
    page.optionsDialog().findViewById(R.id.alipayButton).performClick();
    idle();
    assertEquals(page.home.getString(R.string.request_iredeem_alipay_title), shadowOf(form).getTitle().toString());
    fill(form, "+8613800000000", "ali-account", "100");
    // The server's own message is shown as it is: 10 points from the drop minus the 8 redeemed
    // leaves 2, too few for 100.
    assertEquals("Insufficient reward points: balance 2, requested 100", dialogMessage());

    // No amount: nothing is sent and the form is back with its amount marked.
    int count = redemptions();
    page.redeem();
    page.optionsDialog().findViewById(R.id.alipayButton).performClick();
    idle();
    fill(form, "+8613800000000", "ali-account", "");
    // An empty amount is caught before any request: the form stays open, its amount field carries
    // the hint text as its error, and the count of kept redemptions is unchanged.
    assertTrue(form.isShowing());
    assertEquals(page.home.getString(R.string.rp_amount_hint), ((EditText) form.findViewById(R.id.rpEt)).getError().toString());
    assertEquals(count, redemptions());
  }

  @Test
  public void theVmsOptionOpensTheRedemptionPageWithTheSessionToken() {
    SignedUpUser user = SignedUpUser.signUp("Tester").signIn();
    Page page = openRedeemOptions();
    page.optionsDialog().findViewById(R.id.redeemVms).performClick();
    idle();
    Intent browser = shadowOf(page.home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    // The browser intent carries the signed-in user's session token as a query parameter.
    assertEquals("https://vms.recycling.example/redemption?token=" + user.token, browser.getDataString());
    assertTrue(!page.optionsDialog().isShowing());
  }

  /** The signed-in user's home screen with its Request page. */
  public static final class Page {
    public final MainActivity home;
    public final RequestFragment request;

    Page(MainActivity home, RequestFragment request) {
      this.home = home;
      this.request = request;
    }

    /** Taps the page's redeem button. */
    public void redeem() {
      // Finds the redeem button by its label rather than by id, and clicks the clickable view
      // around the label when the label itself is not clickable.
      withText(request.getBinding().getRoot(), home.getString(R.string.request_redeem_button)).performClick();
      idle();
    }

    public Dialog optionsDialog() {
      return request.optionsDialog;
    }
  }

  /** Opens the home screen and taps redeem on its Request page. */
  public static Page openRedeemOptions() {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    RequestFragment request = null;
    // Searches the home screen's fragments; if several are Request pages, the last one listed is
    // kept.
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (f instanceof RequestFragment) {
        request = (RequestFragment) f;
      }
    }
    assertNotNull("the Request page", request);
    Page page = new Page(home, request);
    page.redeem();
    assertTrue(page.optionsDialog().isShowing());
    return page;
  }

  /** The clickable view that holds a text (the text view itself or its clickable container). */
  public static View withText(View root, String text) {
    // Depth-first, so the first matching text view in child order wins. On the way back up a
    // clickable match is kept, otherwise the nearest clickable ancestor replaces it; e.g. a plain
    // label inside a clickable row inside a non-clickable frame yields the row. With no match it
    // returns null.
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = withText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found.isClickable() || !root.isClickable() ? found : root;
        }
      }
    }
    return null;
  }

  private static void fill(AlertDialog form, String phone, String account, String points) {
    ((EditText) form.findViewById(R.id.phoneEt)).setText(phone);
    ((EditText) form.findViewById(R.id.accountEt)).setText(account);
    ((EditText) form.findViewById(R.id.rpEt)).setText(points);
    // Confirms with the positive button; whether the form sends or stays open with a marked field
    // is then up to the page.
    form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
  }

  /** The redemptions the stand-in backend accepted. */
  private static List<JsonNode> accepted() {
    return kept("redemptions");
  }

  public static JsonNode lastRedemption() {
    // Needs at least one kept redemption; with none, get(-1) throws.
    List<JsonNode> all = accepted();
    return all.get(all.size() - 1);
  }

  public static int redemptions() {
    return accepted().size();
  }
}
