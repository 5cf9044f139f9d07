/*
 * Connects a game web page to the native app. The page calls the @JavascriptInterface methods with
 * JSON strings that usually name callbacks such as successCallback. The methods read or write
 * grades, wrong-word sets, key-value storage and rankings through GameRecordDao and
 * LocalStorageDao. That data is kept per domain, with "21003" used whenever domain is null.
 * Replies call the named JS function on webView, mostly posted through the callJsMethod overloads,
 * and the owner sets webView and domain before the page calls in.
 */
package cn.telleto.android.digitize.repo.web.js

import android.util.Base64
import android.webkit.JavascriptInterface

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.lesson.ui.FallibilityGameFragment
import cn.telleto.android.digitize.module.lesson.ui.StudyGameCenterActivity
import cn.telleto.android.digitize.pojo.BaseRequestBean
import cn.telleto.android.digitize.pojo.RankInfo
import cn.telleto.android.digitize.repo.network.RequestApi
import cn.telleto.android.digitize.repo.network.ServerTimeApi
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.user.UserAuthApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.network.api.ServerDataApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.request.api.WelderexRequestClient
import com.welderex.web.js.WelderexBaseInterface
import com.welderex.web.view.WelderexWebView

import welderex.hub.AppContextHolder
import welderex.hub.BitmapUtil
import welderex.hub.AppDialogs
import welderex.hub.GameRecordDao
import welderex.hub.LocalStorageDao
import welderex.hub.ShareSchemeUtil
import welderex.hub.SwitchRunnable
import welderex.hub.UrlBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 错题游戏 web 页面与原生之间的通信接口
 * @property context BaseActivity? 所在界面
 * @property webView WelderexWebView? webview
 * @property gameFragment FallibilityGameFragment 容器界面
 */
