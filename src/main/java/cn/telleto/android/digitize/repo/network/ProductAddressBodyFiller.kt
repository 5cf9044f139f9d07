/*
 * Leaves the request body unchanged, because this request needs no extra fields.
 */
package cn.telleto.android.digitize.repo.network

import org.json.JSONObject

internal object ProductAddressBodyFiller : (JSONObject) -> Unit {
	override fun invoke(jsonObject: JSONObject) {
		// No extra request parameters.
	}
}
