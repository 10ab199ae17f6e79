/*
 * Reports whether the active network is connected, and returns false when the service or the
 * active network is missing.
 */
package com.pririvia.ambase.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

fun Application.isConnected() : Boolean {
    return baseContext.isConnected()
}

fun Context.isConnected() : Boolean {
    return (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected ?: false
}
