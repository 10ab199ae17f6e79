/*
 * Abstract data-binding holder for the profile edit form. It keeps final references to the name,
 * email, phone, address, state, postal code, user name and bio inputs, the layouts around some of
 * them, the avatar and camera icon, a progress bar and the save button, plus an
 * EditProfileViewModel. Its view model field is named mViewModel and no getter is declared for it.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.solsalia.phinonic.ui.profile.edit.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final EditText postalCodeInput;

  public final LinearLayout bioLayout;

  public final TextInputEditText bioInput;

  public final ImageView cameraIcon;

  public final EditText userNameInput;

  public final EditText emailInput;

  public final EditText firstNameInput;

  public final EditText addressInput;

  public final LinearLayout nameLayout;

  public final TextInputLayout phoneLayout;

  public final EditText phoneInput;

  public final ProgressBar progressBar;

  public final Button saveButton;

  public final EditText stateInput;

  /**
   * Protected so a subclass can set it; nothing in this class reads or writes it.
   */
  protected EditProfileViewModel mViewModel;

  /**
   * Parameter order differs from field order, so callers must pass views in exactly this sequence.
   * Each argument is stored once in its final field.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nameLayout, EditText firstNameInput, EditText addressInput,
      EditText emailInput, TextInputLayout phoneLayout, EditText phoneInput,
      EditText postalCodeInput, LinearLayout bioLayout, CircleImageView avatar, ImageView cameraIcon,
      ProgressBar progressBar, TextInputEditText bioInput, EditText stateInput, Button saveButton,
      EditText userNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLayout = nameLayout;
    this.firstNameInput = firstNameInput;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.postalCodeInput = postalCodeInput;
    this.bioLayout = bioLayout;
    this.avatar = avatar;
    this.cameraIcon = cameraIcon;
    this.progressBar = progressBar;
    this.bioInput = bioInput;
    this.stateInput = stateInput;
    this.saveButton = saveButton;
    this.userNameInput = userNameInput;
  }
}
