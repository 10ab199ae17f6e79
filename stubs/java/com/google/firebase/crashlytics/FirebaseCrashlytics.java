// Stand-in for Firebase Crashlytics (not served here): recorded exceptions go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  /**
   * Ignored here; Crashlytics turns collection on or off.
   */
  public void setCrashlyticsCollectionEnabled(boolean enabled) {
  }

  public void setCustomKey(String key, String value) {
  }

  public void recordException(Throwable throwable) {
    Log.w("Crashlytics", throwable);
  }
}
