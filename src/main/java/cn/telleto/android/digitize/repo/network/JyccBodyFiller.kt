/*
 * Copies the query and mode strings into the request body under the keys of the same names.
 */
package cn.telleto.android.digitize.repo.network

import org.json.JSONObject

internal class JyccBodyFiller(
	private val query: String,
	private val mode: String
) : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		cdata.put("query", query)
		cdata.put("mode", mode)
	}
}
