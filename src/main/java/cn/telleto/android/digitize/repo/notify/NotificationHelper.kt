/*
 * Shows or cancels a single ongoing notification through the system NotificationManager; on
 * Android O and later its low-importance channel is created before posting, because posting needs
 * a channel there.
 */
package cn.telleto.android.digitize.repo.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * The quick-search notification of the settings switch: while on, an ongoing notification opens
 * the quick-search panel (QuickSearchActivity); switched off, it is removed.
 */
object NotificationHelper {

    private const val CHANNEL_ID = "quick_search"
    /**
     * One fixed id serves notify, cancel and the PendingIntent request code, so enabling twice
     * replaces the notification instead of adding another.
     */
    private const val NOTIFICATION_ID = 21003

    @JvmStatic
    fun updateQuickSearchNotification(context: Context, enabled: Boolean) {
        // With no notification service, the call does nothing.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        if (!enabled) {
            manager.cancel(NOTIFICATION_ID)
            return
        }
        val title = context.getString(R.string.suspend_query)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW)
            )
        }
        // NEW_TASK is needed because the context passed in may not be an activity.
        val intent = Intent().setClassName(context, "cn.telleto.android.digitize.module.set.QuickSearchActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Android 12 and later require a mutability flag on PendingIntents; FLAG_UPDATE_CURRENT
        // updates an existing one for this request code.
        val pendingIntent = PendingIntent.getActivity(
            context, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.app_icon)
            .setContentTitle(title)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
