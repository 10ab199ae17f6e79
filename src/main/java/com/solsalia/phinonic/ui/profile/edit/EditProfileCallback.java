/*
 * Receives the result of the profile save request and reports it back to the view model. On
 * failure it shows the error and clears the loading state; on success it tells the view model,
 * whose view then closes the screen.
 */
package com.solsalia.phinonic.ui.profile.edit;

import com.solsalia.phinonic.model.EditProfileModel;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.network.ApiObserver;

/**
 * Callback for the edit profile request.
 */
public class EditProfileCallback extends ApiObserver<EditProfileModel> {

  private EditProfileViewModel viewModel;

  public EditProfileCallback(EditProfileViewModel viewModel) {
    super(viewModel.getErrorMapper(), viewModel.getContext());
    this.viewModel = viewModel;
  }

  @Override
  protected void handleError(ErrorModel error) {
    viewModel.onSaveError(error);
    viewModel.hideLoading();
  }

  @Override
  public void onSuccess(EditProfileModel data) {
    viewModel.onSaveSuccess(data);
  }
}
