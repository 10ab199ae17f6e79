/*
 * Covers replacing the profile photo from EditProfileActivity: the camera and gallery paths, an
 * upload that fails, and the denied-permission paths. Each test reaches the edit screen through
 * ProfilePage.openFromHome and EditProfileTest.openFrom, then opens the photo menu with choose().
 * It plays the system's part by writing a JPEG and calling receiveResult, and runs the queued
 * upload itself with runScheduledUploads. assertShows polls the ImageView until its centre pixel
 * is near the expected colour, because the image arrives after the call returns.
 */
package com.solsalia.phinonic.ui.profile.edit;

import static com.solsalia.phinonic.DevicePhotos.installCameraApp;
import static com.solsalia.phinonic.DevicePhotos.runScheduledUploads;
import static com.solsalia.phinonic.DevicePhotos.writeJpeg;
import static com.solsalia.phinonic.profile.ProfilePage.find;
import static com.solsalia.phinonic.profile.ProfilePage.openFromHome;
import static com.solsalia.phinonic.ui.profile.edit.EditProfileTest.openFrom;
import static com.solsalia.phinonic.ui.profile.edit.EditProfileTest.returnTo;
import static com.solsalia.phinonic.ui.profile.edit.EditProfileTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.profile.ProfilePage;
import com.solsalia.phinonic.ui.imageviewer.ImageViewerActivity;
import com.solsalia.phinonic.ui.views.BaseFragmentActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the profile photo from the edit screen: the system's camera or gallery answers with a
 * small image file, the system's job scheduler runs the upload Cloudinary scheduled, and the
 * stand-in keeps the image and serves it back. Real graphics, so the shown avatar has real pixels.
 */
public class EditProfilePhotoTest extends AppTestBase {

  /**
   * Each test has new app folders, which FileProvider's static cache has not seen, and no jobs
   * left scheduled by earlier tests in the process-wide job manager.
   */
  @Before
  public void startFromACleanProcess() throws Exception {
    // get(null) reads the static map without an instance. A missing field throws here and fails
    // the setup before any test runs.
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
    // Creating the manager and then cancelling everything leaves JobManager.instance() empty, so
    // the later count of exactly one request belongs to this test.
    JobManager.create(RuntimeEnvironment.getApplication()).cancelAll();
  }

  @Test
  public void aCameraPhotoIsUploadedOnceShownAndSavedWithTheProfile() throws Exception {
    SignedUpUser user = SignedUpUser.signUp("Camera Cam").signIn();
    BaseFragmentActivity page = openFromHome();
    EditProfileActivity edit = openFrom(page);
    // The camera permission is granted first, so choose() goes straight to the capture intent
    // rather than a permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    installCameraApp();

    choose(edit, R.id.take_photo);
    IntentForResult capture = shadowOf(edit).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
    Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The output Uri's path begins with the external_files root. Stripping that prefix gives the
    // file's place under getExternalFilesDir, where the test then writes the photo as a camera app
    // would.
    File photo = new File(edit.getExternalFilesDir(null), output.getPath().replaceFirst("^/external_files/", ""));
    // A solid red JPEG of 64 by 48 pixels. The later colour checks look for red at its centre.
    writeJpeg(photo, 64, 48, Color.RED);
    // The result data is null, so the screen can only find the photo through the file it named in
    // EXTRA_OUTPUT.
    shadowOf(edit).receiveResult(capture.intent, Activity.RESULT_OK, null);
    idle();

    // The compressed copy is named compressed_ plus the original file name, under the cache
    // directory's images folder.
    assertTrue(new File(edit.getCacheDir(), "images/compressed_" + photo.getName()).isFile());
    // Exactly one request is queued. The upload does not run until runScheduledUploads executes
    // it.
    assertEquals(1, JobManager.instance().getAllJobRequests().size());
    assertEquals(Job.Result.SUCCESS, runScheduledUploads(edit));
    // The view model's avatarUrl holds the served address once the job succeeds. The assertion
    // message prints it on failure.
    String avatar = edit.getViewModel().avatarUrl.get();
    assertTrue(avatar, avatar.startsWith("http://localhost:8080/media/"));
    assertShows(edit.getBinding().avatar, Color.RED);
    // The camera icon is hidden once a new avatar is set. The refused-upload test checks that it
    // stays visible.
    assertEquals(View.GONE, edit.getBinding().cameraIcon.getVisibility());

    save(edit);
    // After saving, the backend profile holds the same URL. returnTo then hands the result back so
    // the profile page shows the new image.
    assertEquals(avatar, user.profile().get("avatar").asText());
    returnTo(page, edit);
    assertShows(ProfilePage.binding(page).avatarImage, Color.RED);
  }

