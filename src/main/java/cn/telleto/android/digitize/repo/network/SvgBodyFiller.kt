/*
 * Fills the body with the fixed env "appwebview", the q value and the cached md5 when present.
 */
package cn.telleto.android.digitize.repo.network

import org.json.JSONObject

internal class SvgBodyFiller(
	private val cacheDataMd5: String?,
	private val q: String
) : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		cdata.put("env", "appwebview")
		// md5 is sent only when it is non-empty.
		if (!cacheDataMd5.isNullOrEmpty()) {
			cdata.put("md5", cacheDataMd5)
		}
		cdata.put("q", q)
	}
}
