/*
 * Handles Firebase Cloud Messaging callbacks. A new registration token is logged and passed to
 * sendTokenToServer, which itself only logs. A message with a notification part has its body shown
 * as a system notification that opens MainActivity. onCreate builds the PreferenceStore that
 * showNotification later uses to keep a running counter. That counter gives each notification its
 * own id, so a new notification does not replace the previous one.
 */
package com.solsalia.phinonic.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.util.PreferenceStore;

import timber.log.Timber;

public class PhinonicFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Created in onCreate, so it exists before any message callback reads it.
     */
    PreferenceStore preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new PreferenceStore(getApplicationContext(), new ObjectMapper());
    }

    // called with a newly generated registration token
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.i("DevUser: generated Token");
        sendTokenToServer(token);
    }

    private void sendTokenToServer(String token)
    {
        Timber.i("Sending regitration to server");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only the notification body text is shown; a data-only message shows nothing.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getBody());
        }
    }

    private void showNotification(String message)
    {
        Intent homeIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a running MainActivity and closes activities above it instead of
        // stacking another copy.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification uses request code 0, and ONE_SHOT lets the intent be sent only once.
        PendingIntent pendingIntent =PendingIntent.getActivity(this, 0/* Request code */, homeIntent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.iowt_launcher)
                        .setColor(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimary))
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setGroup("PhinonicFirebaseMessagingService_Group_key")
                        .setGroupSummary(true)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Made on each message; making a channel that already exists with the same values
                // does nothing.
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The stored count starts at 0, so the first notification gets id 1 and stores 1, the
            // next gets 2, and so on across restarts.
            int notificationCounter = preferences.getInt("Notification_Ic_Counter", 0);
            notificationCounter+=1;
            preferences.putInt("Notification_Ic_Counter", notificationCounter);
            notificationManager.notify(notificationCounter, notificationBuilder.build());

        }

    }
}
