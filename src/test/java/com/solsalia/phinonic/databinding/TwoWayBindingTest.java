/*
 * Checks both directions of the login form's e-mail binding: a value set on the view model appears
 * in the EditText, and text typed into the EditText reaches the view model.
 */
package com.solsalia.phinonic.databinding;

import static org.junit.Assert.assertEquals;

import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.ui.login.LoginActivity;
import com.solsalia.phinonic.ui.login.LoginViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TwoWayBindingTest extends AppTestBase {

  @Test
  public void theLoginEmailFieldAndItsEditTextFollowEachOther() {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    idle();
    LoginViewModel viewModel = activity.getViewModel();
    LoginBinding form = activity.getBinding();

    viewModel.email.set("set@example.com");
    idle();
    assertEquals("set@example.com", form.usernameInput.getText().toString());

    // No idle() is needed in this direction: the typed text reaches the field at once.
    form.usernameInput.setText("typed@example.com");
    assertEquals("typed@example.com", viewModel.email.get());
  }
}
