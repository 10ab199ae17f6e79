package com.solsalia.phinonic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.solsalia.phinonic.databinding.LoginBinding;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.ui.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app: the stand-in backend (AppTestBase), then the manifest's launcher activity, which
 * is followed to the first screen it opens. Prints the texts that screen shows and writes its
 * picture to target/start.png. Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dstart.login=true a user signed up on the backend logs in through that screen, and the home
 * screen it opens, drawer open, is the one shown.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTestBase {

  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The launcher is taken from the manifest, as the system takes it, so the test follows
    // whichever activity is marked launcher.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    @SuppressWarnings("unchecked")
    Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    // Passes the launch intent, so the activity sees the same intent a launch from the home screen
    // gives it.
    Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
    idle();
    Activity screen = next(launcher);
    // Boolean.getBoolean reads the system property -Dstart.login. The login happens only when the
    // first screen is login, as it is when no session is stored.
    if (Boolean.getBoolean("start.login") && screen instanceof LoginActivity) {
      SignedUpUser user = SignedUpUser.signUp("Demo");
      LoginBinding form = ((LoginActivity) screen).getBinding();
      form.usernameInput.setText(user.email);
      form.passwordInput.setText(SignedUpUser.PASSWORD);
      // Clicking the real button sends the login through the app to the backend.
      form.loginButton.performClick();
      idle();
      screen = next(screen);
      ((MainActivity) screen).getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
      idle();
    }

    View decor = screen.getWindow().getDecorView();
    System.out.println("Screen: " + screen.getClass().getName());
    printTexts(decor);

    // The decor has a size only because next() made the activity visible. At xhdpi, 2 pixels per
    // dp, the 360 by 640 dp screen is 720 by 1280 pixels.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File png = new File("target/start.png");
    // Creates target/ when it does not exist yet.
    png.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality value of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png.getAbsolutePath());
  }

  /** The activity the given one started, created and shown. */
  @SuppressWarnings("unchecked")
  private static Activity next(Activity from) throws ClassNotFoundException {
    Intent intent = shadowOf(from).getNextStartedActivity();
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // visible() attaches the window so its views are measured and laid out, which draw() needs.
    Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
    idle();
    return activity;
  }

  /** Every shown text view's text, or its hint when it has no text. */
  private static void printTexts(View view) {
    // Invisible and gone views are skipped together with all their children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      CharSequence shown = TextUtils.isEmpty(text.getText()) ? text.getHint() : text.getText();
      if (!TextUtils.isEmpty(shown)) {
        System.out.println("  " + shown);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
