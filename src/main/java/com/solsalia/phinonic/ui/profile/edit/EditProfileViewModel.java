/*
 * Holds the editable profile fields for data binding and turns them into a save request.
 * setProfile fills the fields from a profile and works out the phone region from the stored phone,
 * and onSubmitClick compares the fields with that profile and sends only when something differs.
 * Avatar images are compressed on a background scheduler, with the original file uploaded if
 * compression fails. The upload result then fills avatarUrl, which goes out with the next save.
 * Country lists load asynchronously and are handed to the view, and selectRegion sets the region
 * used to parse the phone and sent as the country code.
 */
package com.solsalia.phinonic.ui.profile.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cloudinary.android.MediaManager;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solsalia.phinonic.model.Address;
import com.solsalia.phinonic.model.EditAddress;
import com.solsalia.phinonic.model.EditProfileModel;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.model.RegionCountryCode;
import com.solsalia.phinonic.model.firebase.PhinonicPhoto;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.callback.UploadCallback;
import com.solsalia.phinonic.network.notification.EditProfileTask;
import com.solsalia.phinonic.network.notification.ImageUploadTask;
import com.solsalia.phinonic.mvvm.ApiViewModel;
import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.util.CountryProvider;
import com.solsalia.phinonic.util.ImageUriUtils;
import com.solsalia.phinonic.util.RxUtils;
import com.solsalia.phinonic.util.UserSession;
import com.solsalia.viewsutil.helpers.ImageCompressor;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import id.zelory.compressor.Compressor;
import timber.log.Timber;

/**
 * ViewModel to handle UI logic for EditProfileActivity.
 */
public class EditProfileViewModel extends ApiViewModel {

  /**
   * The layout binding reads these fields, and applyProfileChanges and focusFirstInvalidField read
   * them back.
   */
  public final ObservableField<String> email = new ObservableField<>();
  public final ObservableField<String> userName = new ObservableField<>();
  public final ObservableField<String> state = new ObservableField<>();
  public final ObservableField<String> postalCode = new ObservableField<>();
  public final ObservableField<String> street = new ObservableField<>();
  public final ObservableField<String> phone = new ObservableField<>();
  /**
   * Holds the dialing prefix with a leading "+", not the region.
   */
  public final ObservableField<String> countryCode = new ObservableField<>();
  public final ObservableField<String> avatarUrl = new ObservableField<>();
  public final ObservableField<String> referral = new ObservableField<>();
  public final ObservableBoolean loading = new ObservableBoolean(false);
  /**
   * Turned off once an avatar upload succeeds, and back on after any error.
   */
  public final ObservableBoolean avatarUploadEnabled = new ObservableBoolean(true);
  public final ObservableBoolean referralEmpty = new ObservableBoolean(true);
  /**
   * applyProfileChanges replaces a null profile with an empty ProfileModel.
   */
  public ProfileModel profile;
  private Context context;
  private ErrorMapper errorMapper;
  private EditProfileTask editProfileTask;
  private EditProfileView view;
  private ProfileRepository profileRepository;
  /**
   * This region is used to parse the phone input, and its value is sent as the save request's
   * country code.
   */
  private RegionCountryCode selectedRegion;
  private UserSession userSession;
  private ImageUploadTask imageUploadTask;

  @Inject
  public EditProfileViewModel(
      Context context,
      ErrorMapper errorMapper,
      EditProfileTask editProfileTask,
      ProfileRepository profileRepository,
      UserSession userSession,
      ImageUploadTask imageUploadTask) {
    this.context = context;
    this.errorMapper = errorMapper;
    this.editProfileTask = editProfileTask;
    this.profileRepository = profileRepository;
    this.userSession = userSession;
    this.imageUploadTask = imageUploadTask;
  }

