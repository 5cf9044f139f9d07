/*
 * Puts the md5 string held by the shared preference delegate into the request body.
 */
package cn.telleto.android.digitize.repo.network

import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import org.json.JSONObject

internal class HomeModulePriceBodyFiller(
	private val dataMd5Delegate: SharedPreferenceDelegate<String>
) : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		// On Android's JSONObject, putting null removes the key, so a null read sends no md5.
		cdata.put("md5", dataMd5Delegate.getValue(null) as String?)
	}
}
