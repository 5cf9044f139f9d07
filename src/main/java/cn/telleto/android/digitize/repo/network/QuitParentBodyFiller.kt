/*
 * Fills a "delete_parent" request body with account credentials when present, the cid, the parent
 * id and the dtype.
 */
package cn.telleto.android.digitize.repo.network

import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import org.json.JSONObject

internal class QuitParentBodyFiller(
	private val accountInfo: AppAccountInfo?,
	private val parentId: String,
	private val dtype: String
) : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		// When there is no account, or the uid is empty or "0", the body carries no uid or auth.
		if (accountInfo != null && !accountInfo.uid.isNullOrEmpty() && accountInfo.uid != "0") {
			cdata.put("uid", accountInfo.uid)
			cdata.put("auth", accountInfo.auth)
		}
		cdata.put("cid", WelderexAppRequestApi.getCid())
		cdata.put("parent", parentId)
		cdata.put("action", "delete_parent")
		cdata.put("dtype", dtype)
	}
}
