/*
 * Shows msg as a toast, then sends msg, both codes, uwid and extArgu to the page's
 * onRequestAudioUrlFailed script method.
 */
package cn.telleto.android.digitize.repo.web.js

import com.welderex.framework.api.WelderexAppUiApi
import org.json.JSONObject

internal fun WordPageJsInterface.notifyAudioPlayFailed(
    msg: String,
    errCode: String,
    type: String,
    uwid: String,
    extArgu: JSONObject
) {
    WelderexAppUiApi.showToast(msg)
    val data = JSONObject()
    data.put("errCode", errCode)
    data.put("type", type)
    data.put("message", msg)
    data.put("uwid", uwid)
    // extArgu goes in as a nested object, not as a string.
    data.put("extArgu", extArgu)
    callJsMethod("onRequestAudioUrlFailed", data)
}
