// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served here).
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * A push message; its notification part is read from the "body" entry of the message's bundle.
 */
public class RemoteMessage {

    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    /**
     * The notification part, or null for a message without one.
     */
    public Notification getNotification() {
        if (data == null || !data.containsKey("body")) {
            return null;
        }
        return new Notification(data.getString("body"));
    }

    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
