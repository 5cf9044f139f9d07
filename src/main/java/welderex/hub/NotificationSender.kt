package welderex.hub

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Posts the app's reminder notifications (study review reminders): a title, a text and the screen
 * a tap opens. They go to one "remind" channel, created on first use.
 */
object NotificationSender {
    private const val CHANNEL_ID = "channel_id_remind"

    @JvmStatic
    fun send(id: Int, title: String?, text: String?, contentIntent: PendingIntent?) {
        val context = AppContextHolder.getAppContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, title ?: context.packageName, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            // Without the notification permission the reminder is dropped.
        }
    }
}

/** The app's notification service object; it posts through [NotificationSender]. */
class NotificationApi {
    fun send(id: Int, title: String?, text: String?, contentIntent: PendingIntent?) =
        NotificationSender.send(id, title, text, contentIntent)
}
