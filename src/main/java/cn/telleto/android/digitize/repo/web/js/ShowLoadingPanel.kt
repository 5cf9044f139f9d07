/*
 * Shows the host activity's loading indicator with the page's message, or the localized loading
 * text when none is given.
 */
package cn.telleto.android.digitize.repo.web.js

import com.daldatia.saas.s2s.R
import org.json.JSONObject

internal fun BaseJsInterface.showLoadingPanel(cdata: String) {
    val jsonObj = JSONObject(cdata)
    val message: String? = jsonObj.optString("message")
    // context!! throws if the bridge has no activity attached.
    context!!.showLoading(
            if (message.isNullOrEmpty()) context!!.getString(R.string.loading) ?: ""
            else message!!,
            true)
}
