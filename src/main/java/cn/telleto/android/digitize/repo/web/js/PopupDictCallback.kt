/*
 * Sends closeDict when clode is true, otherwise highLight, along with query, to the page's
 * popupDictCallback.
 */
package cn.telleto.android.digitize.repo.web.js

import org.json.JSONObject

internal fun WordPageJsInterface.notifyPopupDictCallback(clode: Boolean, query: String) {
    val action = if (clode) "closeDict" else "highLight"
    val payload = JSONObject()
    payload.put("action", action)
    payload.put("query", query)
    callJsMethod("popupDictCallback", payload)
}
