/*
 * Applies a page-supplied dim amount to the bridge's dialog fragment, if one is set.
 */
package cn.telleto.android.digitize.repo.web.js

import org.json.JSONObject

internal fun BaseJsInterface.updateDialogDimAmount(cdata: String) {
    val jsonObj = JSONObject(cdata)
    // toFloatOrNull yields null instead of throwing for a missing or non-numeric value.
    val mask: String? = jsonObj.optString("dimAmount")
    (dialogFragment ?: return).dimAmount = mask!!.toFloatOrNull()
}
