package com.solsalia.phinonic.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solsalia.domain.domainmodel.ForceUpdateModel;
import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.NotificationToken;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.mvvm.BaseViewModel;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.callback.ForceUpdateCallback;
import com.solsalia.phinonic.network.callback.ValueCallback;
import com.solsalia.phinonic.network.notification.ForceUpdateTask;
import com.solsalia.phinonic.network.notification.NotificationTokenTask;
import com.solsalia.phinonic.network.notification.NotificationTokenUpdater;
import com.solsalia.phinonic.util.PreferenceStore;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * View model of the home screen: checks for a forced app update, registers the device's push
 * token with the server and keeps the drawer header's profile current. attachView must run before
 * the screen is bound.
 */
public class HomePresenter extends BaseViewModel {

    /**
     * The token the server last accepted; UserSession removes it on logout.
     */
    static final String NOTIFICATION_TOKEN_KEY = "com.solsalia.phinonic.NOTIFICATION_TOKEN";

    /**
     * HomePresenter_Factory passes the Application here, so this context outlives any single
     * activity.
     */
    private Context context;
    private NotificationTokenTask notificationTokenTask;
    private ForceUpdateTask forceUpdateTask;
    private PreferenceStore preferences;
    private ErrorMapper errorMapper;
    private ProfileRepository profileRepository;
    /**
     * Null until attachView runs. Every use below checks for null first.
     */
    private HomeView view;

    @Inject
    public HomePresenter(Context context, NotificationTokenTask notificationTokenTask,
                         NotificationTokenUpdater notificationTokenUpdater, ForceUpdateTask forceUpdateTask,
                         PreferenceStore preferences, ErrorMapper errorMapper, ProfileRepository profileRepository) {
        this.context = context;
        this.notificationTokenTask = notificationTokenTask;
        this.forceUpdateTask = forceUpdateTask;
        this.preferences = preferences;
        this.errorMapper = errorMapper;
        this.profileRepository = profileRepository;
    }

    public void attachView(HomeView view) {
        this.view = view;
    }

    @Override
    public void onBound() {
        super.onBound();
        // Runs on every bind, so the update check and the token registration repeat each time the
        // screen is bound again.
        forceUpdateTask.execute(new ForceUpdateCallback(this));
        registerNotificationToken();
    }

    /**
     * Shows the cached profile, or one built from the session, then fetches it when the cache is
     * missing or expired.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The cached profile shows at once, before the request returns.
        updateProfile(profileRepository.getProfile());
        profileRepository.requestProfile(this);
    }

    @Override
    public void onStop() {
        // Pending profile requests stop while the screen is not visible. onStart requests the
        // profile again.
        profileRepository.cancelRequests();
        super.onStop();
    }

    /**
     * Fetches the profile again, for example after an action changed the user's balance.
     */
    public void refresh() {
        // Marking the cache invalid makes requestProfile fetch even when the cached profile has
        // not expired.
        profileRepository.setInvalid(true);
        profileRepository.requestProfile(this);
    }

    @SuppressLint("HardwareIds")
    private void registerNotificationToken() {
        // Only a successful token fetch continues. On failure nothing is sent, and the next bind
        // tries again.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            // A token the server already accepted is not sent again.
            if (TextUtils.isEmpty(token) || token.equals(preferences.getString(NOTIFICATION_TOKEN_KEY, null))) {
                return;
            }
            NotificationToken notificationToken = new NotificationToken();
            // ANDROID_ID identifies the device to the server alongside the push token. Reading it
            // is why HardwareIds is suppressed.
            notificationToken.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            notificationToken.token = token;
            // Nothing is stored here. Until saveNotificationToken records the token, each bind
            // sends it again.
            notificationTokenTask.execute(notificationToken, new ValueCallback(token, this));
        });
    }

    public void saveNotificationToken(String token) {
        // This stored value is what registerNotificationToken compares new tokens against.
        preferences.putString(NOTIFICATION_TOKEN_KEY, token);
    }

    public void clearNotificationToken() {
        // Once the key is removed, the next registration sends the token again even if it is
        // unchanged.
        preferences.remove(NOTIFICATION_TOKEN_KEY);
    }

    /**
     * MAJOR must be taken, MINOR may be dismissed; any other answer shows nothing.
     */
    public void handleForceUpdate(ForceUpdateModel forceUpdate) {
        // Shows nothing when there is no check result or when no screen is attached yet.
        if (forceUpdate == null || view == null) {
            return;
        }
        if (ForceUpdateModel.MAJOR.equals(forceUpdate.getUpdate())) {
            view.showForceUpdate(forceUpdate.getMessage(), true);
        } else if (ForceUpdateModel.MINOR.equals(forceUpdate.getUpdate())) {
            view.showForceUpdate(forceUpdate.getMessage(), false);
        }
    }

    /**
     * A failed update check is only logged; the home screen stays usable.
     */
    public void handleError(ErrorModel errorModel) {
        // errorModel must not be null here.
        Timber.w("Update check failed: %s", errorModel.getMessage());
    }

    public void updateProfile(ProfileModel profile) {
        if (view != null) {
            // The profile may be the cached one or a fresh reply, and the header shows whichever
            // arrives last.
            view.showProfile(profile);
        }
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
