/*
 * Builds a "mixsync" request whose nested "cdata" object holds the current user's local sync data,
 * chosen by the codes in syncTypes. Code 1 adds the tag history for pkDtype. Code 3 adds wrong
 * sets for both the module dtype and the PK dtype.
 */
package cn.telleto.android.digitize.repo.network

import com.welderex.framework.api.WelderexAppAccountApi
import welderex.hub.PkDaoHolder
import welderex.hub.SyncKeys
import org.json.JSONObject

internal class MixSyncBodyFiller(
	private val dtypeId: String,
	private val syncTypes: IntArray,
	private val pkDtype: String,
	private val moduleDtype: String
) : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		cdata.put("dtype", dtypeId)
		cdata.put("action", "mixsync")
		val syncData = JSONObject()
		// Codes other than 1 and 3 are ignored. A repeated code overwrites the same keys.
		for (type in syncTypes) {
			when (type) {
				// Tag history
				1 -> {
					val sqliteHelper = PkDaoHolder.dao
					syncData.put(
						"user_tag_history",
						sqliteHelper.getPkHistoryForSync(
							WelderexAppAccountApi.getCurrentLoginUserUid(),
							"user_tag_history",
							pkDtype
						)
					)
				}

				// Wrong sets of the module and of the PK
				3 -> {
					val moduleKey = "wrongset_$moduleDtype"
					// The built key serves both as the syncData key and as the second argument to
					// the DAO query.
					val moduleDestKey = SyncKeys.build(moduleKey)
					val sqliteHelper = PkDaoHolder.dao
					syncData.put(
						moduleDestKey,
						sqliteHelper.getPkWrongSetForSync(
							WelderexAppAccountApi.getCurrentLoginUserUid(),
							moduleDestKey,
							moduleDtype
						)
					)
					val pkKey = "wrongset_$pkDtype"
					val pkDestKey = SyncKeys.build(pkKey)
					syncData.put(
						pkDestKey,
						sqliteHelper.getPkWrongSetForSync(
							WelderexAppAccountApi.getCurrentLoginUserUid(),
							pkDestKey,
							pkDtype
						)
					)
				}
			}
		}
		cdata.put("cdata", syncData)
	}
}
