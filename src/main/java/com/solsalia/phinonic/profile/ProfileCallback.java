/*
 * Receives the outcome of a profile request and routes it to whichever target its constructor was
 * given, a ProfileViewModel or a HomePresenter; each constructor sets only one of the two fields.
 */
package com.solsalia.phinonic.profile;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.network.ApiObserver;
import com.solsalia.phinonic.ui.home.HomePresenter;

/**
 * Observer for profile requests; delivers the result to either the profile
 * view model or the home presenter.
 */
public class ProfileCallback extends ApiObserver<ProfileModel> {
    private ProfileViewModel viewModel;
    private HomePresenter homePresenter;

    public ProfileCallback(ProfileViewModel viewModel) {
        super(viewModel.getErrorMapper(), viewModel.getContext());
        this.viewModel = viewModel;
    }

    public ProfileCallback(HomePresenter homePresenter) {
        super(homePresenter.getErrorMapper(), homePresenter.getContext());
        this.homePresenter = homePresenter;
    }

    @Override
    protected void handleError(ErrorModel error) {
        if(viewModel != null) {
            viewModel.hideLoading();
            viewModel.showError(error);
            viewModel.stopRefreshing();
            viewModel.setRefreshing(true);
        }
    }

    @Override
    public void onSuccess(ProfileModel value) {
        if(viewModel != null) {
            // Loading is hidden before the profile is bound, then the view's refresh indicator is
            // stopped.
            viewModel.hideLoading();
            viewModel.bindProfile(value);
            viewModel.stopRefreshing();
            viewModel.setRefreshing(true);
        } else if (homePresenter != null) {
            homePresenter.updateProfile(value);
        }
    }
}
