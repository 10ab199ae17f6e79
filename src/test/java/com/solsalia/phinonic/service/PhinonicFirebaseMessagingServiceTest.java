/*
 * Checks how the messaging service turns push messages into notifications. A message whose data
 * bundle has a body is posted on a channel, with an id taken from a stored counter, as a group
 * summary that opens the home screen when tapped. A bundle with no body posts nothing. Each test
 * builds its own service through Robolectric and reads the results from the shadow notification
 * manager. Because the counter is kept in PreferenceStore, seeding it makes the ids predictable.
 */
package com.solsalia.phinonic.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.RemoteMessage;
import com.solsalia.phinonic.AppTestBase;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.util.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

public class PhinonicFirebaseMessagingServiceTest extends AppTestBase {

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Runs the service's create step through Robolectric, so the service is set up the way the
   * system would set it up before any message arrives.
   */
  private static PhinonicFirebaseMessagingService service() {
    return Robolectric.buildService(PhinonicFirebaseMessagingService.class).create().get();
  }

  /**
   * Only the "body" key is filled, and its value becomes the notification text; a bundle without
   * that key is handled as data-only.
   */
  private static RemoteMessage message(String body) {
    Bundle data = new Bundle();
    data.putString("body", body);
    return new RemoteMessage(data);
  }

  @Test
  public void aMessageIsShownOnTheChannelATapOpensTheHomeScreenAndADataOnlyMessageShowsNothing() throws Exception {
    // Seeding the counter at 41 gives the next two messages ids 42 and 43: the service raises the
    // stored value before each post and saves it back, which the check on 43 below confirms.
    new PreferenceStore(app, new ObjectMapper()).putInt("Notification_Ic_Counter", 41);
    PhinonicFirebaseMessagingService service = service();

    service.onMessageReceived(message("A new bird is waiting"));
    service.onMessageReceived(message("Your drop was recorded"));
    Bundle dataOnly = new Bundle();
    dataOnly.putString("campaign", "c-1");
    // This bundle has no body, so the notification count below stays at 2 rather than 3.
    service.onMessageReceived(new RemoteMessage(dataOnly));

    ShadowNotificationManager notifications = Shadows.shadowOf(app.getSystemService(NotificationManager.class));
    assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("default_channel"));
    assertEquals(2, notifications.size());
    Notification shown = notifications.getNotification(42);
    assertEquals("default_channel", shown.getChannelId());
    assertEquals("Phinonic", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("A new bird is waiting", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(R.mipmap.iowt_launcher, shown.getSmallIcon().getResId());
    assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), shown.color);
    assertEquals("PhinonicFirebaseMessagingService_Group_key", shown.getGroup());
    // The first notification is posted as the summary of its own group, under the service's group
    // key.
    assertTrue((shown.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
    assertEquals("Your drop was recorded",
        notifications.getNotification(43).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(43, new PreferenceStore(app, new ObjectMapper()).getInt("Notification_Ic_Counter", 0));

    // Sending the tap intent has to start the home screen; Robolectric records the start instead
    // of launching anything.
    shown.contentIntent.send();
    Intent tapped = Shadows.shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
  }

  @Test
  public void theDeclaredTargetSdkLetsTheServiceBuildItsMutablePendingIntent() {
    // From S onward a PendingIntent must carry FLAG_IMMUTABLE or FLAG_MUTABLE; this pins a target
    // below S, where leaving out both is accepted.
    assertTrue(app.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S);

    service().onMessageReceived(message("Hello"));

    PendingIntent tap = Shadows.shadowOf(app.getSystemService(NotificationManager.class))
        .getAllNotifications().get(0).contentIntent;
    // The tap intent is mutable and one-shot, so it fires only once.
    assertEquals(0, Shadows.shadowOf(tap).getFlags() & PendingIntent.FLAG_IMMUTABLE);
    assertTrue((Shadows.shadowOf(tap).getFlags() & PendingIntent.FLAG_ONE_SHOT) != 0);
  }
}
