/*
 * Decides whether to open the camera or gallery right away, show a rationale dialog, or ask the
 * system for permission, and handles the answer. Each request path uses a fixed request code that
 * handlePermissionResult later matches to pick the follow-up. Rationale dialogs get a
 * PermissionRequest callback that either asks again with the same code or reports the cancellation
 * to the activity.
 */
package com.solsalia.phinonic.ui.profile.edit;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Helper class to handle permissions for EditProfileActivity.
 */
final class EditProfilePermissions {

  /**
   * These codes are both sent to requestPermissions and matched in handlePermissionResult, so the
   * two values must stay distinct.
   */
  private static final int GALLERY_REQUEST_CODE = 0;
  private static final int CAMERA_REQUEST_CODE = 1;

  private static final String[] STORAGE_PERMISSIONS = {
    Manifest.permission.READ_EXTERNAL_STORAGE,
  };

  private static final String[] CAMERA_PERMISSIONS = {
    Manifest.permission.CAMERA
  };

  /**
   * Three paths: already granted opens the camera; a pending rationale shows the explanation
   * dialog first; otherwise the system prompt is shown directly.
   */
  static void requestCameraAccess(EditProfileActivity activity) {
    String[] permissions = CAMERA_PERMISSIONS;
    if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
      activity.openCamera();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
      activity.showCameraPermissionDialog(new CameraPermissionCallback(activity));
    } else {
        ActivityCompat.requestPermissions(activity, permissions, CAMERA_REQUEST_CODE);
    }
  }

  /**
   * Opens the gallery when external storage access is granted, otherwise requests it.
   */
  static void requestGalleryAccess(EditProfileActivity activity) {
    String[] permissions = STORAGE_PERMISSIONS;
    if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
      // open the gallery
      activity.openGallery();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
      activity.showStoragePermissionDialog(new StoragePermissionCallback(activity));
    } else {
        ActivityCompat.requestPermissions(activity, permissions, GALLERY_REQUEST_CODE);
    }
  }

  /**
   * Processes the permission result sent back to the EditProfileActivity from
   * ActivityCompat#requestPermissions(Activity, String[], int).
   */
  static void handlePermissionResult(
      EditProfileActivity activity, int permissionRequestCode, int[] grantResults) {
    // Any other request code matches no case and is ignored.
    switch (permissionRequestCode) {
      case (CAMERA_REQUEST_CODE):
        if (PermissionUtils.verifyPermissions(grantResults)) {
          activity.openCamera();
        } else {
          // permission denied
          if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            // permission denied and selected DONT SHOW AGAIN!
            activity.showCameraPermissionRationale();
          } else {
            // permission denied but not thru DONT SHOW AGAIN
            activity.onCameraPermissionCancelled();
          }
        }
        break;
      case (GALLERY_REQUEST_CODE):
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // open gallery
          activity.openGallery();
        } else {
          // permission denied
          if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            // permission denied and selected DONT SHOW AGAIN!
            activity.showStoragePermissionRationale();
          } else {
            // permission denied but not thru DONT SHOW AGAIN
            activity.showPermissionDeniedMessage();
          }
        }
        break;
    }
  }

  /**
   * Holds the activity only weakly, so a dialog answer that arrives after the activity is gone
   * does nothing.
   */
  private static final class CameraPermissionCallback implements PermissionRequest {

    private final WeakReference<EditProfileActivity> activityRef;

    @Override
    public void proceed() {
        EditProfileActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
        ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
    }

    @Override
    public void cancel() {
        EditProfileActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.onCameraPermissionCancelled();
    }

    private CameraPermissionCallback(EditProfileActivity editProfileActivity) {
      activityRef = new WeakReference<>(editProfileActivity);
    }
  }

  /**
   * Same pattern as the camera callback, but cancelling shows the generic denial toast.
   */
  private static final class StoragePermissionCallback implements PermissionRequest {

    private final WeakReference<EditProfileActivity> activityRef;

    @Override
    public void proceed() {
        EditProfileActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, GALLERY_REQUEST_CODE);
    }

    @Override
    public void cancel() {
        EditProfileActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.showPermissionDeniedMessage();
    }

    private StoragePermissionCallback(EditProfileActivity editProfileActivity) {
      activityRef = new WeakReference<>(editProfileActivity);
    }
  }
}
