/*
 * Copies every key of paramsObject into the body, then sets dtype when moduleDtype is non-null.
 */
package cn.telleto.android.digitize.repo.network

import org.json.JSONObject

internal class WebPhpBodyFiller(
	private val paramsObject: JSONObject,
	private val moduleDtype: String?
) : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		val iterator = paramsObject.keys()
		while (iterator.hasNext()) {
			val key = iterator.next()
			cdata.put(key, paramsObject.get(key))
		}
		// This runs after the copy, so it overrides any dtype that came from paramsObject.
		moduleDtype?.let {
			cdata.put("dtype", it)
		}
	}
}
