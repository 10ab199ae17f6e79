/*
 * Storage permission request for the rationale dialog: proceed asks the system with
 * STORAGE_REQUEST_CODE, and cancel shows the no-permission toast. Both do nothing once the weakly
 * held fragment is gone.
 */
package com.solsalia.lib.feedback

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class StoragePermissionRequest(target: FeedbackFragment) : PermissionRequest {
    private val target: WeakReference<FeedbackFragment> =
        WeakReference<FeedbackFragment>(
            target
        )

    override fun proceed() {
        val target = target.get() ?: return
        target.requestPermissions(
            STORAGE_PERMISSIONS,
            STORAGE_REQUEST_CODE
        )
    }

    override fun cancel() {
        val target = target.get() ?: return
        target.showNoPermissionToast()
    }

}
