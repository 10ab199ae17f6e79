/*
 * Signs up through SignupActivity against the backend on port 8080, with the country lookup
 * answered on port 80 and SG as the backend's default country. Tests cover the binding from fields
 * to the view model, the country-code picker, the fallback when the lookup is unreachable, and a
 * full sign-up with its session, chat room and return to login. They also cover the driver user
 * type, a duplicate email, and the nearby and terms links. withCountry passes the country through
 * a system property that is cleared as soon as the start returns.
 */
package com.solsalia.phinonic.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.di.DatabaseBoxes;
import com.solsalia.phinonic.model.RegionCountryCode;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.model.objectbox.ChatRoomObjectBox;
import com.solsalia.phinonic.ui.home.MainActivity;

import backend.StandInBackend;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-up as a new user does it, with the IP lookup answered by the stand-in on port 80; the
 * stand-in places this machine in Singapore, so the looked-up code differs from the default.
 */
public class SignupTest extends AppTestBase {

  @BeforeClass
  public static void startBackend() {
    // Replaces the inherited backend for this class with one that also listens on port 80, where
    // the lookup is answered.
    backend = withCountry("SG", 8080, 80);
  }

  private static StandInBackend withCountry(String country, int port, int... extraPorts) {
    // The property is set only around start and cleared in finally, even if start throws, so it
    // applies to this backend alone.
    System.setProperty("backend.defaultCountry", country);
    try {
      return StandInBackend.start(port, extraPorts);
    } finally {
      System.clearProperty("backend.defaultCountry");
    }
  }

  @Test
  public void eachFieldReachesThePropertyItsLabelNames() {
    SignupForm form = SignupForm.open()
        .type(R.string.signup_name_hint, "Nadia")
        .type(R.string.signup_email_hint, "nadia@example.com")
        .type(R.string.signup_password_hint, "pw123456")
        .type(R.string.signup_phone_hint, "91234567");
    // The two PDPA boxes are set false and the terms box true, so each flag can be told apart from
    // the others.
    form.box(form.activity.getString(R.string.signup_pdpa_acknowledge)).setChecked(false);
    form.box(form.activity.getString(R.string.signup_pdpa_allow_use)).setChecked(false);
    form.box(form.activity.getString(R.string.signup_termsandcondition_checkbox, "")).setChecked(true);
    idle();

    SignupViewModel model = form.activity.getViewModel();
    assertEquals("Nadia", model.userName.get());
    assertEquals("nadia@example.com", model.email.get());
    assertEquals("pw123456", model.password.get());
    assertEquals("91234567", model.phone.get());
    assertFalse(model.acknowledged.get());
    assertFalse(model.allowUsage.get());
    // pdpaChecked follows the terms box, not either PDPA box.
    assertTrue(model.pdpaChecked.get());
  }

  @Test
  public void theCountryCodeComesFromTheIpLookupAndThePickerFiltersAndSetsIt() throws Exception {
    SignupForm form = SignupForm.open();
    EditText code = form.field(R.string.signup_country_code_hint);
    // +65 is Singapore's code, so the lookup's answer filled the field, not the Malaysian default.
    assertEquals("+65", code.getText().toString());

    code.performClick();
    idle();
    Dialog picker = ShadowDialog.getLatestDialog();
    assertTrue(picker.isShowing());
    ListView countries = picker.findViewById(R.id.country_list);
    int all = countries.getAdapter().getCount();
    // More than 200 entries shows that the full list is loaded before filtering.
    assertTrue(all > 200);

    ((EditText) picker.findViewById(R.id.countrySearch)).setText("malay");
    // Filtering completes later, so this polls up to 200 times, 10 ms apart, until the count
    // changes. Exactly one match is then required.
    for (int i = 0; i < 200 && countries.getAdapter().getCount() == all; i++) {
      Thread.sleep(10);
      idle();
    }
    assertEquals(1, countries.getAdapter().getCount());
    RegionCountryCode malaysia = (RegionCountryCode) countries.getAdapter().getItem(0);
    assertEquals("MY", malaysia.getRegion());
    // Clicking position 0 selects Malaysia, closes the picker and writes +60 into the field.
    countries.performItemClick(null, 0, 0);
    idle();

    assertFalse(picker.isShowing());
    assertEquals("+60", code.getText().toString());

    // Leaving the screen and coming back runs the lookup again; the chosen country stays.
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    // Stopping, restarting and starting again replays the lifecycle that reruns the lookup. The
    // field must keep the chosen +60 and not return to +65.
    instrumentation.callActivityOnStop(form.activity);
    instrumentation.callActivityOnRestart(form.activity);
    instrumentation.callActivityOnStart(form.activity);
    idle();
    assertEquals("+60", code.getText().toString());
  }

  @Test
  public void withoutAnAnswerFromTheLookupTheCodeFallsBackToMalaysia() {
    // Restarting the backend without port 80 leaves the lookup unanswered.
    backend.stop();
    backend = withCountry("SG", 8080);
    try {
      SignupForm form = SignupForm.open();
      assertEquals("+60", form.field(R.string.signup_country_code_hint).getText().toString());
    } finally {
      // Restores the class's usual backend with port 80, so later tests get their lookup answer
      // again.
      backend.stop();
      backend = withCountry("SG", 8080, 80);
    }
  }

