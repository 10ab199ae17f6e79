package com.solsalia.phinonic.util;

import android.content.Context;

import com.solsalia.viewsutil.util.LocationUtils;

/**
 * Whether the device's location can be asked for: the GPS provider, which gives the single fix
 * when Play services is absent, must be switched on. The permission itself is asked afterwards.
 */
public final class LocationPermissionUtil {

    private LocationPermissionUtil() {
    }

    public static boolean isGranted(Context context) {
        // Reads only whether GPS is switched on; the permission's state plays no part.
        return LocationUtils.INSTANCE.isGpsEnabled(context);
    }
}
