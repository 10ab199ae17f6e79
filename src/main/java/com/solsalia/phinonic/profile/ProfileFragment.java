/*
 * Hosts the profile screen: it attaches itself to the ProfileViewModel, sets up the barcode list,
 * opens the edit-profile and add-barcode screens and reacts to their results. Profile reloads
 * start from three places, each through reloadProfileIfNeeded: becoming visible in a pager,
 * onStart, and a successful edit. A successful barcode add goes through onReset instead.
 */
package com.solsalia.phinonic.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.FeedBinding;
import com.solsalia.phinonic.mvvm.BaseViewModelFragment;
import com.solsalia.phinonic.mvvm.ErrorViewHelper;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.ui.barcode.add.AddBarCodeActivity;
import com.solsalia.phinonic.ui.profile.edit.EditProfileActivity;
import com.solsalia.phinonic.ui.views.recyclerview.AmLinearLayoutManager;

import timber.log.Timber;

public class ProfileFragment extends BaseViewModelFragment<FeedBinding, ProfileViewModel> implements ProfileView {
    @Override
    public void openAddBarcode() {
        Intent addBarcodeIntent = new Intent(getContext(), AddBarCodeActivity.class);
        // Request code 2 is matched in onActivityResult and triggers a forced refetch.
        startActivityForResult(addBarcodeIntent, 2);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().recyclerView.setLayoutManager(new AmLinearLayoutManager(getContext()));
        // A new empty adapter is attached each time the view is created.
        getBinding().recyclerView.setAdapter(new BarcodeListAdapter(getContext()));
        getBinding().recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void openEditProfile(ProfileModel profileModel) {
        // A null profile opens nothing; request code 1 marks an edit.
        if (profileModel != null) {
            Intent editIntent = new Intent(getContext(), EditProfileActivity.class);
            editIntent.putExtra("EditProfileActivity.PROFILE", profileModel);
            startActivityForResult(editIntent, 1);
        }
    }

    @Override
    protected void onBindViewModel(ProfileViewModel viewModel) {
        // Gives the view model its ProfileView; its error, refresh and click paths dereference it.
        viewModel.attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results go to the superclass whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        switch (requestCode) {
            case 1:
                // The flag must be set first: with it clear, requestProfileForView sends no
                // request and only sets the refreshing flag.
                getViewModel().setCacheInvalid(true);
                getViewModel().reloadProfileIfNeeded();
                return;
            case 2:
                getViewModel().onReset();
                return;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void showToast(String message) {
        showErrorMessage(message);
    }

    @Override
    public void hideRefreshIndicator() {
        // Only clears the indicator when it is showing.
        if (getBinding().refreshLayout.isRefreshing()) getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Timber.i("setUserVisibleHint: checking visibility: %s", isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);

        // Only the visible case reloads, and reloadProfileIfNeeded still returns early when its
        // network check fails.
        if(isVisibleToUser)
            getViewModel().reloadProfileIfNeeded();
    }

    /**
     * Shown as a screen of its own, no pager sets the visible hint: the page reloads when it starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        getViewModel().reloadProfileIfNeeded();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public void showDialog(String title, String message) {
        ErrorViewHelper.showMessage(this, title, message);
    }

    @Override
    public void showErrorModel(ErrorModel error) {
        ErrorViewHelper.showError(this, error);
    }
}
