/*
 * Hands a bare uwid to the "detail" diversion.
 */
package cn.telleto.android.digitize.repo.push.api

import com.welderex.framework.base.AppDispatcherActivity
import welderex.hub.AppServiceHelper

/**
 * Used for older versions. A null uwid is passed through unchanged.
 */
suspend fun sendHanfenDetailUwid(context: AppDispatcherActivity, uwid: String?) {
    AppServiceHelper.showAppDiversion(
            context,
            "detail",
            uwid
    )
}
