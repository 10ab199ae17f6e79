/*
 * Camera permission request handed to the rationale dialog: proceed asks the system with
 * CAMERA_REQUEST_CODE, and cancel calls the fragment's denial handler. It holds the fragment only
 * weakly, so both do nothing once the fragment is gone.
 */
package com.solsalia.lib.feedback

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class CameraPermissionRequest(target: FeedbackFragment) : PermissionRequest {
    private val target: WeakReference<FeedbackFragment> =
        WeakReference<FeedbackFragment>(
            target
        )

    override fun proceed() {
        val target = target.get() ?: return
        target.requestPermissions(CAMERA_PERMISSIONS,
            CAMERA_REQUEST_CODE)
    }

    override fun cancel() {
        val target = target.get() ?: return
        target.onCameraPermissionDenied()
    }

}
