/*
 * Holds a log tag for push code.
 */
package cn.telleto.android.digitize.repo.push.api

/**
 * This is a lambda, so it yields the name only when invoked.
 */
val PushApiTag = {
    PushApiHolder::class.java.simpleName
}
