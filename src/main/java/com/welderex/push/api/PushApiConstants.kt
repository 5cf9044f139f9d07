/*
 * Holds two integer fields fixed at zero and a method that starts the promotion list activity by
 * its class name. If that activity cannot be started, the failure is logged instead of thrown.
 */
package com.welderex.push.api

import android.app.Activity
import android.content.Intent
import com.welderex.log.api.WelderexLogApi

/**
 * Push module entry: opens the list of pushed promotions.
 */
object PushApiConstants {
    @JvmField
    val key: Int = 0

    @JvmField
    val INIT_MARKER: Int = 0

    @JvmStatic
    fun openPromotionList(activity: Activity?) {
        // A null activity makes the call do nothing.
        activity ?: return
        try {
            activity.startActivity(
                Intent().setClassName(activity, "com.welderex.framework.repo.operation.widget.AppPromotionListActivity")
            )
        } catch (e: Exception) {
            WelderexLogApi.exception("PushApiConstants", e)
        }
    }
}
