/*
 * Holds the signup form as observable fields bound to the layout and turns a signup tap into a
 * SignupRequest sent through SignupTask. attachView must run before any handler, since the
 * handlers report through the attached SignupView. The selected country comes from the user's pick
 * if there is one, else from the IP lookup started in onStart, else from a fixed default. That
 * country supplies both the shown dial code and the region used to parse the phone. Success stores
 * the user, syncs default chat rooms and finishes the screen; an error re-enables the form.
 */
package com.solsalia.phinonic.ui.signup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.IpAddressInfo;
import com.solsalia.phinonic.model.PdpaOptions;
import com.solsalia.phinonic.model.RegionCountryCode;
import com.solsalia.phinonic.model.SignupRequest;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.mvvm.BaseViewModel;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.callback.IpAddressCallback;
import com.solsalia.phinonic.network.callback.SignupCallback;
import com.solsalia.phinonic.network.notification.IpAddressTask;
import com.solsalia.phinonic.network.notification.SignupTask;
import com.solsalia.phinonic.ui.login.ChatRoomSync;
import com.solsalia.phinonic.util.CountryProvider;
import com.solsalia.phinonic.util.RxUtils;
import com.solsalia.phinonic.util.UserSession;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SignupViewModel extends BaseViewModel {

    public final ObservableBoolean formEnabled = new ObservableBoolean(true);
    public final ObservableBoolean individualSelected = new ObservableBoolean(true);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean driverSelected = new ObservableBoolean(false);

    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> countryCode = new ObservableField<>();
    /**
     * These two flags go into the request's PdpaOptions as they stand; only pdpaChecked blocks
     * submission.
     */
    public final ObservableBoolean acknowledged = new ObservableBoolean(true);
    public final ObservableBoolean allowUsage = new ObservableBoolean(true);
    public final ObservableBoolean pdpaChecked = new ObservableBoolean(false);
    private Context context;
    private SignupView view;
    private SignupTask signupRepository;
    private IpAddressTask ipInfoRepository;
    private ErrorMapper errorMapper;
    private ChatRoomSync chatRoomSync;
    private UserSession userSession;
    private RegionCountryCode selectedCountry;
    /**
     * Set only by selectCountry and never cleared.
     */
    private boolean countryChosen;


    @Inject
    public SignupViewModel(Context context, SignupTask signupRepository,
                           ErrorMapper errorMapper, IpAddressTask ipInfoRepository,
                           ChatRoomSync chatRoomSync, UserSession userSession) {
        this.context = context;
        this.signupRepository = signupRepository;
        this.errorMapper = errorMapper;
        this.ipInfoRepository = ipInfoRepository;
        this.chatRoomSync = chatRoomSync;
        this.userSession = userSession;
    }

    private void startLoading() {
        loading.set(true);
        formEnabled.set(false);
    }

    private void stopLoading() {
        loading.set(false);
        formEnabled.set(true);
    }

    /**
     * Parses the typed number against the selected country's region and formats it as E.164. If no
     * country is set yet, the default is stored first, so for region MY an input of 123456789
     * yields +60123456789. A NumberParseException gives null, which validateForm reports as a
     * phone error.
     */
    private String getPhoneE164() {
        String userPhoneNum = phone.get();
        if (selectedCountry == null) {
            selectedCountry = getDefaultCountry();
        }
        try {
            Phonenumber.PhoneNumber phNumber = PhoneNumberUtil.getInstance().parse(userPhoneNum, selectedCountry.getRegion());
            return PhoneNumberUtil.getInstance().format(phNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }

    private void onCountriesLoaded(List codes) {
        view.showCountryList(codes);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so one error shows per tap: a
     * name of at least 4 characters, a password of at least 6, a parseable phone, then the pdpa
     * box. The phone is parsed before the name check, so the default country can be stored even
     * when the name fails.
     */
    private boolean validateForm() {
        String name = userName.get();
        String pass = password.get();
        String emailValue = email.get();
        String phoneE164 = getPhoneE164();
        if (name == null || name.length() < 4) {
            view.showNameError();
            return false;
        }
        if (pass == null || pass.length() < 6) {
            view.showPasswordError();
            return false;
        }

        if (TextUtils.isEmpty(phoneE164)) {
            view.showPhoneError();
            return false;
        }

        // The view is always told the checkbox state and decides for itself whether to warn.
        view.showPdpaUnchecked(pdpaChecked.get());
        if (!pdpaChecked.get()) {
            return false;
        }

        return true;
    }

    public void onNearbyClick(View v) {
        view.openNearbyUrl();
    }

    public RegionCountryCode getDefaultCountry() {
        return new RegionCountryCode("MY", "+60", "Malaysia");
    }

    public void onSignupError(ErrorModel errorModel) {
        view.showErrorModel(errorModel);
        stopLoading();
    }

    public void onDriverSelected(View v) {
        Timber.i("onDriverSelected");
        individualSelected.set(false);
        driverSelected.set(true);
    }

    public void onIndividualSelected(View v) {
        Timber.i("onIndividualSelected");
        driverSelected.set(false);
        individualSelected.set(true);
    }

    /**
     * The network check comes before validation, so with no connection no field errors appear.
     */
    public void onSignupClick(View v) {
        if (!checkNetwork(context, view)) {
            return;
        }
        Timber.i("onSignupClick");
        if (validateForm()) {
            startLoading();
            SignupRequest request = new SignupRequest();
            request.setUserName(userName.get());
            request.setEmail(email.get());
            request.setPassword(password.get());
            request.setPhone(getPhoneE164());

            PdpaOptions pdpaOptions = new PdpaOptions();
            pdpaOptions.acknowledge = acknowledged.get();
            pdpaOptions.allowUse = allowUsage.get();

            request.setPdpa(pdpaOptions);

            if (selectedCountry == null) {
                selectedCountry = getDefaultCountry();
            }
            request.setCountryCode(selectedCountry.getRegion());

            // Driver sets user type 1; anything else sets 0.
            if (driverSelected.get()) {
                request.setUserType(1);
            } else {
                request.setUserType(0);
            }

            // Only onSignupError turns loading off; onSignupSuccess finishes the screen instead.
            signupRepository.execute(request, new SignupCallback(this));
        }
    }

    public void onSignupSuccess(UserModel user) {
        userSession.setUser(user);
        chatRoomSync.syncDefaultRooms();
        view.finishSuccess();
    }

    public void attachView(SignupView view) {
        this.view = view;
    }

    /**
     * Marks the choice as user-made before storing it, then shows its dial code.
     */
    public void selectCountry(RegionCountryCode code) {
        countryChosen = true;
        selectedCountry = code;
        countryCode.set(code.getCountryCode());
    }

    /**
     * The subscription is not kept, hence the suppressed lint check. The list goes to
     * onCountriesLoaded, and failures are only logged.
     */
    @SuppressLint("CheckResult")
    public void loadCountries() {
        RxUtils
                .fromCallableAsync(CountryProvider::loadRegionCountryCodes)
                .compose(RxUtils.ioToMainFlowable())
                .subscribe(this::onCountriesLoaded, Timber::e);
    }

    public void onCountryPickerClick(View v) {
        view.showCountryDialog();
    }

    @Override
    public void onStart() {
        // The IP lookup and the country load are both started here. Loading the list never changes
        // the selected country, so the order in which they finish does not affect it.
        ipInfoRepository.execute(new IpAddressCallback(this));
        loadCountries();
    }

    @Override
    public void onBound() {
        super.onBound();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public ErrorMapper getErrorMapper() {
        return errorMapper;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * For a region such as SG, libphonenumber gives dial code 65, which is stored as +65 together
     * with the lookup's country name. A missing result or an empty region falls back to the
     * default country, and the dial code field is updated in every case that gets past the first
     * check.
     */
    @Override
    public void onIpAddressInfo(IpAddressInfo ipAddressInfo) {
        // A country the user chose is kept.
        if (countryChosen) {
            return;
        }
        if (ipAddressInfo != null) {
            String isoCountryCode = ipAddressInfo.getCountryCode();
            if (!TextUtils.isEmpty(isoCountryCode)) {
                int countryDialCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCountryCode);
                selectedCountry = new RegionCountryCode(isoCountryCode, "+" + countryDialCode, ipAddressInfo.getCountry());
            } else {
                selectedCountry = getDefaultCountry();
            }
        } else {
            selectedCountry = getDefaultCountry();
        }
        countryCode.set(selectedCountry.getCountryCode());
    }
}