  @Test
  public void aGalleryPhotoGoesThroughTheImageViewerAndIsUploaded() throws Exception {
    SignedUpUser.signUp("Gallery Gal").signIn();
    EditProfileActivity edit = openFrom(openFromHome());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

    choose(edit, R.id.choose_photo);
    IntentForResult chooser = shadowOf(edit).getNextStartedActivityForResult();
    // On the gallery path the pick intent is wrapped in a chooser.
    assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
    File picked = new File(edit.getCacheDir(), "picked.jpg");
    writeJpeg(picked, 64, 48, Color.BLUE);
    // Unlike the camera path, the picked file's Uri comes back as the result data.
    shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

    // The next started activity is ImageViewerActivity, not an upload. The picked image is shown
    // for confirmation first.
    IntentForResult viewer = shadowOf(edit).getNextStartedActivityForResult();
    assertEquals(ImageViewerActivity.class.getName(), viewer.intent.getComponent().getClassName());
    assertEquals(Uri.fromFile(picked), viewer.intent.getData());
    // The viewer is built from the exact intent the edit screen sent, so it receives the picked
    // Uri.
    ImageViewerActivity shown = Robolectric.buildActivity(ImageViewerActivity.class, viewer.intent).setup().get();
    idle();
    String save = shown.getString(R.string.save_button);
    // The save control is found by its content description, matched against the localised string,
    // not by id.
    find(shown.getWindow().getDecorView(), View.class, v -> save.contentEquals(String.valueOf(v.getContentDescription()))).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
    // The viewer's own result intent is passed back to the edit screen, as the system would do
    // when the viewer finishes.
    shadowOf(edit).receiveResult(viewer.intent, Activity.RESULT_OK, shadowOf(shown).getResultIntent());
    idle();

    assertEquals(1, JobManager.instance().getAllJobRequests().size());
    assertEquals(Job.Result.SUCCESS, runScheduledUploads(edit));
    String avatar = edit.getViewModel().avatarUrl.get();
    assertTrue(avatar, avatar.startsWith("http://localhost:8080/media/"));
    // Fetches the served image over HTTP with ImageIO and samples pixel (32, 24), the centre of
    // the 64 by 48 source. This proves the uploaded bytes are the blue picture, not only that a
    // URL was set.
    assertTrue(near(ImageIO.read(new URL(avatar)).getRGB(32, 24), Color.BLUE));
    assertShows(edit.getBinding().avatar, Color.BLUE);
  }

  @Test
  public void aPhotoTheServiceRefusesKeepsTheOldAvatarAndTheChangePhotoButton() throws Exception {
    SignedUpUser.signUp("Empty Cam").signIn();
    EditProfileActivity edit = openFrom(openFromHome());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    installCameraApp();

    choose(edit, R.id.take_photo);
    IntentForResult capture = shadowOf(edit).getNextStartedActivityForResult();
    shadowOf(edit).receiveResult(capture.intent, Activity.RESULT_OK, null); // the camera wrote no photo
    idle();
    // With no file written by the camera, the upload job reports FAILURE, and the avatar below
    // stays unset.
    assertEquals(Job.Result.FAILURE, runScheduledUploads(edit));

    assertNull(edit.getViewModel().avatarUrl.get());
    assertEquals(View.VISIBLE, edit.getBinding().cameraIcon.getVisibility());
    save(edit);
    // The avatar never changed, so saving reports that nothing changed.
    assertEquals("Seems like no changes", dialogMessage());
  }

