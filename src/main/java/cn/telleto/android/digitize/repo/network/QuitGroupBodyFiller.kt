/*
 * Fills a "quit" request body with account credentials when present, the cid, the group id and the
 * dtype.
 */
package cn.telleto.android.digitize.repo.network

import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import org.json.JSONObject

internal class QuitGroupBodyFiller(
	private val accountInfo: AppAccountInfo?,
	private val groupId: String,
	private val dtype: String
) : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		// uid and auth are added only when the account exists and its uid is neither empty nor
		// "0".
		if (accountInfo != null && !accountInfo.uid.isNullOrEmpty() && accountInfo.uid != "0") {
			cdata.put("uid", accountInfo.uid)
			cdata.put("auth", accountInfo.auth)
		}
		cdata.put("cid", WelderexAppRequestApi.getCid())
		cdata.put("group", groupId)
		cdata.put("action", "quit")
		cdata.put("dtype", dtype)
	}
}
