/*
 * Reports whether the active network is connected. A missing ConnectivityManager or no active
 * network becomes a NetworkException, which isNetworkConnected catches and maps to false.
 */
package com.solsalia.phinonic.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solsalia.phinonic.exception.NetworkException;

public class NetworkUtils {

  private static NetworkInfo getActiveNetworkInfo(Context context)
      throws NetworkException {

    ConnectivityManager connMgr = (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);

    if (connMgr == null) {
      throw new NetworkException("Permission issue");
    }

    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

    if (networkInfo != null) {
      return networkInfo;
    }

    throw new NetworkException("can not get active network");
  }

  /**
   * Never throws a NetworkException; any failure to get network info counts as not connected.
   */
  public static boolean isNetworkConnected(Context context) {
    boolean result = false;

    try {
      result = getActiveNetworkInfo(context).isConnected();
    } catch (NetworkException e) {
      // no op
    }

    return result;
  }
}
