/*
 * Loads the word for currentUwid, builds a query from its extra info and active ids, runs the
 * network query on the IO dispatcher, then picks the fragment view from the returned state code.
 * It suspends on the await, so it must be called from a coroutine. Invalid input stops before any
 * request is made.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.BaseRequestBean
import cn.telleto.android.digitize.pojo.DictData
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.Event
import welderex.hub.JsonArrayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONArray

/*
 * 加载真实的数据Area
 */
internal suspend fun WordPageFragment.loadWordDataBlock(scope: CoroutineScope) {
    currentWord = searchViewModel.getDictWordByUwid(currentUwid)
    WelderexLogApi.error(
        getLogTag(),
        "loadWordData uwid=$currentUwid gtype = ${searchViewModel.gtype}"
    )
    // Any missing piece ends the load on the error view, so the !! below cannot throw.
    if (currentUwid.isNullOrEmpty() || currentWord == null || context == null) {
        WelderexLogApi.eLog("uwid=$currentUwid data exception")
        showErrorView()
        return
    }

    //读取Uwid关联的映射信息
    val wordExtraInfo: WordExtraInfo? = searchViewModel.extraInfoMap[currentUwid!!]
    if (wordExtraInfo != null) {
        wordExtraInfo.gtype = searchViewModel.gtype.toString()
    }
    // Any exception from parsing needActives leaves activeIds null rather than ending the load.
    val activeIds = try {
        val activeJson = wordExtraInfo?.needActives
        JSONArray(activeJson)
    } catch (ex: Exception) {
        null
    }

    //原始uwid不为空时，用它更新word_uwid
    if (currentWord?.orgUwid.isNullOrEmpty().not()) {
        wordExtraInfo?.word_uwid = currentWord?.orgUwid
    }
    //网络请求
    val uwidArr = JsonArrayUtils.parseArray(currentUwid);
    showLoadingView()

    //设置免费的单词uwid
    wordExtraInfo?.freeUwid =
        searchViewModel.getFreeWordUwid(activity as? BaseActivity?, currentUwid)

    // The await suspends this function until the IO query returns, and the branches below then run
    // on the calling context.
    val netRequest: BaseRequestBean =
        scope.async(Dispatchers.IO) { RequestApiHolder.api.queryWord(wordExtraInfo, uwidArr, activeIds) }.await()

    // State 1 is the only success path, and any state not listed shows the error view.
    when (netRequest.state) {
        -16 -> {
            // While paused the activate view is shown directly; otherwise it appears only when
            // needActivate is true, and dialog event 103 is still posted.
            if (paused) {
                showActivateView()
            } else {
                //检查是否需要显示激活界面
                val show = (activity is BaseActivity) && BaseActivity.needActivate()
                if (show) {
                    showActivateView()
                }
                searchViewModel.dialogLiveData.postValue(Event(Pair(103, false)))
            }
        }
        -14 -> {
            //重新认证
            reAuth()
        }
        -12 -> {
            WelderexAccountModuleApi.checkAccountStatus(activity)
        }
        1 -> {
            extraInfo?.auto_uwid = null
            val data = netRequest as? DictData
            if (data != null) {
                showContentView2(data)
            }
        }
        else -> {
            showErrorView()
        }
    }
    // The state is logged for every response that reaches this point, whichever branch ran.
    WelderexLogApi.uLog(
        String.format(
            "%s网络查词返回结果:%s",
            currentUwid,
            netRequest.state
        )
    );
}
