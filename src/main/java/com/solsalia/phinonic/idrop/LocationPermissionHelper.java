/*
 * Runs the fine-location permission flow for RequestFragment using the PermissionsDispatcher
 * utilities. requestLocationPermission takes one of three paths: it reports the permission as
 * granted at once, shows a rationale whose listener later asks the system, or asks the system
 * directly with request code 2. The fragment's onRequestPermissionsResult then hands the answer to
 * handlePermissionResult. For request code 2, each answer ends in onLocationPermitted, the
 * settings dialog or the location error toast.
 */
package com.solsalia.phinonic.idrop;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {

    /**
     * Only fine location is involved, and the same array is used both for the check and for the
     * request.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION"
    };

    static void requestLocationPermission(RequestFragment fragment) {
        FragmentActivity context = fragment.getActivity();
        if (PermissionUtils.hasSelfPermissions(context, LOCATION_PERMISSIONS)) {
            fragment.onLocationPermitted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
            // Show an explanation to the user *asynchronously* -- don't block
            // this thread waiting for the user's response! After the user
            // sees the explanation, try again to request the permission.
            fragment.showLocationRationale(new PermissionRationaleListener(fragment));
        } else {
            // The code 2 used here and in PermissionRationaleListener must match the check in
            // handlePermissionResult, or the answer is ignored.
            fragment.requestPermissions(LOCATION_PERMISSIONS, 2);
        }
    }

    static void handlePermissionResult(RequestFragment fragment, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 2) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.onLocationPermitted();
            } else {
                // After a denial, a false rationale check means the system will not prompt again,
                // so the user is sent toward app settings. Otherwise the denial is reported with
                // the error toast.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
                    // Permission Denied
                    fragment.showLocationSettingsDialog();
                } else {
                    fragment.showLocationError();
                }

            }
        }
    }

    /**
     * Connects the rationale dialog back to the permission request: proceed asks the system again,
     * and cancel shows the location error.
     */
    private static final class PermissionRationaleListener implements PermissionRequest {
        /**
         * A weak reference leaves the fragment collectable while the dialog waits; if it is gone,
         * both actions do nothing.
         */
        private final WeakReference<RequestFragment> fragmentRef;

        private PermissionRationaleListener(RequestFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            RequestFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(LOCATION_PERMISSIONS, 2);
        }

        @Override
        public void cancel() {
            RequestFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showLocationError();
        }
    }
}
