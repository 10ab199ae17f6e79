/*
 * Lets the user edit their profile, and is the Android side of a view model that holds the form
 * fields and sends the save request. Button taps reach the view model, which calls back through
 * the EditProfileView methods to focus fields, show the country dialog or the photo menu, and
 * finish the screen once the save succeeds. The photo menu hands camera and gallery requests to
 * EditProfilePermissions, which calls openCamera or openGallery once access is granted. Each
 * launched activity comes back through onActivityResult, and the resulting image file is passed to
 * the view model to be compressed and uploaded. The country dialog is built only after the view
 * model delivers the country list.
 */
package com.solsalia.phinonic.ui.profile.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.ProfileEditBinding;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.model.RegionCountryCode;
import com.solsalia.phinonic.mvvm.BaseViewModelActivity;
import com.solsalia.phinonic.mvvm.ErrorViewHelper;
import com.solsalia.phinonic.ui.imageviewer.ImageViewerActivity;
import com.solsalia.phinonic.ui.signup.RegionCountryCodeAdapter;
import com.solsalia.viewsutil.util.AlertDialogHelper;
import com.solsalia.viewsutil.helpers.FileHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;

import permissions.dispatcher.PermissionRequest;
import timber.log.Timber;

/**
 * Screen for editing the user's profile.
 */
