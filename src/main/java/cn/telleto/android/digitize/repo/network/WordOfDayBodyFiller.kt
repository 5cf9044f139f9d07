package cn.telleto.android.digitize.repo.network

import org.json.JSONObject

/**
 * Stateless filler; the request body gets no fields from here.
 */
internal object WordOfDayBodyFiller : (JSONObject) -> Unit {

	override fun invoke(it: JSONObject) {
		// No extra request parameters.
	}
}