  /**
   * Returns null for an empty phone or a parse failure. setProfile has selected a region already.
   */
  private String getPhoneE164() {
    try {
      if (TextUtils.isEmpty(phone.get())) {
        return null;
      }
      // Parses the input against the selected region and formats it as E.164. For example, region
      // "US" with input "2015550123" gives "+12015550123".
      Phonenumber.PhoneNumber number = PhoneNumberUtil.getInstance().parse(phone.get(), selectedRegion.getRegion());
      return PhoneNumberUtil.getInstance().format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
    } catch (NumberParseException e) {
      Timber.e(e);
      return null;
    }
  }

  /**
   * Shows the list of country codes.
   */
  private void setCountryList(List list) {
    view.showCountryList(list);
  }

  private void uploadCompressedImage(ImageCompressor compressor, File compressedFile) {
    // Logs the size in whole kilobytes; for example, 307200 bytes is logged as 300.
    Timber.i("file compressing to %s", String.valueOf(compressedFile.length() / 1024));
    MediaManager.get()
        .upload(compressedFile.getPath())
        .callback(new UploadCallback(this, null))
        .dispatch();
  }

  private void onCompressionFailed(File file, ImageCompressor compressor, Throwable error) {
    // When compression fails, the error is sent to Crashlytics and the original, uncompressed file
    // is uploaded instead.
    FirebaseCrashlytics.getInstance().recordException(new Throwable("Unable to compress image file", error));
    MediaManager.get()
        .upload(file.getPath())
        .callback(new UploadCallback(this, null))
        .dispatch();
  }

  /**
   * Uses the profile's country code when present; otherwise it parses with "MY" and takes the
   * dialing prefix from the parsed number. If parsing fails, that region is still selected.
   */
  private void loadRegionFromPhone() {
    // For a profile country "US", numCode starts as "+1". With no stored country, the phone is
    // parsed as "MY" and the prefix comes from the parsed number, so a stored number in
    // international form keeps its own prefix. The phone field then shows only the national
    // number, written as a plain integer.
    String countryCode = this.profile.getCountryCode();
    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    String numCode = null;
    if (!TextUtils.isEmpty(countryCode)) {
      numCode = "+" + phoneUtil.getCountryCodeForRegion(countryCode);
    }
    if (TextUtils.isEmpty(countryCode)) {
      countryCode = "MY";
    }
    try {
      Phonenumber.PhoneNumber number = phoneUtil.parse(this.profile.getPhone(), countryCode);
      if (numCode == null) {
        numCode = "+" + number.getCountryCode();
      }
      selectedRegion = new RegionCountryCode(countryCode, numCode, "");
      phone.set(String.valueOf(number.getNationalNumber()));
      this.countryCode.set(numCode);
    } catch (NumberParseException e) {
      Timber.e(e);
      selectRegion(new RegionCountryCode(countryCode,
          numCode != null ? numCode : "+" + phoneUtil.getCountryCodeForRegion(countryCode), ""));
    }
  }