public class EditProfileActivity
    extends BaseViewModelActivity<ProfileEditBinding, EditProfileViewModel> implements EditProfileView {

  /**
   * Each request code is matched in onActivityResult: gallery pick, camera capture, and the image
   * viewer's confirmation of a picked gallery image.
   */
  private static final int ACTION_REQUEST_TAKE_PHOTO = 2;
  private static final int ACTION_REQUEST_GALLERY = 1;
  private static final int ACTION_REQUEST_UPLOAD = 3;
  /**
   * Built in onCreate, so showPhotoMenu does nothing before that point.
   */
  private PopupMenu photoMenu;
  /**
   * Replaced by a new dialog every time showCountryList runs, and null until the first country
   * list arrives.
   */
  private AlertDialog countryDialog;
  /**
   * Set just before the camera is launched, and read back when the camera result comes in.
   */
  private String photoFilePath;
  /**
   * Set when the user asks for the country dialog before any list has loaded, so the next
   * showCountryList opens the dialog right away.
   */
  private boolean countryDialogRequested = false;

  /**
   * The focus methods are called by the view model's focusFirstInvalidField to move the cursor to
   * the first empty input.
   */
  @Override
  public void focusAddress() {
    getBinding().addressInput.requestFocus();
  }

  @Override
  public void focusEmail() {
    getBinding().emailInput.requestFocus();
  }

  @Override
  public void focusPhone() {
    getBinding().phoneInput.requestFocus();
  }

  @Override
  public void focusPostalCode() {
    getBinding().postalCodeInput.requestFocus();
  }

  @Override
  public void focusState() {
    getBinding().stateInput.requestFocus();
  }

  @Override
  public void focusUserName() {
    getBinding().userNameInput.requestFocus();
  }

  /**
   * Reached when the user cancels the camera rationale dialog, or denies access without blocking
   * future prompts.
   */
  public void onCameraPermissionCancelled() {
    // declining camera access needs no further feedback
  }

  /**
   * Runs only if some app can handle image capture, and does nothing otherwise. If creating the
   * file throws IOException, the error is logged and the camera is not started.
   */
  public void openCamera() {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
      try {
        File imageFile = FileHelper.createImageFile(this);
        photoFilePath = imageFile.getAbsolutePath();
        // content uri the camera app writes the photo to
        Uri outputUri =
            FileProvider.getUriForFile(this, getString(R.string.fileprovider_authority), imageFile);
        takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outputUri);
        startActivityForResult(takePictureIntent, ACTION_REQUEST_TAKE_PHOTO);
      } catch (IOException e) {
        Timber.e(e);
      }
    }
  }

  /**
   * GET_CONTENT is the main choice in the chooser and the media-store PICK intent is offered as an
   * extra entry; whichever app is used, the result comes back under the gallery request code.
   */
  public void openGallery() {
    Intent getImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
    getImageIntent.setType("image/*");
    // pick from media, allow any app, as an extra
    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    pickIntent.setType("image/*");

    Intent chooserIntent = Intent.createChooser(getImageIntent, "Select Image");
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});

    startActivityForResult(chooserIntent, ACTION_REQUEST_GALLERY);
  }

  public void showPermissionDeniedMessage() {
    Toast.makeText(this, "No Permission", Toast.LENGTH_SHORT).show();
  }

  /**
   * OK calls proceed, which asks the system for the permission again; Cancel calls cancel.
   */
  public void showCameraPermissionDialog(final PermissionRequest callback) {
    AlertDialogHelper.showConfirmDialog(
            this,
        "Camera Permission",
        "The app needs your permission to open Camera",
        getString(android.R.string.cancel),
        getString(android.R.string.ok),
            callback::proceed,
            callback::cancel);
  }

  /**
   * Shown after the user has blocked the prompt for good, so it only points to device settings,
   * and its OK button does nothing further.
   */
  public void showCameraPermissionRationale() {
    AlertDialogHelper.showInfoDialog(
        this,
        "Camera Permission",
        "Please give Camera permission to the app from Device settings in order to take a photo",
        getString(android.R.string.ok),
        null);
  }

  public void showStoragePermissionDialog(final PermissionRequest callback) {
    AlertDialogHelper.showConfirmDialog(
        this,
        "Storage Permission",
        "The app needs your permission to check your choose Image",
        getString(android.R.string.cancel),
        getString(android.R.string.ok),
            callback::proceed,
            callback::cancel);
  }

  public void showStoragePermissionRationale() {
    AlertDialogHelper.showInfoDialog(
        this,
        "Storage Permission",
        "Please give storage permission to the app from Device settings in order to access External Storage",
        getString(android.R.string.ok),
        null);
  }

  /**
   * Builds a fresh dialog with a searchable list each time it is called, but shows it only if the
   * user already asked for it while the list was loading.
   */
  @Override
  public void showCountryList(List<RegionCountryCode> list) {
    View dialogView = getLayoutInflater().inflate(R.layout.country_list_layout, null);
    ListView listView = dialogView.findViewById(R.id.country_list);
    EditText searchView = dialogView.findViewById(R.id.countrySearch);
    listView.setAdapter(new RegionCountryCodeAdapter(this, list));
    setupCountrySearch(searchView, listView);
    countryDialog = new AlertDialog.Builder(this)
        .setTitle(getString(R.string.signup_countrycodelist_searchcountry_hint)).setView(dialogView)
        .setNegativeButton(getString(android.R.string.cancel), null).create();
    setCountryClickListener(listView);
    if (countryDialogRequested) {
      countryDialogRequested = false;
      countryDialog.show();
    }
  }

  @Override
  public void showCountryDialog() {
    // If no list has loaded yet, this asks for one and sets a flag; showCountryList then opens the
    // dialog when the list arrives.
    Dialog existingDialog = countryDialog;
    if (existingDialog == null) {
      getViewModel().loadCountries();
      countryDialogRequested = true;
    } else {
      existingDialog.show();
    }
  }

  @Override
  public void showPhotoMenu() {
    PopupMenu menu = photoMenu;
    if (menu != null) {
      menu.show();
    }
  }

  @Override
  public void showToast(String msg) {
    showMessage(msg);
  }

  @Override
  public void onProfileSaved() {
    // RESULT_OK tells the calling screen that the profile was saved.
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit_profile;
  }

  private void dismissCountryDialog() {
    Dialog existingDialog = countryDialog;
    if (existingDialog != null) {
      existingDialog.dismiss();
    }
  }

  private void onCountrySelected(ListView parent, AdapterView<?> adapterView, View view, int position, long id) {
    // The item is read from the ListView's own adapter at the clicked position; a null item is
    // ignored and the dialog stays open.
    RegionCountryCode code = (RegionCountryCode) parent.getAdapter().getItem(position);
    if (code == null) {
      return;
    }
    getViewModel().selectRegion(code);
    dismissCountryDialog();
  }


  /**
   * Returns true only for the two photo items, which marks the click as handled.
   */
  private boolean onPhotoMenuItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      case R.id.take_photo:
        requestCameraAccess();
        break;
      case R.id.choose_photo:
        requestGalleryAccess();
        break;
      default:
        return false;
    }
    return true;
  }

  /**
   * The intent data is ignored because the camera wrote the photo to the file at photoFilePath. If
   * that path is null, nothing is uploaded.
   */
  private void handleCameraResult(Intent data) {
    if (photoFilePath != null) {
      Timber.i("file path is %s", photoFilePath);
      Uri uri = Uri.parse(photoFilePath);
      File file = new File(uri.getPath());
      getViewModel().compressAndUpload(file);
    }
  }

  /**
   * The picked image is not uploaded directly: it is first opened in ImageViewerActivity for
   * confirmation, and that viewer's result comes back under the upload request code.
   */
  private void handleGalleryResult(Intent data) {
    if (data == null) {
      return;
    }
    Uri uri = data.getData();
    if (uri == null) {
      return;
    }
    Intent intent = new Intent(EditProfileActivity.this, ImageViewerActivity.class);
    intent.setData(uri);
    intent.putExtra(ImageViewerActivity.REQUIRE_RESPONSE, true);
    startActivityForResult(intent, ACTION_REQUEST_UPLOAD);
  }

  public void requestCameraAccess() {
    EditProfilePermissions.requestCameraAccess(this);
  }

  private void requestGalleryAccess() {
    EditProfilePermissions.requestGalleryAccess(this);
  }

  private void setCountryClickListener(ListView listView) {
    listView.setOnItemClickListener(
        (parent, adapterView, position, id) -> onCountrySelected(listView, parent, adapterView, position, id));
  }

  private void setupCountrySearch(final EditText textView, final ListView listView) {
    textView.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        String searchString = s.toString().trim();
        // Each edit runs the adapter's filter with the trimmed text, so surrounding spaces never
        // affect the match.
        RegionCountryCodeAdapter adapter = (RegionCountryCodeAdapter) listView.getAdapter();
        adapter.getFilter().filter(searchString);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
      }
    });
  }

  private void setupPhotoMenu() {
    // The menu is anchored to the camera icon and reports clicks to onPhotoMenuItemSelected.
    photoMenu = new PopupMenu(this, getBinding().cameraIcon);
    photoMenu.getMenuInflater().inflate(R.menu.message_media_menu, photoMenu.getMenu());
    photoMenu.setOnMenuItemClickListener(this::onPhotoMenuItemSelected);
  }

  @Override
  protected void onBindViewModel(EditProfileViewModel viewModel) {
    // attachView must come before setProfile, because setProfile ends in focusFirstInvalidField,
    // which calls back into the view.
    viewModel.attachView(this);
    // A missing extra passes null, and setProfile then loads the profile from the repository
    // instead.
    viewModel.setProfile((ProfileModel) getIntent().getSerializableExtra("EditProfileActivity.PROFILE"));

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Any result other than OK is dropped here, including before super sees it.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    switch (requestCode) {
      case ACTION_REQUEST_GALLERY:
        handleGalleryResult(data);
        break;
      // A camera result uploads the file at photoFilePath only.
      case ACTION_REQUEST_TAKE_PHOTO:
        handleCameraResult(data);
        break;
      case ACTION_REQUEST_UPLOAD:
        // The confirmed image's uri goes to the view model, and the case then continues into the
        // default branch, so super also receives this result.
        if (data != null) {
          getViewModel().onImageUriPicked(data.getData());
        }
        // fall through

      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableHomeUp();
    // The photo menu is created here, once per activity instance.
    setupPhotoMenu();
  }

  @Override
  public void onRequestPermissionsResult(int permissionRequestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(permissionRequestCode, permissions, grantResults);
    // The helper matches the request code with the codes it used when asking, then opens the
    // camera or gallery or shows the matching denial message.
    EditProfilePermissions.handlePermissionResult(this, permissionRequestCode, grantResults);
  }

  @Override
  public void showErrorModel(ErrorModel errorModel) {
    ErrorViewHelper.showError(this, errorModel);
  }

  @Override
  public void showDialog(String title, String message) {
    ErrorViewHelper.showMessage(this, title, message);
  }


}
