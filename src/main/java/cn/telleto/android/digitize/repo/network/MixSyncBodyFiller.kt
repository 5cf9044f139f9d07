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
		val object2 = JSONObject()
		// Each requested type adds its own keys to the nested cdata; unknown types are ignored,
		// and a repeated type just overwrites the same keys.
		for (i in syncTypes) {
			when (i) {
				// Tag history
				1 -> {
					val sqliteHelper = PkDaoHolder.dao
					object2.put(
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
					// Module and PK wrong sets get separate keys, so both are uploaded in one
					// request.
					val key = "wrongset_$moduleDtype"
					val destKey = SyncKeys.build(key)
					val sqliteHelper = PkDaoHolder.dao
					object2.put(
						destKey,
						sqliteHelper.getPkWrongSetForSync(
							WelderexAppAccountApi.getCurrentLoginUserUid(),
							destKey,
							moduleDtype
						)
					)
					val key2 = "wrongset_$pkDtype"
					val destKey2 = SyncKeys.build(key2)
					object2.put(
						destKey2,
						sqliteHelper.getPkWrongSetForSync(
							WelderexAppAccountApi.getCurrentLoginUserUid(),
							destKey2,
							pkDtype
						)
					)
				}
			}
		}
		// The nested object is sent even when no type matched, as an empty object.
		cdata.put("cdata", object2)
	}
}
