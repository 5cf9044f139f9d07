/*
 * Builds a "mgethomework" request body that carries the dtype and a "hids" array of homework ids.
 */
package cn.telleto.android.digitize.repo.network

import cn.telleto.android.digitize.pojo.DictationTaskInfo
import org.json.JSONArray
import org.json.JSONObject

internal class DictationsDetailBodyFiller(
	private val dtype: String,
	private val noResourceHomework: List<DictationTaskInfo>
) : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		cdata.put("action", "mgethomework")
		cdata.put("dtype", dtype)
		// Ids keep the list's order. An empty list still sends an empty hids array.
		val array = JSONArray()
		for (info in noResourceHomework) {
			array.put(info.homework_id)
		}
		cdata.put("hids", array)
	}
}
