package com.welderex.push.api

/**
 * Push settings: [mode] 0 = pushes shown as notifications.
 */
object PushApiConfig {
    @JvmStatic
    var mode: Int = 0
}
