/*
 * Supplies a shared base for screens: it receives injected session, preference, event-bus and
 * theme-check objects, picks the white-label theme to title the screen, and listens for bus events
 * that end the session. Theme state is split between a static field on MyApplication and a stored
 * preference key; resolveTheme reads the static field first and falls back to the preference,
 * while applyTheme writes both. Bus subscriptions live in one CompositeDisposable that is cleared
 * on destroy and before a theme-triggered recreate. Subclasses use the alert and openUrl helpers,
 * and logout clears the session and routes to the login screen.
 */
package com.solsalia.phinonic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.base.BaseModel;
import com.solsalia.phinonic.ui.login.LoginActivity;
import com.solsalia.phinonic.util.PreferenceStore;
import com.solsalia.phinonic.util.RxBus;
import com.solsalia.phinonic.util.RxUtils;
import com.solsalia.phinonic.util.ThemeChangeChecker;
import com.solsalia.phinonic.util.UserSession;
import com.solsalia.viewsutil.util.AlertDialogHelper;
import com.solsalia.viewsutil.util.ThemeResolver;
import com.solsalia.viewsutil.util.ThemeResolver.WhiteLabel;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the support-fragment injector hook so fragments hosted by this activity can obtain
 * their dependencies from fragmentInjector.
 */
public class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject ThemeChangeChecker themeChangeChecker;
    @Inject RxBus rxBus;
    public @Inject UserSession sessionManager;
    public @Inject PreferenceStore preferences;
    /**
     * Created in the constructor so it exists before any subscription; clear() disposes the
     * current subscriptions but leaves the container usable for later adds, which restartActivity
     * relies on.
     */
    public CompositeDisposable disposables;

    public BaseActivity() {
        disposables = new CompositeDisposable();
    }

    private WhiteLabel loadSavedTheme() {
        // Uses the same key string that saveTheme writes, so the two strings must stay identical
        // or a saved theme is never found.
        String existingTheme = preferences.getString("ThemeUtil.THEME_KEY", "");

        return ThemeResolver.INSTANCE.findByKey(existingTheme);
    }

    /**
     * Any BaseModel posted on the bus logs the user out; the event's contents are ignored.
     */
    private void onLogoutEvent(final BaseModel event) {
        logout();
    }

    private void restartActivity() {
        // Disposes the logout subscription first, so this instance stops reacting to bus events
        // before it is replaced by the recreated one.
        disposables.clear();
        recreate();
    }

    /**
     * Saves the chosen theme key.
     */
    private void saveTheme(String keyForXml) {
        preferences.putString("ThemeUtil.THEME_KEY", keyForXml);
    }

    private void subscribeLogoutEvents() {
        // The subscription is tracked in disposables so onDestroy can release it; an error in the
        // stream is logged through Timber and ends this subscription.
        disposables.add(rxBus.toObservable(BaseModel.class)
            .compose(RxUtils.ioToMainObservable())
            .subscribe(this::onLogoutEvent, Timber::e)
        );
    }

    protected String getAppName(WhiteLabel selectedTheme) {
        // Only CIMB gets its own app name; every other theme, including NO_THEME, gets the default
        // name.
        switch (selectedTheme) {
            case CIMB:
                return getString(R.string.app_name_cimb);
            default:
                return getString(R.string.app_name);
        }
    }

    protected WhiteLabel resolveTheme() {
        WhiteLabel currentTheme = MyApplication.getCurrentTheme();
        // NO_THEME means nothing is cached in the process yet; the saved preference is read once
        // and cached, so later screens skip the preference lookup.
        if (currentTheme == WhiteLabel.NO_THEME) {
            currentTheme = loadSavedTheme();
            MyApplication.setCurrentTheme(currentTheme);
        }

        return currentTheme;
    }

    protected void navigateToLogin() {
        Intent i = new Intent(this, LoginActivity.class);
        // CLEAR_TOP only removes screens if a LoginActivity is already in the task; finish() then
        // removes this screen in either case.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    public void openUrl(final String url) {
        try {
            // A URL no installed app can open raises ActivityNotFoundException, which is shown as
            // an alert and reported to Crashlytics instead of crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showAlert(getString(R.string.generic_sorry_error_title), "Please install a webbrowser, No application can handle this request");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void logout() {
        sessionManager.logout();
        navigateToLogin();
    }

    protected void applyTheme(String selectedThemeCode) {
        // Updates the in-memory theme before persisting the key, so the current process sees the
        // change even before the preference write is read back.
        MyApplication.setCurrentTheme(ThemeResolver.INSTANCE.findByKey(selectedThemeCode));
        saveTheme(selectedThemeCode);
    }

    public void showMessage(String message) {
        showAlert(null, message);
    }

    public void showAlert(String title, String message) {
        showAlertWithListener(title, message, null);
    }

    public void showAlertWithListener(String title, String message, AlertDialogHelper.DialogListener okListener) {
        // Skips the dialog once the activity is finishing, so no dialog is attached to a window
        // that is going away.
        if (!isFinishing()) {
            AlertDialogHelper.show(this, title, message, getString(android.R.string.ok), okListener);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection must precede super.onCreate so the fields are set before fragments restored by
        // super ask for injection and before resolveTheme reads preferences.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setTitle(getAppName(resolveTheme()));
        subscribeLogoutEvents();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Recreates the screen when the checker reports a theme change, so the title and styling
        // are rebuilt from the new theme.
        if(themeChangeChecker.hasChanged()) {
            restartActivity();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
