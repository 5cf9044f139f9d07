package welderex.hub

import android.app.NotificationChannel
import android.os.Build

/**
 * Notification channel settings.
 */
object NotificationSetup {
    /** The channel plays no sound and does not vibrate (media controls must stay silent). */
    @JvmStatic
    fun disableSound(channel: NotificationChannel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel.setSound(null, null)
            channel.enableVibration(false)
        }
    }
}
