/*
 * Writes the given time string into the request body under the key "day".
 */
package cn.telleto.android.digitize.repo.network

import org.json.JSONObject

internal class WordDetailOfDayBodyFiller(
	private val time: String
) : (JSONObject) -> Unit {

	override fun invoke(jsonObject: JSONObject) {
		jsonObject.put("day", time)
	}
}
