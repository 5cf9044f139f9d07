/*
 * Queries the current word over the network and acts on the returned state code. It stamps the
 * cached extra info with the view model's gtype and sends it, the uwid array and the parsed
 * needActives to queryWordSdata on the IO dispatcher, then waits. State 1 shows the content, -16
 * asks for activation, -14 re-authenticates, -12 checks the account and anything else shows the
 * error view.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.pojo.DictData
import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.Event
import welderex.hub.JsonArrayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONArray

internal suspend fun CoroutineScope.loadLessWordData(fragment: WordPageFragment) {
    val extraMap = fragment.searchViewModel.wordExtraInfoMap
    val currentUwid = fragment.currentUwid
    // currentUwid must be set here, or the !! throws.
    val extraData = extraMap[currentUwid!!]
    extraData?.gtype = fragment.searchViewModel.gtype.toString()
    val videoInfo = JsonArrayUtils.toJsonArray(fragment.currentUwid)
    // A needActives value that fails to parse is sent as a null array.
    val needActJsonArr = try {
        JSONArray(extraData?.needActives)
    } catch (e: Exception) {
        null
    }
    val resp = async(Dispatchers.IO) {
        queryWordSdata(extraData, videoInfo, needActJsonArr)
    }.await()
    when (resp.state) {
        -16 -> {
            // While paused the activation view is shown directly; otherwise event 103 is posted.
            if (fragment.paused) {
                fragment.showActivateView()
            } else {
                fragment.searchViewModel.eventLiveData.postValue(
                    Event(Pair(103, false))
                )
            }
        }

        -14 -> {
            fragment.reAuth()
        }

        -12 -> {
            WelderexAccountModuleApi.checkAccountStatus(fragment.activity)
        }

        1 -> {
            fragment.extraInfo?.auto_uwid = null
            if (resp is DictData) {
                fragment.showContentView2(resp)
            }
        }

        else -> {
            fragment.showErrorView()
        }
    }
    WelderexLogApi.uLog(String.format("%s网络查词返回结果:%s", fragment.currentUwid, resp.state))
}
