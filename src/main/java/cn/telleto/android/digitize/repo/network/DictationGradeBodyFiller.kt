/*
 * Fills a dictation grade request body with the following: account credentials when present, the
 * cid, an optional group, the homework id, the right and wrong counts, and the duration. The
 * action depends on taskFrom, and dtype is written last.
 */
package cn.telleto.android.digitize.repo.network

import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import org.json.JSONObject

internal class DictationGradeBodyFiller(
	private val accountInfo: AppAccountInfo?,
	private val groupId: String?,
	private val homeworkId: String,
	private val taskFrom: String,
	private val rightCount: Int,
	private val wrongCount: Int,
	private val duration: String,
	private val times: Int,
	private val dtype: String
) : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		// Credentials are sent only for a real account. A null account, or an empty or "0" uid,
		// leaves both uid and auth out of the body.
		if (accountInfo != null && !accountInfo.uid.isNullOrEmpty() && accountInfo.uid != "0") {
			cdata.put("uid", accountInfo.uid)
			cdata.put("auth", accountInfo.auth)
		}
		cdata.put("cid", WelderexAppRequestApi.getCid())
		if (groupId != null) {
			cdata.put("group", groupId)
		}
		cdata.put("homework_id", homeworkId)
		// When taskFrom is "2", the body also carries times and uses action "phcommit". Any other
		// value omits times and uses "commit".
		if (taskFrom == "2") {
			cdata.put("right", rightCount)
			cdata.put("wrong", wrongCount)
			cdata.put("duration", duration)
			cdata.put("times", times)
			cdata.put("action", "phcommit")
		} else {
			cdata.put("right", rightCount)
			cdata.put("wrong", wrongCount)
			cdata.put("duration", duration)
			cdata.put("action", "commit")
		}
		cdata.put("dtype", dtype)
	}
}
