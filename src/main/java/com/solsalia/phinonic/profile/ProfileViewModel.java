/*
 * Exposes the user's profile to data binding as observable fields and coordinates loading with
 * ProfileRepository and the attached ProfileView. On binding it fills the fields at once from the
 * repository's cache or session fallback. Network fetches go through requestProfileForView, whose
 * ProfileCallback calls back into hideLoading, bindProfile, showError and stopRefreshing.
 * attachView must run before any method that reaches the view, and stopping disposes the
 * repository's request task.
 */
package com.solsalia.phinonic.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.model.AccountType;
import com.solsalia.phinonic.model.Address;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.mvvm.BaseViewModel;
import com.solsalia.phinonic.network.api.ErrorMapper;

import java.util.List;

import javax.inject.Inject;

public class ProfileViewModel extends BaseViewModel {
    private ErrorMapper errorMapper;
    private ProfileRepository profileRepository;
    private Context context;

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> avatar = new ObservableField<>();

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableField<Bitmap> placeholderBitmap = new ObservableField<>();
    public final ObservableField<Bitmap> qrBitmap = new ObservableField<>();
    public final ObservableField<String> accountType = new ObservableField<>();
    public final ObservableField<String> balanceText = new ObservableField<>();
    public final ObservableFloat balanceAmount = new ObservableFloat(0F);
    public final ObservableField<List<String>> barcodes = new ObservableField<>();
    public final ObservableBoolean isRefreshing  = new ObservableBoolean(false);

    /**
     * Null until attachView; showError, stopRefreshing and the click handlers dereference it
     * without a check.
     */
    private ProfileView view;

    @Inject
    public ProfileViewModel(Context context, ErrorMapper errorMapper, ProfileRepository profileRepository) {
        this.context = context;
        this.errorMapper = errorMapper;
        this.profileRepository = profileRepository;
    }

    @Override
    public void onBound() {
        super.onBound();
        loadProfile();
    }

    private void bindProfileFields(ProfileModel profileModel) {
        userName.set(profileModel.getUserName());
        email.set(profileModel.getEmail());
        phone.set(profileModel.getPhone());
        avatar.set(profileModel.getAvatar());
        Address primaryAddress = profileModel.getPrimaryAddress();
        if (primaryAddress != null) {
            address.set(primaryAddress.getAddress());
        }
    }

    private void loadProfile() {
        bindProfile(profileRepository.getProfile());
    }

    // Invalidates the cached profile and requests a fresh one.
    @Override
    public void onReset() {
        // Forcing the flag makes requestProfileForView show loading and fetch instead of only
        // setting the refreshing flag.
        profileRepository.setInvalid(true);
        profileRepository.requestProfileForView(this);
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing.set(refreshing);
    }

    public void bindQrAndBarcodes(ProfileModel profileModel) {
        // Null profiles leave the QR image and barcodes unchanged; the QR bitmap is built from the
        // session user, not from this profile.
        if (profileModel == null) {
            return;
        }
        qrBitmap.set(profileRepository.buildQrBitmap());
        barcodes.set(profileModel.getBarcodes());
    }

    public void reloadProfileIfNeeded() {
        // Returns early when the inherited network check fails; otherwise the repository flag
        // decides whether a request is sent.
        if (!checkNetwork(context, view)) {
            return;
        }

        profileRepository.requestProfileForView(this);
    }

    public void showError(ErrorModel errorModel) {
        view.showErrorModel(errorModel);
    }

    // Data binding click handlers
    public void onAddBarcodeClick(View view) {
        this.view.openAddBarcode();
    }

    public void onEditProfileClick(View view) {
        // Reads the cache again rather than the bound fields, and that read also pushes the
        // profile to the subject.
        this.view.openEditProfile(profileRepository.getProfile());
    }

    public void setCacheInvalid(boolean val) {
        profileRepository.setInvalid(val);
    }

    public void attachView(ProfileView view) {
        this.view = view;
    }

    public void bindAccountType(ProfileModel profileModel) {
        // The numeric user type is turned into display text by AccountType with the context.
        int accountTypeIndex = profileModel.getUserType();

        accountType.set(AccountType.getUserType(context, accountTypeIndex));
    }

    public void showLoading(){
        isLoading.set(true);
    }

    public void hideLoading() {
        isLoading.set(false);
    }

    public void stopRefreshing(){
        view.hideRefreshIndicator();
    }

    /**
     * Called from loadProfile and from ProfileCallback; from loadProfile the subject receives the
     * same profile twice, once in getProfile and once here.
     */
    public void bindProfile(ProfileModel profileModel){
        bindProfileFields(profileModel);
        // publish the loaded profile.
        profileRepository.getProfileSubject().onNext(profileModel);
        bindAccountType(profileModel);
        // Both balance fields come from getBalanceRp, as text and as a float.
        balanceText.set(String.valueOf(profileModel.getBalanceRp()));
        balanceAmount.set(profileModel.getBalanceRp());
        bindQrAndBarcodes(profileModel);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposes the repository's request task when the view stops.
        profileRepository.cancelRequests();
    }

    @Override
    public ErrorMapper getErrorMapper() {
        return errorMapper;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
