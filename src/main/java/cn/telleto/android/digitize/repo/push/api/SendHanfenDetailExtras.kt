/*
 * Hands the serialized extras JSON to the "detail" diversion of the other app.
 */
package cn.telleto.android.digitize.repo.push.api

import com.welderex.framework.base.AppDispatcherActivity
import welderex.hub.AppServiceHelper
import org.json.JSONObject

/**
 * Used when the other app's version compares above 1.3.28.
 */
suspend fun sendHanfenDetailExtras(context: AppDispatcherActivity, extraContent: JSONObject) {
    AppServiceHelper.showAppDiversion(
            context,
            "detail",
            extraContent.toString()
    )
}
