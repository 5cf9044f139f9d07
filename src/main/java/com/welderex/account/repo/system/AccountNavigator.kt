/*
 * Starts a given Intent from any Context, adding FLAG_ACTIVITY_NEW_TASK when that context is not
 * an Activity.
 */
package com.welderex.account.repo.system

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welderex.log.api.WelderexLogApi

/**
 * Starts the page an account screen hands on to.
 */
object AccountNavigator {
    @JvmStatic
    fun startWithIntent(context: Context?, intent: Intent?) {
        // A null context or intent does nothing.
        if (context == null || intent == null) return
        // A Context that is not an Activity has no task to start into, so the new page needs its
        // own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A failed start, such as no matching activity, is logged and not rethrown.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            WelderexLogApi.exception("AccountNavigator", e)
        }
    }
}