  /**
   * Apply the changes from input fields to model.
   */
  private boolean applyProfileChanges(EditProfileModel payload) {
    // Every field left empty falls back to the profile's own value, so clearing a field counts as
    // no change and the old value is kept. For example, an empty email becomes the profile email,
    // matches it, and does not mark a change.
    boolean hasValueChanged = false;
    String emailValue = email.get();
    String userNameValue = userName.get();
    // The phone is compared in E.164 form against the stored phone string.
    String phoneValue = getPhoneE164();
    String stateValue = state.get();
    String postalCodeValue = postalCode.get();
    String streetValue = street.get();
    String avatarValue = avatarUrl.get();
    String referralValue = referral.get();

    Address primaryAddress;
    if (profile != null) {
      if (TextUtils.isEmpty(emailValue)) {
        emailValue = profile.getEmail();
      }
      if (TextUtils.isEmpty(userNameValue)) {
        userNameValue = profile.getUserName();
      }
      if (TextUtils.isEmpty(phoneValue)) {
        phoneValue = profile.getPhone();
      }
      if (TextUtils.isEmpty(avatarValue)) {
        avatarValue = profile.getAvatar();
      }
      if (TextUtils.isEmpty(referralValue)) {
        referralValue = profile.getReferral();
      }
      primaryAddress = profile.getPrimaryAddress();
      if (primaryAddress != null) {
        if (TextUtils.isEmpty(stateValue)) {
          stateValue = primaryAddress.getState();
        }
        if (TextUtils.isEmpty(postalCodeValue)) {
          postalCodeValue = primaryAddress.getPostalCode();
        }
        if (TextUtils.isEmpty(streetValue)) {
          streetValue = primaryAddress.getAddress();
        }
      } else {
        primaryAddress = new Address();
      }
    } else {
      profile = new ProfileModel();
      primaryAddress = new Address();
    }
    if (!TextUtils.isEmpty(userNameValue) && !userNameValue.equals(profile.getUserName())) {
      hasValueChanged = true;
    }
    if (!TextUtils.isEmpty(emailValue) && !emailValue.equals(profile.getEmail())) {
      hasValueChanged = true;
    }
    if (!TextUtils.isEmpty(phoneValue) && !phoneValue.equals(profile.getPhone())) {
      hasValueChanged = true;
    }
    if (!TextUtils.isEmpty(avatarValue) && !avatarValue.equals(profile.getAvatar())) {
      hasValueChanged = true;
    }
    if (!TextUtils.isEmpty(stateValue) && !stateValue.equals(primaryAddress.getState())) {
      hasValueChanged = true;
    }
    if (!TextUtils.isEmpty(postalCodeValue)
        && !postalCodeValue.equals(primaryAddress.getPostalCode())) {
      hasValueChanged = true;
    }
    if (!TextUtils.isEmpty(streetValue) && !streetValue.equals(primaryAddress.getAddress())) {
      hasValueChanged = true;
    }
    if (!TextUtils.isEmpty(referralValue) && !referralValue.equals(profile.getReferral())) {
      hasValueChanged = true;
    }

    // When anything differs, every field is written into the payload, not just the changed ones,
    // with the region of selectedRegion as the country code.
    if (hasValueChanged) {
      payload.setEmail(emailValue);
      payload.setAvatar(avatarValue);
      payload.setCountryCode(selectedRegion.getRegion());
      payload.setUserName(userNameValue);
      payload.setPhone(phoneValue);
      payload.setPrimaryAddress(new EditAddress(streetValue, stateValue, postalCodeValue));
      payload.setReferral(referralValue);
    }
    return hasValueChanged;
  }

  /**
   * Takes the original image URL from the upload response as the new avatar, which is saved on the
   * next submit.
   */
  @Override
  public void onImageUploaded(Map imageResponse) {
    Timber.i("imageResponse: %s", imageResponse.toString());
    PhinonicPhoto photo = ImageUriUtils.toCloudinaryPhoto(imageResponse);
    avatarUrl.set(photo.original);
    Timber.i(photo.original);
    avatarUploadEnabled.set(false);
  }

  @Override
  public void onError(ErrorModel errorModel) {
    super.onError(errorModel);
    avatarUploadEnabled.set(true);
  }

  @Override
  public void onUploadProgress(long uploadedBytes, long totalBytes) {
    Timber.i("totalBytes: %d, uploaded: %d", totalBytes, uploadedBytes);
  }

  public void hideLoading() {
    loading.set(false);
  }

  /**
   * Focuses the first input that is empty.
   */
  public void focusFirstInvalidField() {
    // get user inputs from UI
    String emailValue = email.get();
    String userNameValue = userName.get();
    String phoneValue = getPhoneE164();
    String stateValue = state.get();
    String postalCodeValue = postalCode.get();
    String streetValue = street.get();

    if (TextUtils.isEmpty(emailValue)) {
      view.focusEmail();
    } else if (TextUtils.isEmpty(userNameValue)) {
      view.focusUserName();
    } else if (TextUtils.isEmpty(phoneValue)) {
      view.focusPhone();
    } else if (TextUtils.isEmpty(stateValue)) {
      view.focusState();
    } else if (TextUtils.isEmpty(postalCodeValue)) {
      view.focusPostalCode();
    } else if (TextUtils.isEmpty(streetValue)) {
      view.focusAddress();
    }
  }