  @Test
  public void aValidFormCreatesTheAccountStoresTheSessionAndGoesHome() throws Exception {
    // A random key lets the test find its own room among any left behind by other tests.
    String roomKey = "room-" + UUID.randomUUID();
    addDefaultChatRoom(roomKey);
    SignupForm form = SignupForm.open().fillValid("Aisyah", "91234567");
    form.submit();

    UserModel user = form.activity.sessionManager.getUser();
    assertTrue(form.activity.sessionManager.isLoggedIn());
    assertEquals(form.email, user.getEmail());
    assertEquals("Aisyah", user.getUserName());
    // The phone is saved with the looked-up code: +65 plus 91234567.
    assertEquals("+6591234567", user.getPhone());
    assertEquals("SG", user.getCountryCode());
    // 0 is the user type without the expert button. The driver test expects 1.
    assertEquals(0, user.getUserType());
    // The default room from the realtime database must now be in the local chat-room box.
    assertTrue(new DatabaseBoxes(form.activity).getChatRoomBox().getAll().stream().anyMatch(r -> roomKey.equals(r.key)));

    assertTrue(form.activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(form.activity).getResultCode());
    // The login screen receives the sign-up result as the system would return it, and responds by
    // starting MainActivity.
    shadowOf(form.login).receiveResult(new Intent(form.login, SignupActivity.class), Activity.RESULT_OK, null);
    assertEquals(MainActivity.class.getName(), shadowOf(form.login).getNextStartedActivity().getComponent().getClassName());

    // Signing in directly over HTTP proves the account exists on the backend with the form's
    // password.
    assertEquals("success", signIn(form.email, SignupForm.PASSWORD).get("status").asText());
  }

  @Test
  public void theExpertButtonSignsUpADriver() {
    SignupForm form = SignupForm.open().fillValid("Driver Dan", "91234567");
    form.box(form.activity.getString(R.string.signup_expert_button)).performClick();
    idle();
    form.submit();

    assertEquals(1, form.activity.sessionManager.getUser().getUserType());
  }

  @Test
  public void anEmailAlreadyTakenShowsTheServersMessage() {
    SignupForm first = SignupForm.open().fillValid("First", "91234567");
    first.submit();
    // Logging out clears the first session, so the second form starts signed out and its login
    // state can be checked.
    first.activity.sessionManager.logout();

    SignupForm second = SignupForm.open().fillValid("Second", "91234568");
    // Replaces the second form's fresh email with the first form's, so the email is the only
    // conflict.
    second.type(R.string.signup_email_hint, first.email);
    second.submit();

    assertEquals("Email is already registered", dialogMessage());
    assertFalse(second.activity.isFinishing());
    assertFalse(second.activity.sessionManager.isLoggedIn());
    assertTrue(second.field(R.string.signup_name_hint).isEnabled());
  }

  @Test
  public void theNearbyAndTermsLinksOpenTheirPages() {
    SignupForm form = SignupForm.open();
    form.activity.getBinding().nearbyLink.performClick();
    Intent nearby = shadowOf(form.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, nearby.getAction());
    assertEquals("https://vms.example/nearby", nearby.getDataString());

    // The terms box's text is a Spanned with exactly one URLSpan, covering the localised terms
    // phrase.
    Spanned terms = (Spanned) form.box(form.activity.getString(R.string.signup_termsandcondition_checkbox, "")).getText();
    URLSpan[] links = terms.getSpans(0, terms.length(), URLSpan.class);
    assertEquals(1, links.length);
    assertEquals(form.activity.getString(R.string.generic_termsandconditions),
        terms.subSequence(terms.getSpanStart(links[0]), terms.getSpanEnd(links[0])).toString());
    // The span's onClick is called directly with the checkbox as its view, which opens the terms
    // page.
    links[0].onClick(form.activity.getBinding().termsCheckBox);
    Intent page = shadowOf(form.activity).getNextStartedActivity();
    assertNotNull(page);
    assertEquals("https://terms.example/terms.pdf", page.getDataString());
  }

  // region steps

  /** Puts a chat room every user belongs to into the realtime database stand-in. */
  @SuppressWarnings("unchecked")
  private static void addDefaultChatRoom(String key) throws Exception {
    DatabaseReference room = FirebaseDatabase.getInstance().getReference().child("chatRooms/" + key);
    // Reflection reaches the reference's private children map and puts the room's name and
    // groupDefault flag into it directly.
    Field children = DatabaseReference.class.getDeclaredField("children");
    children.setAccessible(true);
    Map<String, Object> fields = (Map<String, Object>) children.get(room);
    fields.put("name", "Everyone");
    fields.put("groupDefault", true);
  }

  /**
   * Posts the email and password as JSON to the sign-in route on port 8080 and returns the parsed
   * reply. Callers read its status field.
   */
  private static JsonNode signIn(String email, String password) throws Exception {
    ObjectMapper json = new ObjectMapper();
    HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:8080/user/signin"))
        .header("Content-Type", "application/json")
        .POST(HttpRequest.BodyPublishers.ofByteArray(json.writeValueAsBytes(
            json.createObjectNode().put("email", email).put("password", password))))
        .build();
    return json.readTree(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body());
  }
}
