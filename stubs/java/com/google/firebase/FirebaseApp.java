// Stand-in for Firebase's app initialisation (Firebase is not served here).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

  private static FirebaseApp instance;

  public static synchronized FirebaseApp initializeApp(Context context) {
    if (instance == null) {
      instance = new FirebaseApp();
    }
    return instance;
  }
}
