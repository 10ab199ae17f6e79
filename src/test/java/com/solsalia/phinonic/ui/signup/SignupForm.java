/*
 * Test helper that reaches SignupActivity the way a user does, and then fills and submits its
 * form. It builds LoginActivity, taps register, and builds the sign-up activity from the intent
 * that was started. Fields and check boxes are located by their label text through find(), a
 * depth-first search over visible views. Every write is followed by idleMainLooper, so queued
 * main-thread work runs before the next step.
 */
package com.solsalia.phinonic.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;

/**
 * The sign-up screen as a new user reaches it (login screen, register button) and fills it in by
 * the fields' labels.
 */
final class SignupForm {

  /**
   * fillValid types this password, and tests sign in with it afterwards.
   */
  static final String PASSWORD = "secret12";

  final LoginActivity login;
  final SignupActivity activity;
  /**
   * A new UUID per form keeps each sign-up's email unique on the shared backend. The
   * duplicate-email test copies one form's email into another on purpose.
   */
  final String email = "signup-" + UUID.randomUUID() + "@example.com";

  private SignupForm(LoginActivity login, SignupActivity activity) {
    this.login = login;
    this.activity = activity;
  }

  /** Opens the login screen, taps register and starts the screen it asks for. */
  static SignupForm open() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    login.getBinding().registerButton.performClick();
    IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
    assertEquals(SignupActivity.class.getName(), next.intent.getComponent().getClassName());
    SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, next.intent).setup().get();
    ShadowLooper.idleMainLooper();
    return new SignupForm(login, activity);
  }

  EditText field(int hint) {
    String text = activity.getString(hint);
    // Prefix match, so a hint that adds text after the label still matches. The first visible
    // match in search order wins.
    EditText found = find(activity.getWindow().getDecorView(), EditText.class, v -> String.valueOf(v.getHint()).startsWith(text));
    assertNotNull("no field labelled " + text, found);
    return found;
  }

  CompoundButton box(String label) {
    CompoundButton found = find(activity.getWindow().getDecorView(), CompoundButton.class,
        v -> v.getText().toString().startsWith(label));
    assertNotNull("no box labelled " + label, found);
    return found;
  }

  SignupForm type(int hint, String text) {
    field(hint).setText(text);
    ShadowLooper.idleMainLooper();
    return this;
  }

  /** A valid form but for the phone, which the caller types for the shown country. */
  SignupForm fillValid(String name, String phone) {
    type(R.string.signup_name_hint, name);
    type(R.string.signup_email_hint, email);
    type(R.string.signup_password_hint, PASSWORD);
    type(R.string.signup_phone_hint, phone);
    box(activity.getString(R.string.signup_pdpa_acknowledge)).setChecked(true);
    box(activity.getString(R.string.signup_pdpa_allow_use)).setChecked(true);
    // The terms label is formatted with an empty argument, and the prefix match covers the rest of
    // the box's text.
    box(activity.getString(R.string.signup_termsandcondition_checkbox, "")).setChecked(true);
    ShadowLooper.idleMainLooper();
    return this;
  }

  void submit() {
    // Excluding EditText stops a field whose text equals the button label from being picked as the
    // button.
    View button = find(activity.getWindow().getDecorView(), TextView.class,
        v -> !(v instanceof EditText) && activity.getString(R.string.signup_button).contentEquals(v.getText()));
    button.performClick();
    ShadowLooper.idleMainLooper();
  }

  /**
   * Matcher used by find(), so lambdas can test a view of the searched type.
   */
  interface Match<V> {
    boolean test(V view);
  }

  static <V extends View> V find(View root, Class<V> type, Match<V> match) {
    // A view is tested before its children, and children are tested in index order, so the first
    // match in that pre-order wins. Views that are not shown never match, and null means nothing
    // matched.
    if (type.isInstance(root) && root.isShown() && match.test(type.cast(root))) {
      return type.cast(root);
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        V found = find(group.getChildAt(i), type, match);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
