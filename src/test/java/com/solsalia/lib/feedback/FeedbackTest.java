/*
 * Tests the feedback screen end to end. openFeedback has an expert post another user's barcode,
 * passes the backend's answer to the home screen's RequestFragment, and opens the recorded intent
 * in BaseFragmentActivity. Each test then drives the photo menu, the camera or gallery result and
 * the permission prompt by hand, submits a comment, runs the scheduled uploads, and reads what the
 * backend stored through count and last. Each call to openFeedback replaces owner, host and
 * screen, so the helpers act on the newest screen; app is set before each test.
 */
package com.solsalia.lib.feedback;

import static com.solsalia.phinonic.DevicePhotos.installCameraApp;
import static com.solsalia.phinonic.DevicePhotos.runScheduledUploads;
import static com.solsalia.phinonic.DevicePhotos.writeJpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.SignedUpUser;
import com.solsalia.phinonic.idrop.RequestFragment;
import com.solsalia.phinonic.model.IdropActivityResponse;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.viewsutil.Ids;
import com.solsalia.viewsutil.base.BaseFragmentActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback screen an expert gets from an iDrop answer "feedback": the Request page starts it
 * through startFragment into the fragment host; the camera, the gallery and the OS job runner
 * (Cloudinary's upload job) are played by the test. Native graphics, so the picture previews and
 * the compression work on real bitmaps.
 */
public class FeedbackTest extends AppTestBase {

  /**
   * Builds only the request body in openFeedback; the reply is mapped with the ObjectMapper taken
   * from Koin.
   */
  private static final ObjectMapper JSON = new ObjectMapper();

  private Application app;
  private SignedUpUser owner;
  private BaseFragmentActivity host;
  private FeedbackFragment screen;

  @Before
  public void cameraInstalled() {
    app = RuntimeEnvironment.getApplication();
    // A camera app is installed before each test so the capture intent can be resolved.
    installCameraApp();
  }

  @Test
  public void aCommentWithACameraPhotoIsCompressedUploadedAndSentWithTheBarcodeUser() throws Exception {
    // Granted in advance, so picking the camera skips the permission prompt.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    openFeedback();
    assertEquals(app.getString(R.string.feedback_hint), host.getSupportActionBar().getTitle());

    // In these tests attachmentPreviewId is the menu item that starts the camera and
    // attachButtonId the one that opens the gallery.
    pickFromMenu(ViewIds.attachmentPreviewId);
    byte[] photo = takePhoto(640, 480);
    // The picked photo is held as a file URI to the image the camera wrote.
    assertEquals("file", screen.getViewModel().getPhotoUri().get().getScheme());
    submit("The bag was torn");
    // One notification stays while the upload job is pending, and it is gone once the uploads run.
    assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    // The input stays disabled until the upload has finished.
    assertFalse("busy while uploading", screen.getBinding().feedbackInput.isEnabled());
    runScheduledUploads(app);
    assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());

    JsonNode sent = last("feedbacks");
    assertEquals("The bag was torn", sent.get("comment").asText());
    // The expert's phone and user type go into the body, and extra carries the scanned owner's uid
    // and barcode.
    assertEquals("+60123456789", sent.get("phone").asText());
    assertEquals("Expert", sent.get("user_type").asText());
    assertEquals("feedback", sent.get("feedback_type").asText());
    assertEquals(owner.uid, sent.get("extra").get("uid").asText());
    assertEquals("BAG-" + owner.uid, sent.get("extra").get("barcode").asText());
    try (InputStream uploaded = new URL(sent.get("image_url").asText()).openStream()) {
      byte[] bytes = uploaded.readAllBytes();
      // The uploaded image keeps the 640-pixel width but differs byte for byte from the photo, so
      // it was re-encoded before upload.
      assertEquals(640, ImageIO.read(new ByteArrayInputStream(bytes)).getWidth());
      assertFalse("the compressed copy, not the photo itself", Arrays.equals(photo, bytes));
    }

    // The message numbers the feedback by the backend's count; for example, #3 when it now stores
    // three.
    assertEquals("Thank you, feedback #" + count("feedbacks") + " received", dialogMessage());
    assertTrue(screen.getBinding().feedbackInput.isEnabled());
    // The positive button finishes the host activity.
    dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(host.isFinishing());
  }

  @Test
  public void aGalleryPhotoIsSentOnceStorageAccessIsGranted() throws Exception {
    openFeedback();
    pickFromMenu(ViewIds.attachButtonId);
    // Picking the gallery without storage access asks for READ_EXTERNAL_STORAGE first.
    PermissionsRequest ask = shadowOf(host).getLastRequestedPermission();
    assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
    // The permission is granted in the shadow before the prompt is answered, so any later check
    // agrees with the answer.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    answer(ask, true);

    File picture = new File(app.getFilesDir(), "from-gallery.jpg");
    // A black 400 by 300 JPEG in the app's files folder serves as the picked picture.
    writeJpeg(picture, 400, 300, Color.BLACK);
    pickFromGallery(Uri.fromFile(picture));
    submit("Wrong bin");
    runScheduledUploads(app);
    assertEquals("Wrong bin", last("feedbacks").get("comment").asText());
    // The stored image URL starts with the backend's media path, which shows the gallery file was
    // uploaded.
    assertTrue(last("feedbacks").get("image_url").asText().startsWith("http://localhost:8080/media/"));
    assertEquals("Thank you, feedback #" + count("feedbacks") + " received", dialogMessage());
  }

  @Test
  public void refusedPermissionsGetTheCodesDialogsAndToast() throws Exception {
    openFeedback();
    PackageManager pm = app.getPackageManager();

    // Camera, a rationale due: the code's confirmation; cancelling leaves nothing asked.
    shadowOf(pm).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
    pickFromMenu(ViewIds.attachmentPreviewId);
    // With a rationale due, the code shows its own confirmation dialog before asking.
    assertEquals("The app needs your permission to open Camera", dialogMessage());
    dialogButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle();
    // Cancelling that dialog must not start a permission request.
    assertNull(shadowOf(host).getLastRequestedPermission());

    // Camera, denied with no rationale left: the code points to the device settings.
    shadowOf(pm).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
    pickFromMenu(ViewIds.attachmentPreviewId);
    // Denied with no rationale left, the refusal is treated as permanent and the user is sent to
    // the device settings.
    answer(shadowOf(host).getLastRequestedPermission(), false);
    assertTrue(dialogMessage().startsWith("Please give Camera permission to the app from Device settings"));

    // Storage, denied while a rationale is still due: the toast.
    pickFromMenu(ViewIds.attachButtonId);
    // The rationale flag is set after the prompt opens but before it is answered, when the result
    // handler reads it.
    shadowOf(pm).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
    answer(shadowOf(host).getLastRequestedPermission(), false);
    assertEquals("No Permission", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void anEmptyCommentAnUnreachableServerAnUploadErrorAndNoNetworkBehaveAsTheCodeSays() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    openFeedback();

    // An empty comment: nothing is sent and the form stays usable.
    screen.getBinding().primaryButton.performClick();
    idle();
    // No dialog at all, so an empty comment is never sent.
    assertNull(ShadowDialog.getLatestDialog());
    assertTrue(screen.getBinding().feedbackInput.isEnabled());

    // The server out of reach: the generic error, and the form usable again.
    withBackendDown(() -> submit("Nobody answers"));
    assertEquals(app.getString(R.string.generic_unexpected_error), dialogMessage());
    assertTrue(screen.getBinding().feedbackInput.isEnabled());
    // A baseline count for the offline check at the end.
    int before = count("feedbacks");

    // A gallery picture that is gone: the upload fails, the code's message shows.
    pickFromMenu(ViewIds.attachButtonId);
    // The file was never written, so the upload job fails.
    pickFromGallery(Uri.fromFile(new File(app.getFilesDir(), "deleted.jpg")));
    submit("Photo attached");
    runScheduledUploads(app);
    assertEquals(app.getString(R.string.feedback_upload_error), dialogMessage());
    assertTrue(screen.getBinding().feedbackInput.isEnabled());

    // No network when the screen opens: the code's message, nothing sent.
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    // A null active network makes the device appear offline to the screen opened next.
    shadowOf(cm).setActiveNetworkInfo(null);
    // This call signs new users up and replaces host and screen with a fresh instance.
    openFeedback();
    submit("Offline comment");
    assertEquals(app.getString(R.string.generic_nointernetconnection), dialogMessage());
    // The count is unchanged, so the offline submit sent nothing.
    assertEquals(before, count("feedbacks"));
  }

  // region steps

  /**
   * An expert collects another user's barcode; the Request page gets the backend's "feedback"
   * answer and starts the feedback screen, which is then opened from the intent it sent.
   */
  private void openFeedback() throws Exception {
    owner = SignedUpUser.signUp("Tester").signIn();
    // The owner's barcode is the one the expert posts next, and the test later expects it in the
    // sent extra.
    owner.linkBarcodes("BAG-" + owner.uid);
    SignedUpUser expert = SignedUpUser.signUp("Expert", 1, null).signIn();
    // The expert posts the owner's barcode with coordinates, and the data node of the reply is
    // what RequestFragment is given.
    JsonNode answer = expert.call("POST", "activities/idrop/" + expert.uid, JSON.createObjectNode().put("barcode", "BAG-" + owner.uid)
        .set("coordinates", JSON.createArrayNode().add(101.69).add(3.14))).get("data");

    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    // Every RequestFragment among the home fragments handles the answer, and the feedback answer
    // makes one of them start the host activity.
    for (Fragment page : home.getSupportFragmentManager().getFragments()) {
      if (page instanceof RequestFragment) {
        ((RequestFragment) page).getViewModel().handleResponse(
            KoinJavaComponent.get(ObjectMapper.class).treeToValue(answer, IdropActivityResponse.class));
      }
    }
    Intent started = shadowOf(home).getNextStartedActivity();
    // The host builds the fragment named in this extra, so the test can check it before opening
    // the host.
    assertEquals(FeedbackFragment.class.getName(), started.getStringExtra("FRAGMENT_CLASS_NAME"));
    host = Robolectric.buildActivity(BaseFragmentActivity.class, started).setup().get();
    idle();
    // The fragment is looked up in the shared container, and the cast fails if the host showed
    // another fragment.
    screen = (FeedbackFragment) host.getSupportFragmentManager().findFragmentById(Ids.fragmentContainer);
  }

  /** Taps the photo button and picks camera or gallery from its menu. */
  private void pickFromMenu(int item) {
    // secondaryButton opens a popup menu, and its click listener is then called directly with the
    // chosen item.
    screen.getBinding().secondaryButton.performClick();
    idle();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    idle();
  }

  /** The camera app writes its photo where it was asked to and returns OK. */
  private byte[] takePhoto(int width, int height) throws IOException {
    IntentForResult capture = shadowOf(host).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
    Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The output URI path begins with /external_files/, and stripping it gives the path under the
    // external files folder; for example, /external_files/a.jpg becomes a.jpg.
    File photo = new File(app.getExternalFilesDir(null), output.getPath().replaceFirst("^/external_files/", ""));
    writeJpeg(photo, width, height, Color.BLACK);
    // OK is returned with no data, so the app reads the photo from the file it named.
    shadowOf(host).receiveResult(capture.intent, Activity.RESULT_OK, null);
    idle();
    // The photo's bytes are returned so the test can compare them with the uploaded copy.
    return Files.readAllBytes(photo.toPath());
  }

  /** The picker the chooser opened returns the chosen picture. */
  private void pickFromGallery(Uri picture) {
    IntentForResult chooser = shadowOf(host).getNextStartedActivityForResult();
    // The gallery is opened through a chooser, and the picked URI comes back as the result's data.
    assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
    shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
    idle();
  }

  private void submit(String comment) {
    screen.getBinding().feedbackInput.setText(comment);
    screen.getBinding().primaryButton.performClick();
    idle();
  }

  /** Answers the permission prompt as the system does. */
  private void answer(PermissionsRequest request, boolean granted) throws Exception {
    // One result per requested permission, either all granted or all denied.
    int[] results = new int[request.requestedPermissions.length];
    Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    // These are the extra keys that Activity's dispatchRequestPermissionsResult reads.
    Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
    // The non-public Activity method is called by reflection so the result reaches the screen the
    // same way a system answer would.
    Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
    dispatch.setAccessible(true);
    dispatch.invoke(host, request.requestCode, data);
    idle();
  }

  private static JsonNode last(String what) {
    List<JsonNode> all = kept(what);
    // Throws if the backend stored nothing, since index -1 is out of range.
    return all.get(all.size() - 1);
  }

  private static int count(String what) {
    // The explicit type argument makes kept return a list, whose size is the number of stored
    // entries.
    return AppTestBase.<List<JsonNode>>kept(what).size();
  }

  // endregion
}
