// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not served here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that is handed new registration tokens and incoming push messages; subclasses act on
 * them. Nothing binds to it.
 */
public abstract class FirebaseMessagingService extends Service {

    /**
     * Called with each newly generated registration token.
     */
    public void onNewToken(String token) {
    }

    /**
     * Called for each push message that arrives.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
