/*
 * Declares typed fields for the login layout's views: two text inputs, two buttons, a card and
 * three labels, each final and assigned once in the constructor, plus the LoginViewModel slot the
 * bound expressions read.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solsalia.phinonic.ui.login.LoginViewModel;

/**
 * Base binding for the login layout; a subclass supplies the view lookup and binding logic and
 * fills viewModel.
 */
public abstract class LoginBinding extends ViewDataBinding {

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final MaterialCardView loginCard;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null here until the subclass stores a model; the layout's expressions read from it.
   */
  protected LoginViewModel viewModel;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput, TextView footerText, TextView subtitleText, Button loginButton,
      MaterialCardView loginCard, EditText usernameInput, Button registerButton, TextView titleText) {
    // _bindingComponent and _localFieldCount pass to ViewDataBinding unchanged; the count must
    // cover every observable slot the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.loginButton = loginButton;
    this.loginCard = loginCard;
    this.usernameInput = usernameInput;
    this.registerButton = registerButton;
    this.titleText = titleText;
  }
}
