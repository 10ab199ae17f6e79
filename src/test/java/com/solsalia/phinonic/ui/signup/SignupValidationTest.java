/*
 * Drives the sign-up screen through SignupForm. Each test starts from fillValid with a name and a
 * phone, spoils one input or passes a bad one, submits, and checks where the submit stopped.
 * assertStoppedAt checks the error text and focus on that field and that no dialog was shown, then
 * assertStopped checks that the activity is still running and that the session manager reports no
 * login. The consent case expects its message in a dialog instead.
 */
package com.solsalia.phinonic.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each check of the sign-up form, in the order the screen makes them, stops the submit with its
 * message on its field; nothing reaches the backend and no session is stored.
 */
public class SignupValidationTest extends AppTestBase {

  private static void assertStoppedAt(SignupForm form, int hint, String message) {
    EditText field = form.field(hint);
    // String.valueOf turns a missing error into the text "null", so a field without an error fails
    // the comparison instead of throwing.
    assertEquals(message, String.valueOf(field.getError()));
    assertTrue(field.isFocused());
    // A field error alone stops these cases, so no dialog may have been shown.
    assertNull(ShadowDialog.getLatestDialog());
    assertStopped(form);
  }

  private static void assertStopped(SignupForm form) {
    assertFalse(form.activity.isFinishing());
    assertFalse(form.activity.sessionManager.isLoggedIn());
  }

  @Test
  public void aNameUnderFourCharactersStopsAtTheName() {
    SignupForm form = SignupForm.open().fillValid("Ann", "0123456789");
    form.submit();
    assertStoppedAt(form, R.string.signup_name_hint, "Please set your name with minimum 4 characters");
  }

  @Test
  public void aPasswordUnderSixCharactersStopsAtThePassword() {
    SignupForm form = SignupForm.open().fillValid("Annabel", "0123456789").type(R.string.signup_password_hint, "12345");
    form.submit();
    assertStoppedAt(form, R.string.signup_password_hint, "Please set Password with min 8 characters");
  }

  @Test
  public void aPhoneNumberThatDoesNotParseStopsAtThePhone() {
    SignupForm form = SignupForm.open().fillValid("Annabel", "not a number");
    form.submit();
    assertStoppedAt(form, R.string.signup_phone_hint, "Please key in your phone number");
  }

  @Test
  public void anUntickedConsentBoxStopsWithTheConsentMessage() {
    SignupForm form = SignupForm.open().fillValid("Annabel", "0123456789");
    // The checkbox is found by its label text, and that label string takes one format argument,
    // given empty here.
    form.box(form.activity.getString(R.string.signup_termsandcondition_checkbox, "")).setChecked(false);
    form.submit();
    assertEquals(form.activity.getString(R.string.Signup_untick_pdpa_error_message), dialogMessage());
    assertStopped(form);
  }
}
