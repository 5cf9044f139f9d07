/*
 * Opens a detail page in another app from a push. It records a statistic, packs uwid, atype and
 * dtype into JSON, and checks the installed version of the other app. Versions above 1.3.28
 * receive the JSON; otherwise only the bare uwid is sent. Both paths run as coroutines launched on
 * the passed activity.
 */
package cn.telleto.android.digitize.repo.push.api

import cn.telleto.android.digitize.module.base.BaseActivity
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import welderex.hub.IoRepoHolder
import kotlinx.coroutines.launch
import org.json.JSONObject

interface PushApi {


    companion object {

        fun openHanfenDetailWithExtras(
                context: BaseActivity, uwid: String?,
                atype: String?, dtype: String?
        ) {
            IoRepoHolder.getInstance()
            StatisticBuilder.record("app_211_")
            val extraContent = JSONObject()
            // JSONObject.put with a null value removes the key, so a null uwid leaves no "uwid"
            // entry.
            extraContent.put("uwid", uwid)
            if (!atype.isNullOrEmpty())
                extraContent.put("atype", atype)
            if (!dtype.isNullOrEmpty())
                extraContent.put("dtype", dtype)
            // A null version here is passed to compareVersion as an empty string.
            val hfywVersion = WelderexAppEnvApi.getOtherAppVersion(
                    "cn.telleto.android.digitize.swg_hfyw_21008"
            )

            // Only a result above zero picks the JSON path. In the other branch, atype and dtype
            // are dropped.
            if (WelderexAppEnvApi.compareVersion(hfywVersion ?: "", "1.3.28") > 0) {
                // The call returns at once, and the work runs in the activity's scope.
                context.launch {
                    sendHanfenDetailExtras(context, extraContent)
                }
            } else {
                context.launch {
                    sendHanfenDetailUwid(context, uwid)
                }
            }
        }
    }

}
