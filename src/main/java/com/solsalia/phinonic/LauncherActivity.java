/*
 * Acts as the entry screen: after the base setup it opens the main screen when the session is
 * logged in, otherwise the login screen, then finishes so it does not remain in the back stack.
 */
package com.solsalia.phinonic;

import android.content.Intent;
import android.os.Bundle;

import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.ui.login.LoginActivity;
import com.solsalia.phinonic.util.UserSession;

import javax.inject.Inject;

public class LauncherActivity extends BaseActivity {

    @Inject UserSession userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getAppName(resolveTheme()));
        Intent intent;
        if (userSession.isLoggedIn()) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);

        finish();
    }
}