class FallibilityGameJsInterface(
    private val context: BaseActivity?,
    val gameFragment: FallibilityGameFragment
) : WelderexBaseInterface() {

    // 本地数据存储域, 为空时使用 21003
    var domain: String? = null

    /**
     * Every reply and release() go through safe calls on this property, so while it is null
     * replies are dropped without error.
     */
    var webView: WelderexWebView? = null

    /**
     * 读取关闭购买开关
     */
    private fun isCloseBuyEnabled(): Boolean {
        // A local delegated property read through SharedPreferenceDelegate with key "150",
        // defaulting to false.
        val closeBuy by SharedPreferenceDelegate("150", false)
        return closeBuy
    }

    /**
     * 当前用户成绩数据回传
     */
    // 回传数据
    private fun assembleUserGradeData(data: String) {
        // Runs only when context is non-null, launched on Main; otherwise the page gets no reply.
        // The local read waits for the IO block to finish, so it comes after mixSync with
        // arrayOf(2) has returned.
        context?.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // 在 IO 线程同步成绩数据
                RequestApi.mixSync(domain ?: "21003", arrayOf(2))
            }
            // 从本地获取成绩数据
            val gradeData = GameRecordDao.getUserGradeData(domain ?: "21003")
            // Here data is the JS callback name, not a payload; the reply is {"gradeData": ...}.
            // webView is called directly rather than posted because this coroutine already runs on
            // Main.
            val result = JSONObject()
            try {
                // 添加 属性
                result.put("gradeData", gradeData)
                // 回传给页面
                webView?.callJsMethod(data, result)
            } catch (e: JSONException) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    /**
     * 保存数据到本地
     */
    // 已登录时保存成绩到本地, 否则提示登录
    private fun commitUserGradeLocal(data: String) {
        // 检测 Account 登录状态
        if (WelderexAppAccountApi.isLogin()) {
            // 保存
            GameRecordDao.saveUserGrade(data, domain ?: "21003")
            WelderexLogApi.error(TAG, "commitGradeDataSuccessCallBack")
            try {
                // 构建 JSONObject 引导出结果
                val object01 = JSONObject(data)
                val successCallback = object01.optString("successCallback")
                val dtype = object01.optString("dtype")
                gameFragment?.syncUserStudyData(dtype,successCallback)
            } catch (e: JSONException) {
                WelderexLogApi.exception(TAG, e)
            }
        } else {
            // When not logged in, nothing is saved. The dialog's first action reports the failure
            // to the fragment, and the second hands over the grade and opens the account screen.
            context?.hideLoading()
            // 构建提示
            AppDialogs.showCommonDialogResDual(context,
                R.string.save_score_tip,
                R.string.notice_save_game_tip,
                R.string.dialog_sure,{ gameFragment.commitGradeDataLoginFail() },
                {
                    // Stores the raw grade JSON, not an id, on the fragment before leaving for
                    // login.
                    gameFragment.userId = data
                    // 打开 Account
                    BaseApplication.openAccountFromActivity(context,true)
                })
        }
    }


    /**
     * 删除本地错误单词集
     */
    private fun deleteWrongSetLocal(data: String) {
        // data goes to the DAO unparsed, unlike saveWrongSetLocal, which extracts fields first.
        GameRecordDao.deleteWrongSet(domain ?: "21003",data)
    }

    /**
     *  本地保存错误单词集
     */
    private fun saveWrongSetLocal(data: String) {
        try {
            // Expects {"wrongSet": ..., "successCallback": ...}. After saving, the set is read
            // back from the DAO, so the page receives what is stored rather than an echo of its
            // input.
            val object01 = JSONObject(data)
            val wrongSet = object01.optString("wrongSet")
            val callback = object01.optString("successCallback")
            GameRecordDao.saveWrongSet(domain ?: "21003", wrongSet)
            val result = JSONObject()
            result.put("wrongSet", GameRecordDao.getWrongSet(domain ?: "21003"))
            callJsMethod(callback, result)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 在 webview 线程调用页面 JS 方法, 参数为 JSONObject
     */
    fun callJsMethod(name: String, jsonObject: JSONObject) {
        // Posting moves the JS call onto the view's thread, which matters because
        // JavascriptInterface methods are invoked on a background thread. webView is read again
        // inside the runnable, so a view cleared in between is skipped.
        webView?.post { webView?.callJsMethod(name, jsonObject) }
    }

    /**
     * 在 webview 线程调用页面 JS 方法, 参数为 json 字符串
     */
    fun callJsMethod(name: String, json: String) {
        webView?.post { webView?.callJsMethod(name, json) }
    }

    /**
     * 在 webview 线程调用无参数的页面 JS 方法
     */
    fun callJsMethod(name: String) {
        webView?.post { webView?.callJsMethod(name) }
    }

    /**
     * 页面请求切换用户状态时打开账号界面
     */
    @JavascriptInterface
    fun changeUserState(data: String) {
        // Only whether data is non-empty matters; its content is never read.
        if(data.isNotEmpty()){
            // 打开 account
            BaseApplication.openAccountFromActivity(gameFragment.activity,true)
        }
    }

    /**
     * 关闭启动画面
     */
    @JavascriptInterface
    fun closeSplashPage() {
        // Posted to the game image view, so SwitchRunnable runs on the UI thread.
        gameFragment.binding.gameImage.post (SwitchRunnable(gameFragment, 8))
    }

    /**
     * 提交用户成绩
     * @param data String
     */
    @JavascriptInterface
    fun commitUserGrade(data: String) {
        // An empty string is ignored without any reply to the page.
        if (data.isEmpty()) {
            return
        }
        commitUserGradeLocal(data)
    }

    /**
     * 删除错误单词
     * @param data String
     */
    @JavascriptInterface
    fun deleteWrongSet(data: String) {
        WelderexLogApi.error(TAG, "deleteWrongSet:$data")
        if (data.isEmpty()) {
            return
        }
        deleteWrongSetLocal(data)
    }

    /**
     * 退出游戏
     */
    @JavascriptInterface
    fun exitGame() {
        gameFragment.exitGame()
    }


    fun getGameAuth(): Boolean {
        return if (WelderexAppEnvApi.gtypeId == 21003) {
            WelderexAppAuthApi.isAuthorize("5410816", true) || WelderexAppAuthApi.isAuthorize(gameFragment.grant, true)
        } else {
            WelderexAppAuthApi.isAuthorize("5410816", true)
        }
    }

    /**
     * 从本地存储获取数据
     * @param data String?
     */
    @JavascriptInterface
    fun getStorage(data: String?) {
        if (data.isNullOrEmpty()) {
            return
        }
        // 构建 参数
        val jsonObject = JSONObject(data)
        val key = jsonObject.optString("key")
        val successCallback = jsonObject.optString("successCallback")
        val failedCallback = jsonObject.optString("failedCallback")
        if (key.isNullOrEmpty()) {
            return
        }
        // 从由 domain 区分的本地存储获取
        val value = LocalStorageDao.getValue(domain ?: "21003",key)
        val dataObject = JSONObject()
        try {
            // 构建参数KV对
            dataObject.put("key", key)
            dataObject.put("value", value)
            // An empty stored value counts as missing: failedCallback gets {} and successCallback
            // is skipped. For example, "42" stored under "score" sends
            // {"key":"score","value":"42"} to successCallback.
            when {
                value.isEmpty() -> {
                    if (!failedCallback.isNullOrEmpty()) {
                        webView?.post { webView?.callJsMethod(failedCallback, JSONObject()) }
                    }
                }
                !successCallback.isNullOrEmpty() -> {
                    webView?.post { webView?.callJsMethod(successCallback, dataObject) }
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 查询字典
     * @param data String
     */
    @JavascriptInterface
    fun lookDictionary(data: String) {
        if (data.isEmpty()) {
            return
        }
        if (gameFragment != null) {
            try {
                // Only uwid is read, and openWordPages always gets an empty second argument here.
                val object01 = JSONObject(data)
                val uwid = object01.optString("uwid")
                gameFragment.openWordPages(uwid,"")
            } catch (e: JSONException) {
                WelderexLogApi.exception(gameFragment.logTag, e)
            }
        }
    }

    /**
     * 通关成功消息
     * @param levelID String
     */
    @JavascriptInterface
    fun passLevelSuccessMsg(levelID: String) {
        // The dialog is shown in a coroutine scoped to context; nothing happens when context is
        // null.
        context?.launch {
            AppDialogs.showMarketSupport(true,context)
        }
    }

    /**
     * 弹出激活面板
     * @param data String?
     */
    @JavascriptInterface
    fun popupActivatePanel(data: String?) {
        if (data != null && data.isNotEmpty()) {
            // The raw JSON string is forwarded unparsed.
            gameFragment.popupActivatePanel(data)
        }
    }

    /**
     * Frees the web view; no further replies are sent while webView is null.
     */
    fun release(){
        webView?.release()
    }

    /**
     * 获取当前帐号激活状态
     * @param data String?
     */
    @JavascriptInterface
    fun requestActiveState(data: String?) {
        if (data != null && data.isNotEmpty()) {
            // 解析客户端提交的数据
            val successCallback = JSONObject(data).getString("successCallback")
            if (successCallback.isEmpty()) {
                return
            }
            val object01 = JSONObject()
            try {
                // 是否激活
                val gamaAuth = getGameAuth()
                // isActive is sent as the string "1"/"0" but closeBuy as the number 1/0, so the
                // page has to accept both forms.
                object01.put("isActive", if(gamaAuth) "1" else "0")
                object01.put("closeBuy", if (isCloseBuyEnabled()) 1 else 0)
            } catch (e: JSONException) {
                WelderexLogApi.exception(TAG, e)
            }
            // Sent even when a put failed, so the page may receive an object with fewer keys.
            callJsMethod(successCallback,object01)
        }
    }

    /**
     * 获取登陆信息
     * @param data String?
     */
    @JavascriptInterface
    fun requestLoginInfo(data: String?) {
        if (data != null && data.isNotEmpty()) {
            val successCallback = JSONObject(data).getString("successCallback")
            try {
                if (successCallback != null && successCallback.isNotEmpty()) {
                    val result = JSONObject()
                    // With an avatar URL the callback can fire twice. The first call carries url
                    // "" and logon "1". The second adds binaryData, but only if the download
                    // returns bytes.
                    if (WelderexAppAccountApi.isLogin()) {
                        val iconUrl = WelderexAppAccountApi.getLoginUserInfo()?.iconUrl

                        if(iconUrl.isNullOrEmpty()) {
                            result.put("url", "")
                            result.put("logon", "1")
                            callJsMethod(successCallback, result)
                        } else {
                            result.put("url", "")
                            result.put("logon", "1")
                            // 先回传不含头像的数据
                            callJsMethod(successCallback, JSONObject(result.toString()))

                            // The download runs synchronously on the thread that called this
                            // method. Base64.DEFAULT inserts line breaks into the encoded text.
                            val data = WelderexAppRequestApi.downloadFileRequest(iconUrl)
                            if (null != data) {
                                val iconByte = Base64.encode(data, Base64.DEFAULT)
                                result.put("binaryData", String(iconByte))
                                callJsMethod(successCallback,result)
                            }
                        }
                    } else {
                        result.put("logon", "0")
                        result.put("url", "")
                        callJsMethod(successCallback,result)
                    }
                    // Runs whether or not the user is logged in, after the replies have been
                    // posted.
                    if(WelderexAppEnvApi.isEducationalDevices()) {
                        // 教育设备上告知页面渠道标识
                        webView?.post { webView?.evaluateJavascript("javascript:window.chn='cdsp';", null) }
                    }
                }
            } catch (e: JSONException) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    /**
     * 获取排行数据
     * @param data String
     */
    @JavascriptInterface
    fun requestRankingListData(data: String) {
        if(data.isEmpty()){
            return
        }
        // dtype comes from the fragment, not from data; data is only handed to sendRankData at the
        // end.
        val dtype = gameFragment.dtype.toString()
        // The labelled run block yields a BaseRequestBean whose state picks the branch below.
        // State 1 sends the list, -17 shows the network error dialog, and any other state, such as
        // -10, sends null.
        val ranks: BaseRequestBean = run request@{
            try {
                val loginUserInfo = WelderexAppAccountApi.getLoginUserInfo()
                val params = JSONObject()
                params.put("dtype", dtype)
                params.put("atype", 21003)
                if (loginUserInfo != null) {
                    val uid = loginUserInfo.uid
                    // uid and auth are added only for a logged-in user whose uid is non-empty and
                    // not "0".
                    if (!uid.isNullOrEmpty() && loginUserInfo.uid != "0") {
                        params.put("uid", loginUserInfo.uid)
                        params.put("auth", loginUserInfo.auth)
                    }
                }
                val cid = WelderexAppRequestApi.getCid()
                // Without a cid no request is made, and the result counts as a network failure
                // (-17).
                if (cid.isNullOrEmpty()) {
                    return@request BaseRequestBean(-17, AppContextHolder.get().getString(R.string.no_network))
                }
                params.put("cid", cid)
                params.put("action", "getranking")
                params.put("tag", "total")
                // 追加公共请求参数并生成请求地址
                UrlBuilder.appendCommonParams(params)
                val url = UrlBuilder.buildUrl("general.php?", WelderexAppEnvApi.ts)
                val cdata = params.toString()
                var response: String? = null
                // response stays null if the URL is empty, the call-limit check fails, the
                // protocol is not agreed or the server returns empty text. All of these fall
                // through to -17.
                if (!url.isNullOrEmpty()) {
                    if (!ServerDataApi.onApiCallLimitedCheck(url)) {
                        WelderexLogApi.wLog("[free] onApiCallLimitedCheck() failed url=$url")
                    } else if (WelderexAppEnvApi.isAgreeWelderexProtocol()) {
                        val sdata = WelderexRequestClient.requestNetData(url, cdata, true, true)
                        if (!sdata.isNullOrEmpty()) {
                            response = sdata
                        }
                        if (response != null) {
                            ServerDataApi.onApiCallSuccess(url)
                        }
                    } else {
                        WelderexLogApi.wLog("[protocol] user has not agreed to the welderex privacy policy. url=$url")
                    }
                }
                if (response != null) {
                    val result = JSONObject(response)
                    val state = result.optInt("state")
                    val sdata = result.optJSONObject("sdata")
                    // Only state 1 together with an sdata object counts as success.
                    if (state == 1 && sdata != null) {
                        val rankArray = sdata.optJSONArray("rank")
                        val gson = Gson()
                        // When the rank array is empty or absent, the stored ranking is kept and
                        // still returned below.
                        if (rankArray != null && rankArray.length() > 0) {
                            var rankList: ArrayList<RankInfo>? = null
                            for (i in 0 until rankArray.length()) {
                                val info = gson.fromJson<RankInfo>(rankArray.get(i).toString(),
                                    object : TypeToken<RankInfo>() {}.type)
                                // seat is the 1-based position in server order, so the third
                                // element gets seat 3. type and score_type are the same fixed
                                // values for every entry.
                                info.seat = i + 1
                                info.current_uid = loginUserInfo?.uid
                                info.type = 4
                                info.score_type = 7
                                if (rankList == null) {
                                    rankList = ArrayList()
                                }
                                rankList.add(info)
                            }
                            // 用新排行替换本地排行
                            GameRecordDao.clearRanking(dtype)
                            GameRecordDao.saveRanking(dtype, rankList)
                        }
                        val uids = JSONArray()
                        // The uids of the stored ranking are sent for a user-info refresh before
                        // the final read. That final read passes true where this one passes false.
                        val localRanks = GameRecordDao.getRankingList(dtype, false)
                        if (localRanks != null && !localRanks.isEmpty()) {
                            for (rank in localRanks) {
                                uids.put(rank.uid)
                            }
                        }
                        if (uids.length() > 0) {
                            RequestApi.updateRankingUserInfo(dtype, uids)
                        }
                        val rankList = GameRecordDao.getRankingList(dtype, true)
                        val bean = BaseRequestBean()
                        bean.state = 1
                        bean.sdata = rankList
                        return@request bean
                    }
                    // A -1 state calibrates local time from servertime. There is no retry here,
                    // and the result is still -10.
                    if (state == -1) {
                        val serverTime = result.optString("servertime")
                        ServerTimeApi.calibrate(serverTime)
                        WelderexLogApi.nLog("\u672c\u5730\u65f6\u95f4\u504f\u5dee\u8f83\u5927\uff0c\u6821\u51c6\u65f6\u95f4\u91cd\u65b0\u8bf7\u6c42")
                    }
                    return@request BaseRequestBean(-10, null)
                }
            } catch (e: Exception) {
                // Any exception, parse errors included, reaches the -17 fallback below.
                WelderexLogApi.exception(RequestApi.TAG, e)
            }
            BaseRequestBean(-17, AppContextHolder.get().getString(R.string.no_network))
        }
        when (ranks.state) {
            -17 -> AppDialogs.showNetworkError(gameFragment.activity)
            1 -> {
                // sdata holds the list built from getRankingList on the state 1 path.
                @Suppress("UNCHECKED_CAST")
                gameFragment.sendRankData(data, ranks.sdata as List<RankInfo>?)
            }
            else -> gameFragment.sendRankData(data, null)
        }
    }

    /**
     * 请求当前帐号的成绩
     * @param data String?
     */
    @JavascriptInterface
    fun requestUserGrade(data: String?) {
        WelderexLogApi.error(TAG, "requestUserGrade: $data")
        if (data != null && data.isNotEmpty()) {
            // Only the callback name is passed on; the grade data is fetched fresh after a sync.
            val successCallback = JSONObject(data).getString("successCallback")
            if (successCallback.isEmpty()) {
                return
            }
            assembleUserGradeData(successCallback)
        }
    }

    /**
     * 获取错误单词
     * 请求错误的单词集
     * @param data String?
     */
    @JavascriptInterface
    fun requestWrongSet(data: String?) {
        WelderexLogApi.error(TAG, "requestWrongSet:$data")
        if (data.isNullOrEmpty()) {
            return
        }
        // Same sync-then-read order as assembleUserGradeData, but it uses arrayOf(3) and posts the
        // reply through callJsMethod. A missing successCallback becomes an empty name.
        context?.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    RequestApi.mixSync(domain ?: "21003", arrayOf(3))
                }
                try {
                    val successCallback = JSONObject(data).optString("successCallback")
                    val wrongSet = JSONObject()
                    wrongSet.put("wrongSet", GameRecordDao.getWrongSet(domain ?: "21003"))
                    callJsMethod(successCallback, wrongSet)
                } catch (e: JSONException) {
                    WelderexLogApi.exception(TAG, e)
                }
            }
    }

    /**
     * 也是保存错误单词集
     * @param data String
     */
    @JavascriptInterface
    fun saveWrongSet(data: String) {
        WelderexLogApi.error(TAG, "saveWrongSet:$data")
        if (data.isEmpty()) {
            return
        }
        // 本地保存错误单词集
        saveWrongSetLocal(data)
    }

    /**
     * 保存 key-value 至本地
     * @param data String? 参数格式 json
     */
    @JavascriptInterface
    fun setStorage(data: String?) {
        if (data != null && data.isNotEmpty()) {
            val object01 = JSONObject(data)
            // optString turns a missing key or value into an empty string, which is still written
            // to the domain's storage.
            val key = object01.optString("key")
            val value = object01.optString("value")
            LocalStorageDao.putValue(domain ?: "21003",key,value)
        }
    }

    /**
     * 分享
     * @param data String? 参数格式 json, 含 writingType、unitKey、problemKey
     */
    @JavascriptInterface
    fun shareApp(data: String?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val dataObject = JSONObject(data)
        // Without writingType nothing happens. The when picks a string resource from writingType 1
        // to 3 and from whether problemKey is set. These branches need context to be a
        // StudyGameCenterActivity. Other numbers pick no string, but the screenshot below still
        // runs.
        if(dataObject.has("writingType")) {
            val writingType = dataObject.optString("writingType")
            val unitKey = dataObject.optString("unitKey")
            val problemKey = dataObject.optString("problemKey")
            if (writingType.isNullOrEmpty()) {
                return
            }
            when (writingType.toInt()) {
                1 -> {
                    if (problemKey.isNullOrEmpty()) {
                        context?.run {
                            getString(R.string.game_share_content_1, (this as StudyGameCenterActivity).getModuleTitle(),ShareSchemeUtil.getShareCommonUrl(context))
                        }
                    } else {
                        gameFragment.getString(R.string.game_share_content_1_special, (context as StudyGameCenterActivity).getModuleTitle())
                    }
                }
                2 -> {
                    when {
                        problemKey.isNullOrEmpty() -> {
                            context?.run {
                                getString(R.string.game_share_content_2, (this as StudyGameCenterActivity).getModuleTitle(),ShareSchemeUtil.getShareCommonUrl(context))
                            }
                        }
                        else -> {
                            context?.run {
                                getString(R.string.game_share_content_2_special, (this as StudyGameCenterActivity).getModuleTitle())
                            }
                        }
                    }
                }
                3 -> {
                    when {
                        problemKey.isNullOrEmpty() -> {
                            context?.run {
                                getString(R.string.game_share_content_0, (this as StudyGameCenterActivity).getModuleTitle(),ShareSchemeUtil.getShareCommonUrl(context))
                            }
                        }
                        else -> {
                            context?.run {
                                getString(R.string.game_share_content_0_special, (this as StudyGameCenterActivity).getModuleTitle())
                            }
                        }
                    }
                }

            }
            // 截取 webview 画面并弹出分享
            context?.runOnUiThread {
                // The web view is captured as a bitmap on the UI thread and passed to the share
                // dialog with "6".
                val bp  = BitmapUtil.captureView(webView)
                AppDialogs.showShareImage(context, "6", bp)
            }
        }
    }

    /**
     * 更新软件版本
     */
    @JavascriptInterface
    fun updateVersion() {
        WelderexLogApi.error(TAG, "updateVersion")
        // The as? cast yields null when the fragment's activity is not a BaseActivity.
        RequestApi.checkAppUpdate(gameFragment?.activity as? BaseActivity)
    }

    companion object {
        private val TAG by lazy { "FallibilityGameJsInterface" }
    }
}
