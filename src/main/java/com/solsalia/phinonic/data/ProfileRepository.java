/*
 * Keeps the user profile in a preference-backed cache and decides, through one boolean flag,
 * whether a network fetch is due. Cache reads that miss or find an expired entry set the flag, a
 * successful cacheProfile clears it, and setInvalid or invalidateCache force it. The request
 * methods hand the repository itself and a ProfileCallback to the injected ProfileTask only while
 * the flag is set. getProfile falls back to the session user when nothing is cached, and every
 * profile it returns is also pushed to a BehaviorSubject for subscribers. It also turns session
 * user fields into a JSON QR payload and bitmap.
 */
package com.solsalia.phinonic.data;

import android.content.Context;
import android.graphics.Bitmap;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solsalia.phinonic.model.CacheableObject;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.model.QrCodeModel;
import com.solsalia.phinonic.model.QrContent;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.notification.ProfileTask;
import com.solsalia.phinonic.profile.ProfileCallback;
import com.solsalia.phinonic.profile.ProfileViewModel;
import com.solsalia.phinonic.ui.home.HomePresenter;
import com.solsalia.phinonic.util.BitmapUtils;
import com.solsalia.phinonic.util.PreferenceStore;
import com.solsalia.phinonic.util.UserSession;

import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfileRepository {
    private Context context;
    private ProfileTask apiRequester;
    private UserSession sessionManager;
    private PreferenceStore cacheManager;
    private ObjectMapper objectMapper;
    /**
     * Starts false, so no request is sent until a cache read misses or a caller sets it.
     */
    private boolean invalid;

    private BehaviorSubject<ProfileModel> profileSubject;

    @Inject
    public ProfileRepository(Context context, ProfileTask apiRequester, UserSession sessionManager, PreferenceStore cacheManager, ObjectMapper objectMapper) {
        this.context = context;
        this.invalid = false;
        this.apiRequester = apiRequester;
        this.sessionManager = sessionManager;
        this.cacheManager = cacheManager;
        this.objectMapper = objectMapper;

        profileSubject = BehaviorSubject.create();
    }

    /**
     * With the flag clear this does nothing and the presenter receives no callback.
     */
    public void requestProfile(HomePresenter view) {
        if (isInvalid()) {
            this.apiRequester.execute(this,new ProfileCallback(view));
        }
    }

    public void requestProfileForView(ProfileViewModel viewModel) {
        if (isInvalid()) {
            viewModel.showLoading();
            this.apiRequester.execute(this,new ProfileCallback(viewModel));
        } else {
            // No request is made when the flag is clear; only the view model's refreshing flag is
            // set.
            viewModel.setRefreshing(true);
        }
    }

    /**
     * Returns null for both a miss and an expired entry, and both end with the flag set, but only
     * the expired entry is removed from the store.
     */
    ProfileModel readCachedProfile(){
        CacheableObject cacheableProfile = (CacheableObject) cacheManager.getSerializable("solsalia.phinonic.PROFILEMODEL");

        if (cacheableProfile == null) {
            invalid = true;
            return null;
        }

        if (cacheableProfile.invalid()) {
            this.invalidateCache();
            return null;
        }

        return (ProfileModel) cacheableProfile.getObject();
    }

    public ProfileModel getProfile() {
        ProfileModel profileModel = readCachedProfile();

        if(profileModel == null){
            // Fallback built from the session user without a null check and not written to the
            // cache; its barcode list starts empty.
            UserModel userModel = sessionManager.getUser();
            profileModel = new ProfileModel();
            profileModel.setUserName(userModel.getUserName());
            profileModel.setEmail(userModel.getEmail());
            profileModel.setCountryCode(userModel.getCountryCode());
            profileModel.setPhone(userModel.getPhone());
            profileModel.setAvatar(userModel.getAvatar());
            profileModel.setBarcodes(new ArrayList<>());
        }

        profileSubject.onNext(profileModel);

        return profileModel;

    }

    /**
     * Subject that publishes the profile each time it is loaded.
     */
    public BehaviorSubject<ProfileModel> getProfileSubject() {
        return profileSubject;
    }

    /**
     * A serialization failure is reported to Crashlytics and yields null, which buildQrBitmap
     * passes on instead of drawing.
     */
    public String buildQrPayload() {
        QrCodeModel model = new QrCodeModel();
        model.setClient("App");
        model.setClientId(context.getPackageName());
        QrContent content = new QrContent();
        UserModel userModel = sessionManager.getUser();
        content.uid = userModel.getUid();
        content.email = userModel.getEmail();
        content.userName = userModel.getUserName();
        content.phoneNumber = userModel.getPhone();
        model.setContent(content);
        try {
            return objectMapper.writeValueAsString(model);
        } catch (JsonProcessingException exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            return null;
        }
    }

    public Bitmap buildQrBitmap(){
        String qrPayload = buildQrPayload();

        if(qrPayload == null)
            return null;

        return BitmapUtils.createQrBitmap(context, qrPayload);
    }

    /**
     * Unlike clearCache, this also sets the flag so the next request fetches.
     */
    public void invalidateCache() {
        invalid = true;
        clearCache();
    }

    boolean isInvalid() {
        return invalid;
    }

    public void clearCache() {
        cacheManager.remove("solsalia.phinonic.PROFILEMODEL");
    }

    public void cacheProfile(ProfileModel model) {
        try {
            // On success the flag is cleared and later requests are skipped; a write failure sets
            // it so the next request fetches again.
            cacheManager.putSerializable("solsalia.phinonic.PROFILEMODEL", new CacheableObject<>(model, 86400000L));
            invalid = false;
        } catch (IOException exception) {
            invalid = true;
            FirebaseCrashlytics.getInstance().recordException(exception);
            Timber.i("Unable to serialize Cacheable Profile Object");
        }
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void cancelRequests() {
        this.apiRequester.dispose();
    }
}
