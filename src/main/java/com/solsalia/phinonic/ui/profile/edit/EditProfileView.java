/*
 * The screen's side of the profile-edit view model: calls to focus a single input, show country
 * choices or the photo menu, and report a completed save, plus the error display inherited from
 * ErrorView.
 */
package com.solsalia.phinonic.ui.profile.edit;

import com.solsalia.phinonic.model.RegionCountryCode;
import com.solsalia.phinonic.mvvm.ErrorView;

import java.util.List;

public interface EditProfileView extends ErrorView {

  void focusAddress();

  void focusEmail();

  void focusPhone();

  void focusPostalCode();

  void focusState();

  void focusUserName();

  void showCountryList(List<RegionCountryCode> list);

  void showCountryDialog();

  void showPhotoMenu();

  void onProfileSaved();
}
