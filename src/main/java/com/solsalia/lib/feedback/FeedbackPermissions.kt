/*
 * Holds the permission codes and arrays for the feedback photo flow, and the FeedbackFragment
 * extensions that act on them. Each check opens the target when the permission is held, shows a
 * confirmation with a PermissionRequest when a rationale is due, and otherwise asks the system.
 * The answer returns through onPermissionsResult, which opens the same target on a grant.
 */
package com.solsalia.lib.feedback

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Permission request codes, matched in onPermissionsResult; they are separate from the fragment's
 * activity request codes.
 */
val STORAGE_REQUEST_CODE = 0
val CAMERA_REQUEST_CODE = 1
val STORAGE_PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE
)

val CAMERA_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA
)

fun FeedbackFragment.checkStoragePermission() {
    if (PermissionUtils.hasSelfPermissions(
            activity, *STORAGE_PERMISSIONS
        )
    ) {
        openGallery()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *STORAGE_PERMISSIONS
        )
    ) {
        requestStoragePermission(StoragePermissionRequest(this))
    } else {
        requestPermissions(
            STORAGE_PERMISSIONS,
            STORAGE_REQUEST_CODE
        )
    }
}

internal fun FeedbackFragment.onPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        CAMERA_REQUEST_CODE -> {
            // If the user denies and no rationale would be shown, as after choosing not to be
            // asked again, a dialog points to device settings; otherwise the camera denial handler
            // runs. The storage branch does the same but ends in a toast.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *CAMERA_PERMISSIONS
                    )
                ) {
                    showCameraPermissionRationale()
                } else {
                    onCameraPermissionDenied()
                }
            }
        }
        STORAGE_REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openGallery()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *STORAGE_PERMISSIONS
                    )
                ) {
                    showStoragePermissionRationale()
                } else {
                    showNoPermissionToast()
                }
            }
        }
    }
}

fun FeedbackFragment.checkCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(
            activity, *CAMERA_PERMISSIONS
        )
    ) {
        openCamera()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *CAMERA_PERMISSIONS
        )
    ) {
        requestCameraPermission(CameraPermissionRequest(this))
    } else {
        requestPermissions(
            CAMERA_PERMISSIONS,
            CAMERA_REQUEST_CODE
        )
    }
}