  public void onSaveError(ErrorModel errorModel) {
    view.showErrorModel(errorModel);
  }

  /**
   * On success, loading is not cleared here; the view finishes the screen instead.
   */
  public void onSaveSuccess(EditProfileModel editProfileModel) {
    Timber.i("JohnDoe: editProfileModel success");
    view.onProfileSaved();
  }

  public void onSubmitClick(View view) {
    Timber.i("onSubmitNewProfile");
    // A request with no changes shows a toast before the network check, so nothing is sent at all.
    EditProfileModel request = new EditProfileModel();
    if (!applyProfileChanges(request)) {
      this.view.showToast("Seems like no changes");
      return;
    }
    if (!checkNetwork(context, this.view)) {
      return;
    }
    // loading is cleared again by EditProfileCallback when the save fails.
    loading.set(true);
    editProfileTask.execute(request, userSession.getUid(), new EditProfileCallback(this));
  }

  public void onUploadClick(View view) {
    Timber.i("onUploadNewImage");
    this.view.showPhotoMenu();
  }

  public void attachView(EditProfileView view) {
    this.view = view;
  }

  public void selectRegion(RegionCountryCode selectedRegion) {
    this.selectedRegion = selectedRegion;
    countryCode.set(selectedRegion.getCountryCode());
  }

  /**
   * Load list of country codes.
   */
  @SuppressLint("CheckResult")
  public void loadCountries() {
    RxUtils.fromCallableAsync(CountryProvider::getCountries)
        .compose(RxUtils.ioToMainFlowable())
        .subscribe(this::setCountryList,
            Timber::e);
  }

  @Override
  public void onStart() {
    loadCountries();
  }

  /**
   * With a null argument, the repository's profile is used. Region detection runs after the
   * address and referral fields are filled, and focus is moved last.
   */
  public void setProfile(ProfileModel profile) {
    if (profile == null) {
      profile = profileRepository.getProfile();
    }
    this.profile = profile;
    email.set(profile.getEmail());
    userName.set(this.profile.getUserName());
    avatarUrl.set(this.profile.getAvatar());
    Address address = this.profile.getPrimaryAddress();
    if (address != null) {
      state.set(address.getState());
      postalCode.set(address.getPostalCode());
      street.set(address.getAddress());
    }
    referralEmpty.set(TextUtils.isEmpty(this.profile.getReferral()));
    referral.set(this.profile.getReferral());

    loadRegionFromPhone();
    focusFirstInvalidField();
  }

  public void onCountryCodeClick(View view) {
    // show the country selection dialog
    this.view.showCountryDialog();
  }

  @SuppressLint("CheckResult")
  public void onImageUriPicked(Uri imageUri) {
    // The uri is resolved to a file path; if no path is found, the image is dropped silently.
    if (imageUri != null) {
      String filePath = ImageUriUtils.getFilePath(context, imageUri);
      if (filePath != null) {
        compressAndUpload(new File(filePath));
      }
    }
  }

  @SuppressLint("CheckResult")
  public void compressAndUpload(File imageFile) {
    // Without a network connection, nothing is compressed or uploaded.
    if (!checkNetwork(context, view)) {
      return;
    }
    Timber.i("file compressing before : %s", String.valueOf(imageFile.length() / 1024));
    ImageCompressor compressor = new ImageCompressor(context);
    compressor.setCacheEnabled(true);
    // The compressed copy is named "compressed_" plus the original file name, and compression runs
    // on the computation scheduler.
    new Compressor(context).compressToFileAsFlowable(imageFile, "compressed_" + imageFile.getName())
        .compose(RxUtils.computationAllFlowable())
        .subscribe(file -> uploadCompressedImage(compressor, file),
            err -> onCompressionFailed(imageFile, compressor, err));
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
