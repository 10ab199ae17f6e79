/*
 * Reports whether the GPS location provider is enabled.
 */
package com.solsalia.viewsutil.util

import android.content.Context
import android.location.LocationManager

object LocationUtils {

    fun isGpsEnabled(context: Context?): Boolean {
        // Returns false when there is no context or no location service.
        context ?: return false
        val locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }
}
