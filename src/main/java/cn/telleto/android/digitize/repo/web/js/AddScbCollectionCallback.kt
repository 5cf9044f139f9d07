/*
 * Tells the web page whether the word given by uwid is in the favorites. It passes that state and
 * the current type value to the owner's read-goal favorite hook, then calls the named JavaScript
 * success function with the result.
 */
package cn.telleto.android.digitize.repo.web.js

import com.welderex.log.api.WelderexLogApi

import welderex.hub.FavoriteRepository
import welderex.hub.VoidCallback

import kotlin.jvm.internal.Ref

import org.json.JSONException
import org.json.JSONObject

class AddScbCollectionCallback(
    private val uwid: String,
    private val owner: WordPageJsInterface,
    private val type: Ref.IntRef,
    private val successCallback: String
) : VoidCallback {
    override fun invoke() {
        try {
            WelderexLogApi.error(WordPageJsInterface.TAG, "addCollectionDialog uwid: $uwid")
            val collected = FavoriteRepository.isWordCollected(uwid)
            owner.recordReadGoalFavoriteTaskIfNeeded(type.element, collected)
            val obj = JSONObject()
            obj.put("uwid", uwid)
            // in_scb is sent as the string "1" or "0", not as a JSON boolean.
            obj.put("in_scb", if (collected) "1" else "0")
            WelderexLogApi.error(WordPageJsInterface.TAG, "$successCallback---$obj")
            owner.callJsMethod(successCallback, obj)
        } catch (e: JSONException) {
            // A JSONException is only logged, so the JavaScript success function is not called in
            // that case.
            WelderexLogApi.exception(WordPageJsInterface.TAG, e)
        }
    }
}
