/*
 * Holds a log tag for notification code.
 */
package cn.telleto.android.digitize.repo.notify

/**
 * This is a lambda, so callers must invoke it to get the name.
 */
val NotificationApiTag = {
    NotificationApiHolder::class.java.simpleName
}
