/*
 * Holds a context and lazily looks up the system notification service, which is null when the
 * service is not a NotificationManager.
 */
package com.welderex.framework.repo.media

import android.app.NotificationManager
import android.content.Context

class AppMediaNotificationBuilder(private val application: Context) {

    private val tag: String by lazy {
        AppMediaNotificationBuilder::class.java.simpleName
    }

    private val notificationManager: NotificationManager? by lazy {
        val service: Any? = application.getSystemService(Context.NOTIFICATION_SERVICE)
        if (service is NotificationManager) {
            return@lazy service
        } else {
            return@lazy null
        }
    }

}
