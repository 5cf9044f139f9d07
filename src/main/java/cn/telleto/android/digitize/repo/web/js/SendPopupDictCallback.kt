/*
 * Calls the page's popupDictCallback with {action, query}, sending "closeDict" when close is true
 * and "highLight" otherwise; a null query leaves the key out.
 */
package cn.telleto.android.digitize.repo.web.js

import org.json.JSONObject

internal fun BaseJsInterface.sendPopupDictCallback(close: Boolean, query: String?) {
    val action = if (close) "closeDict" else "highLight"
    val data = JSONObject()
    data.put("action", action)
    data.put("query", query)
    callJsMethod("popupDictCallback", data)
}
