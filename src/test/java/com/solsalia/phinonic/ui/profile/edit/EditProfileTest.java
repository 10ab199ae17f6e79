/*
 * Checks that EditProfileActivity fills its fields from the signed-in user's profile and writes
 * changes to the backend. It also checks that saved changes reach the profile page, and that an
 * unchanged form, a taken email and an unparseable phone are handled. Fields are found by their
 * hint text, not by id. The static helpers openFrom, returnTo, field, text, type and save are also
 * used by EditProfilePhotoTest. Each test signs a user up and in, opens the profile page with
 * openFromHome and then openFrom, and reads results back through user.profile().
 */
package com.solsalia.phinonic.ui.profile.edit;

import static com.solsalia.phinonic.profile.ProfilePage.find;
import static com.solsalia.phinonic.profile.ProfilePage.openFromHome;
import static com.solsalia.phinonic.profile.ProfilePage.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.views.BaseFragmentActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Editing the profile from the profile page: the form, saving, and what comes back to the page.
 */
public class EditProfileTest extends AppTestBase {

  @Test
  public void theFormIsFilledFromTheProfileAndSavedChangesShowOnTheProfilePage() {
    // Only the address is set here, so the expected +60 and 123456789 come from the sign-up
    // itself.
    SignedUpUser user = SignedUpUser.signUp("Iman").setAddress("2 Jalan Biru", "Johor", "80000").signIn();
    BaseFragmentActivity page = openFromHome();
    EditProfileActivity edit = openFrom(page);

    assertEquals("Iman", text(edit, R.string.signup_name_hint));
    assertEquals(user.email, text(edit, R.string.email_hint));
    assertEquals("+60", text(edit, R.string.signup_country_code_hint));
    assertEquals("123456789", text(edit, R.string.signup_phone_hint));
    assertEquals("2 Jalan Biru", text(edit, R.string.address_hint));
    assertEquals("Johor", text(edit, R.string.state_hint));
    assertEquals("80000", text(edit, R.string.postal_code_hint));

    type(edit, R.string.signup_name_hint, "Iman Zain");
    type(edit, R.string.address_hint, "3 Jalan Merah");
    type(edit, R.string.signup_phone_hint, "198765432");
    save(edit);
    assertTrue(edit.isFinishing());
    assertEquals("Iman Zain", user.profile().get("username").asText());
    // The backend stores the phone as country code plus number: +60 and 198765432 give
    // +60198765432.
    assertEquals("+60198765432", user.profile().get("phone").asText());
    assertEquals("3 Jalan Merah", user.profile().get("primary_address").get("address").asText());
    // The state was not touched, so it keeps its value through the save.
    assertEquals("Johor", user.profile().get("primary_address").get("state").asText());

    returnTo(page, edit);
    List<String> shown = texts(page.findViewById(android.R.id.content));
    // Matching against every text on the page keeps the check independent of the page's view ids.
    // The whole list is printed on failure.
    assertTrue(shown.toString(), shown.contains("Iman Zain") && shown.contains("3 Jalan Merah") && shown.contains("+60198765432"));
  }

  @Test
  public void savingWithNothingChangedShowsTheScreensMessage() {
    SignedUpUser user = SignedUpUser.signUp("Nora").signIn();
    EditProfileActivity edit = openFrom(openFromHome());
    save(edit);

    // The screen stays open and the stored name is unchanged.
    assertEquals("Seems like no changes", dialogMessage());
    assertFalse(edit.isFinishing());
    assertEquals("Nora", user.profile().get("username").asText());
  }

  @Test
  public void aServerErrorShowsTheServersMessage() {
    SignedUpUser other = SignedUpUser.signUp("Other");
    SignedUpUser user = SignedUpUser.signUp("Siti").signIn();
    EditProfileActivity edit = openFrom(openFromHome());
    // Typing another account's email makes the server reject the update.
    type(edit, R.string.email_hint, other.email);
    save(edit);

    assertEquals("Email is already registered", dialogMessage());
    assertFalse(edit.isFinishing());
    // The email field is enabled again after the error, so it can be edited once more.
    assertTrue(field(edit, R.string.email_hint).isEnabled());
    assertEquals(user.email, user.profile().get("email").asText());
  }

  @Test
  public void aPhoneTypedOverOneThatDoesNotParseIsSavedInTheProfilesCountry() {
    SignedUpUser user = SignedUpUser.signUp("Ali").signIn();
    // Overwrites the phone on the server with text that cannot be parsed, so the form shows an
    // empty phone field.
    user.call("PATCH", "users/" + user.uid, "{\"phone\":\"not a phone\"}");
    EditProfileActivity edit = openFrom(openFromHome());
    assertEquals("", text(edit, R.string.signup_phone_hint));

    type(edit, R.string.signup_phone_hint, "198765432");
    save(edit);
    assertTrue(edit.isFinishing());
    assertEquals("+60198765432", user.profile().get("phone").asText());
    // With the old number unparseable, the saved phone takes the profile's country: MY, code +60,
    // giving +60198765432.
    assertEquals("MY", user.profile().get("country_code").asText());
  }

  // region steps

  /** Taps the profile page's edit button and starts the screen it asks for. */
  static EditProfileActivity openFrom(BaseFragmentActivity page) {
    // The edit button is found by its content description, matched against the localised label.
    String label = page.getString(R.string.edit_profile_button);
    find(page.findViewById(android.R.id.content), View.class, v -> label.contentEquals(String.valueOf(v.getContentDescription())))
        .performClick();
    // The page starts the editor for a result. The test builds that activity itself from the
    // captured intent.
    IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
    assertNotNull("the edit button opened nothing", next);
    assertEquals(EditProfileActivity.class.getName(), next.intent.getComponent().getClassName());
    EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, next.intent).setup().get();
    idle();
    return edit;
  }

  /** Hands the finished edit screen's result back to the profile page, as the system does. */
  static void returnTo(BaseFragmentActivity page, Activity edit) {
    // Passes the editor's starting intent, result code and result data to the page, as the system
    // would when the editor finishes.
    shadowOf(page).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    idle();
  }

  static EditText field(Activity activity, int hint) {
    String label = activity.getString(hint);
    // contentEquals requires the whole hint to match. String.valueOf turns a missing hint into
    // text, so views without a hint are compared instead of throwing.
    EditText found = find(activity.getWindow().getDecorView(), EditText.class,
        v -> label.contentEquals(String.valueOf(v.getHint())));
    assertNotNull("no field labelled " + label, found);
    return found;
  }

  static String text(Activity activity, int hint) {
    return field(activity, hint).getText().toString();
  }

  static void type(Activity activity, int hint, String text) {
    field(activity, hint).setText(text);
    // idle() runs after each edit, so the next read or save sees its effects.
    idle();
  }

  static void save(EditProfileActivity edit) {
    // Saving goes through the bound save button, so the screen's own checks run just as they do
    // for a tap.
    edit.getBinding().saveButton.performClick();
    idle();
  }

}
