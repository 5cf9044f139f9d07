/*
 * Checks whether the word uwid is in the collection, passes that result to
 * recordReadGoalFavoriteTaskIfNeeded, then calls the named JS success callback with {uwid,
 * in_scb}, where in_scb is the string "1" or "0". A JSONException is logged and not rethrown.
 */
package cn.telleto.android.digitize.repo.web.js

import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import com.welderex.log.api.WelderexLogApi
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * type is a shared IntRef, so invoke reads whatever value the caller holds at that moment, not the
 * value at construction.
 */
private class AddCollectionCallback(
    private val uwid: String, private val jsInterface: BaseJsInterface,
    private val type: Ref.IntRef,
    private val successCallback: String
) : () -> Unit {
    override fun invoke() {
        try {
            WelderexLogApi.error(BaseJsInterface.TAG, "addCollectionDialog uwid: $uwid")
            // 查询生词本中是否存在该词
            val inCollection = DBCollectionApiHolder.getHelper().isWordCollected(uwid)
            // 尝试记录阅读任务
            jsInterface.recordReadGoalFavoriteTaskIfNeeded(type.element, inCollection)
            val p = JSONObject()
            p.put("uwid", uwid)
            p.put("in_scb", if (inCollection) "1" else "0")
            WelderexLogApi.error(BaseJsInterface.TAG, "$successCallback---$p")
            jsInterface.callJsMethod(successCallback, p)
        } catch (e: JSONException) {
            WelderexLogApi.exception(BaseJsInterface.TAG, e)
        }
    }
}
