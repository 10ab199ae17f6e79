/*
 * Posts one upload notification under a fixed id, so each update replaces the same entry instead
 * of adding another. start must be called first: it creates the channel on Android O and later,
 * and it returns the builder that updateProgress reuses. complete cancels the notification by the
 * same id.
 */
package com.solsalia.viewsutil.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * One ongoing notification that shows an upload's progress until complete() removes it.
 */
class ProgressNotification(private val context: Context) {

    private val manager = NotificationManagerCompat.from(context)

    /**
     * Posts the notification and returns its builder, the handle updateProgress takes.
     */
    fun start(indeterminate: Boolean): NotificationCompat.Builder {
        // Notification channels are needed from Android O on, and repeated starts reuse the one
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "Uploads", NotificationManager.IMPORTANCE_LOW)
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle("Uploading")
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(0, 0, indeterminate)
        manager.notify(NOTIFICATION_ID, builder.build())
        return builder
    }

    fun updateProgress(handle: NotificationCompat.Builder?, max: Int, progress: Int) {
        // A null handle, such as when start was never called, makes the update do nothing.
        handle ?: return
        // A real max replaces the indeterminate bar that start may have shown; for example, max
        // 200 and progress 50 fill a quarter of the bar.
        handle.setProgress(max, progress, false)
        manager.notify(NOTIFICATION_ID, handle.build())
    }

    fun complete() {
        manager.cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val CHANNEL_ID = "progress"
        private const val NOTIFICATION_ID = 1001
    }
}