  @Test
  public void aCameraRefusedForGoodPointsToTheDeviceSettings() {
    SignedUpUser.signUp("No Camera").signIn();
    EditProfileActivity edit = openFrom(openFromHome());
    PackageManager packages = edit.getPackageManager();
    // Marking the permission as needing a rationale makes the screen show its explanation dialog
    // before asking.
    shadowOf(packages).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

    choose(edit, R.id.take_photo);
    assertEquals("The app needs your permission to open Camera", dialogMessage());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    // The dialog's positive button leads to the actual permission request for CAMERA.
    assertEquals(Manifest.permission.CAMERA, shadowOf(edit).getLastRequestedPermission().requestedPermissions[0]);

    // The rationale flag is switched off before the denial, and the screen answers that case with
    // the device-settings message.
    shadowOf(packages).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
    deny(edit, Manifest.permission.CAMERA);
    assertEquals("Please give Camera permission to the app from Device settings in order to take a photo", dialogMessage());
    assertOnlyPermissionsAsked(edit);
  }

  @Test
  public void aRefusedGalleryShowsNoPermission() {
    SignedUpUser.signUp("No Gallery").signIn();
    EditProfileActivity edit = openFrom(openFromHome());

    choose(edit, R.id.choose_photo);
    // With no grant in place, the gallery item asks for READ_EXTERNAL_STORAGE at once, with no
    // explanation dialog first.
    assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(edit).getLastRequestedPermission().requestedPermissions[0]);
    // With the rationale flag true at the moment of denial, the screen answers with a toast
    // instead of the settings dialog.
    shadowOf(edit.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
    deny(edit, Manifest.permission.READ_EXTERNAL_STORAGE);

    assertEquals("No Permission", ShadowToast.getTextOfLatestToast());
    assertOnlyPermissionsAsked(edit);
  }

  // region steps

  /** Taps the camera icon and picks the item from the menu it opens. */
  private static void choose(EditProfileActivity edit, int item) {
    // The click builds the popup, and idle lets it appear before its menu is read.
    edit.getBinding().cameraIcon.performClick();
    idle();
    try {
      // photoMenu is private, so reflection reaches the PopupMenu. The item is then fired through
      // performIdentifierAction instead of a tap on a popup window.
      Field menu = EditProfileActivity.class.getDeclaredField("photoMenu");
      menu.setAccessible(true);
      ((PopupMenu) menu.get(edit)).getMenu().performIdentifierAction(item, 0);
    } catch (ReflectiveOperationException e) {
      // A missing or renamed field becomes a test failure, so callers need not declare a checked
      // exception.
      throw new AssertionError(e);
    }
    idle();
  }

  /** The system's answer when the user refuses the permission the screen asked for. */
  private static void deny(EditProfileActivity edit, String permission) {
    // The request code is taken from the last real request, so onRequestPermissionsResult matches
    // the code the screen expects.
    int code = shadowOf(edit).getLastRequestedPermission().requestCode;
    // Called directly with one permission and a matching DENIED entry, in the shape the system's
    // callback uses.
    edit.onRequestPermissionsResult(code, new String[] {permission}, new int[] {PackageManager.PERMISSION_DENIED});
    idle();
  }

  /** Nothing was opened but the system's permission requests. */
  private static void assertOnlyPermissionsAsked(EditProfileActivity edit) {
    // Drains every started-for-result intent. Any intent other than a permission request fails the
    // test, and an empty queue passes.
    for (IntentForResult next; (next = shadowOf(edit).getNextStartedActivityForResult()) != null; ) {
      assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next.intent.getAction());
    }
  }

  /** Waits for the image loader to put a picture of the colour into the view. */
  static void assertShows(ImageView view, int color) throws InterruptedException {
    // Holds the last sampled colour for the failure message. It stays 0 if no bitmap ever
    // appeared.
    int seen = 0;
    // 300 rounds with a 20 ms sleep give the loader about six seconds, plus the time spent idling.
    for (int i = 0; i < 300; i++) {
      idle();
      Drawable drawable = view.getDrawable();
      if (drawable instanceof BitmapDrawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Only the centre pixel is compared, which tolerates scaling or cropping of a solid-colour
        // image.
        seen = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        if (near(seen, color)) {
          return;
        }
      }
      Thread.sleep(20);
    }
    throw new AssertionError("the view shows " + Integer.toHexString(seen) + ", not " + Integer.toHexString(color));
  }

  /**
   * Each channel may differ by at most 39, which absorbs JPEG and scaling shifts. For example, red
   * values 0xFF and 0xE0 differ by 31 and pass.
   */
  private static boolean near(int a, int b) {
    return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
        && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
  }
}
