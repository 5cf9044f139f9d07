/*
 * Bridges a WebView suggestion page and the native search screen in both directions. Native code
 * pushes JSON into the page through callJsMethod, and the page calls back into the
 * @JavascriptInterface methods with JSON string payloads. Those handlers parse the payload and
 * check trial-use limits through baseViewModel.canFreeUse and the TrialLimits counters. They then
 * open activities, show dialogs, or answer the page through named JS callbacks. Listener fields
 * set by the host receive touch, popup, word-page and search-type events, and UI work from the
 * bridge methods is handed to context.launch or runOnUiThread.
 */
package cn.telleto.android.digitize.repo.web.js

import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity
import cn.telleto.android.digitize.pojo.DictDataRepo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.database.impl.DaoTranslationHistoryImplHolder
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.BookSelectEvent
import cn.telleto.android.digitize.widgets.dialog.DialogBookDefault
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DefaultHolder
import welderex.hub.AppDialogs
import welderex.hub.FileUtils
import welderex.hub.FreeAccess
import welderex.hub.LogFormatter
import welderex.hub.StatisticsHost
import welderex.hub.TrialLimits
import welderex.hub.UrlBuilder
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The hosting activity may be null, so every use of context is null-guarded and a null host turns
 * most handlers into no-ops.
 */
class SuggestJsInterface(context: BaseActivity?) : BaseJsInterface(context) {

    companion object {
        /**
         * INDEX_HTML and URI_SENTENCE hold the same page name.
         */
        const val INDEX_HTML: String = "index.html"
        const val URI_SENTENCE: String = "index.html"
        /**
         * Tag shared by every log call in this class.
         */
        private val TAG: String by lazy { "SuggestJsInterface" }
    }

    /**
     * Host-assigned listeners; each handler skips its notification when the matching field is
     * null.
     */
    var onWebLoadingListener: OnWebJsLoadingListener? = null

    var onWebContentPopupListener: OnWebContentPopupListener? = null

    var onSuggestFindWordListener: OnSuggestFindWordListener? = null
    var onSearchTypeCallback: OnSearchTypeCallback? = null

    /**
     * Tells the page to switch dictionaries by calling its clickDict function with the name, dtype
     * and the dictionary content array.
     */
    fun changeDictDtype(dictName: String, dtype: String, dictCon: JSONArray) {
        callJsMethod("clickDict", JSONObject().apply {
            put("dictName", dictName)
            put("dtype", dtype)
            put("dictCon", dictCon)
        })
    }

    /**
     * Asks the page to run its own first-result search; the empty object is just the required
     * argument.
     */
    fun directSearchFirst() {
        callJsMethod("directSearchFirst", JSONObject())
    }

    /**
     * The page reports list touches as {"touched":"1"}; any other value is parsed and logged but
     * does not reach the listener.
     */
    @JavascriptInterface
    fun onListTouched(cdata: String?) {
        if (cdata.isNullOrEmpty()) return
        LogFormatter.logJoined("onListTouched : ", cdata, WelderexLogApi, TAG)
        try {
            val obj = JSONObject(cdata)
            val touched = obj.optString("touched")
            // The listener is checked before launching, and the coroutine reads the field again
            // when it runs.
            if (onWebLoadingListener != null) {
                context?.launch {
                    if (touched == "1") {
                        this@SuggestJsInterface.onWebLoadingListener!!.onTouch()
                    }
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * The payload is forwarded unparsed on the UI thread; the listener decides how to read it.
     */
    @JavascriptInterface
    fun popupContentPanel(data: String?) {
        if (data.isNullOrEmpty()) return
        context?.runOnUiThread {
            onWebContentPopupListener?.onPopupContentPanel(data)
        }
    }

    // region interact with webpage
    @JavascriptInterface
    fun findWordByUwid(cdata: String) {
        // Payload fields are uwid, autoUwid, dtype, type, extArgu (split-word array) and extObj;
        // only uwid is required and an empty or missing one ends the call.
        WelderexLogApi.error(TAG, "findWordByUwid() cdata: $cdata")
        if (cdata.isEmpty()) {
            return
        }
        try {
            val obj = JSONObject(cdata)
            val uwid = obj.optString("uwid")
            val autoUwid = obj.optString("autoUwid")
            val dtype = obj.optString("dtype")
            val type = obj.optString("type")
            val splitWordArray = obj.optJSONArray("extArgu")
            val extObj = obj.optJSONObject("extObj")
            if (uwid.isNullOrEmpty()) {
                return
            }

            // The mere presence of extObj records the app_331 statistic event, whatever it
            // contains.
            if (extObj != null) {
                StatisticsHost.instance()
                StatisticBuilder.onEvent("app_331")
            }
            // Type "bx" opens the comparison page in FuluContentWebActivity; every other type
            // opens a word page or a text search.
            if (type == "bx") {
                context?.launch {
                    // uwids in the free list skip the trial check
                    if (!FreeAccess.freeUwids.contains(uwid.trim()) &&
                        baseViewModel?.canFreeUse(context, 114, "swg_xhzd_21003") != true
                    ) {
                        // Trial check 114 refused, so nothing is opened and nothing is counted.
                        return@launch
                    }
                    val intent = Intent(
                        context,
                        FuluContentWebActivity::class.java
                    )
                    intent.putExtra("extra_word_uwid", uwid)
                    intent.putExtra("extra_page_title", context.getString(R.string.word_bianxi_title))
                    intent.putExtra("extra_word_auto_uwid", autoUwid)
                    context.startActivity(intent)

                    // Counted only after the activity was started, under feature 114.
                    TrialLimits.incrementDailyCount(114, "swg_xhzd_21003")
                }
            } else {
                context?.launch {
                    // A digits-only uwid is treated as a word id; anything else is treated as text
                    // to search for.
                    if (TextUtils.isDigitsOnly(uwid)) {
                        var info = WordExtraInfo(uwid)

                        info.auto_uwid = autoUwid
                        info.activeDtype = dtype
                        val gTypeId = WelderexAppEnvApi.getGtypeId()
                        info.gtype = gTypeId.toString()
                        // With split words, the list is rebuilt as WordIndicatorInfo entries and
                        // the position of the tapped uwid is found. For extArgu
                        // [{"uwid":"12"},{"uwid":"34"}] and uwid "34", index is 1 and both entries
                        // get dtype "21003" because neither gives one. If uwid appears twice the
                        // last match wins, and if it is absent index stays 0.
                        if (splitWordArray != null && splitWordArray.length() > 0) {
                            val arr =
                                ArrayList<DictDataRepo.WordIndicatorInfo>()
                            var index = 0
                            for (i in 0 until splitWordArray.length()) {
                                val wordObject = splitWordArray.optJSONObject(i)
                                val uwids = wordObject.optString("uwid")
                                val dtypes = wordObject.optString("dtype", "21003")
                                if (uwids == uwid) {
                                    index = i
                                }
                                arr.add(DictDataRepo.WordIndicatorInfo(uwids, dtypes, 0, 0))
                            }
                            // Requires baseViewModel to be a WordSearchViewModel with a non-null
                            // searchKey, or the !! throws inside the coroutine. The history lookup
                            // runs while holding the DefaultHolder.instance lock.
                            synchronized(DefaultHolder.instance) {
                                val vm = baseViewModel as? WordSearchViewModel
                                val searchKey = vm?.searchKey!!
                                val findIndex = DaoTranslationHistoryImplHolder.dao
                                    .queryIndex(index, searchKey, arr)
                                // A non-null result replaces info with a fresh object keyed by the
                                // returned index, copying autoUwid, dtype and gtype; a null result
                                // keeps the original uwid.
                                if (findIndex != null) {
                                    info = WordExtraInfo(findIndex.toString() + "").apply {
                                        auto_uwid = autoUwid
                                        activeDtype = dtype
                                        gtype = gTypeId.toString()
                                    }
                                }
                            }
                        }
                        // nullable search type
                        info.searchType = onSearchTypeCallback?.onCurrentSearchType()

                        context.openWordPageWithInfo(
                            info
                        )
                        // The listener receives the uwid from the page, not the id returned by the
                        // history lookup.
                        onSuggestFindWordListener?.onWordPage(uwid)
                    } else {
                        // Non-numeric input is handed to WordSearchActivity as a new search key.
                        val intent = Intent(context, WordSearchActivity::class.java)
                        intent.putExtra("extra_search_key", uwid)
                        context.startActivity(intent)

                    }
                }
            }
        } catch (e: JSONException) {
            // Only JSON parse errors are caught here; other exceptions leave the method.
            WelderexLogApi.exception(TAG, e)
        }

    }

    interface OnSuggestFindWordListener {
        fun onWordPage(uwid: String)
    }


    /**
     * Handles two message types: "dialog" opens the default-book picker and "kc_vip" opens the
     * purchase dialog with code 103. Other types are ignored.
     */
    @JavascriptInterface
    fun tellNative(cdata: String?) {
        LogFormatter.logJoined("tellNative cdata: ", cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) return

        val obj = JSONObject(cdata)
        val type = obj.optString("type")

        if (type == "dialog") {
            val switchValue = obj.optString("switch")
            if (switchValue.isNullOrEmpty()) return
            // The picker is only shown when the host is a WordSearchActivity, and a missing
            // "switch" value also stops it.
            if (context !is WordSearchActivity) return
            val activity = context as WordSearchActivity
            activity.runOnUiThread {
                val dialog = DialogBookDefault()
                // The result listener is registered right after showing and is tied to the
                // activity's lifecycle; the bundle is read under the same "SelectBook" key that
                // delivered it.
                dialog.show(activity.supportFragmentManager, "DialogBookDefault")
                // The dialog posts the chosen book as the fragment result "SelectBook".
                activity.supportFragmentManager.setFragmentResultListener("SelectBook", activity) { key, bundle ->
                    val event = bundle.getSerializable(key) as? BookSelectEvent ?: return@setFragmentResultListener
                    activity.tmpSwitchDefaultBook(event)
                }
            }
        } else if (type == "kc_vip") {
            val state = obj.optString("state")
            AppDialogs.showPurchase(context, 103)
        }
    }

    /**
     * The key is read from data.key when a "data" object is present, otherwise from the top-level
     * key. The answer goes to the page function named by successCallback, for example
     * {"data":{"key":"abc"},"successCallback":"cb"} becomes cb({"key":"abc","permission":1}) when
     * allowed.
     */
    @JavascriptInterface
    fun requestPermission(data: String) {
        var cdata = data
        WelderexLogApi.error(TAG, "requestPermission cdata: $cdata")

        try {
            val obj = JSONObject(cdata)
            var key: String? = null
            if (obj.isNull("data")) {
                key = obj.optString("key")
            } else {
                key = obj.optJSONObject("data").optString("key")
            }
            val callback = obj.optString("successCallback")

            // Without a key or a callback name the page gets no reply at all.
            if (key.isNullOrEmpty() || callback.isNullOrEmpty()) return

            val output = JSONObject()
            output.put("key", key)
            // A missing view model counts as refused, giving permission 0.
            val canKey = baseViewModel?.run { canFreeUse(context, 105, key) } ?: false
            output.put("permission", if (canKey) 1 else 0)
            // Only granted requests are counted, under feature 105 and the requested key.
            if (canKey) {
                TrialLimits.incrementDailyCount(105, key)
            }

            callJsMethod(callback, output)
        } catch (ex: Exception) {
            WelderexLogApi.exception(TAG, ex)
        }

    }

    /**
     * Resolves a playable file for the page and answers with onRequestAudioUrlSuccess or
     * onRequestAudioUrlFailed. Error code 1 means the file could not be found or fetched, 2 means
     * it is still missing after the fetch, and 3 means the trial check refused playback.
     */
    @JavascriptInterface
    fun requestAudioUrl(cdata: String?) {
        LogFormatter.logJoined("requestAudioUrl cdata: ", cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) return

        try {
            val data = JSONObject(cdata)
            val uwid = data.optString("uwid")
            val lang = data.optString("lang")
            val type = data.optString("type")
            val path = data.optString("name")
            val voiceType = data.optJSONObject("extArgu")

            // The local copy lets the later calls treat context as non-null; in the null branch
            // this.context is null too, so the message is null.
            val context = context
            if (context == null) {
                onAudioPlayFailed(
                    "1",
                    type,
                    uwid,
                    voiceType,
                    this.context?.getString(R.string.sound_requesting_fail)
                )
                return
            }

            var filepath: String
            if (!path.isNullOrEmpty()) {

                val gTypeId = this.baseViewModel?.gtype
                // The cache name is the gtype followed by the last path segment. For name
                // "a/b/x.mp3" and gtype 5 the file is "5x.mp3" inside the audio/ subdirectory, and
                // a null gtype gives "nullx.mp3".
                val lastIndexOfFileSep = path.lastIndexOf("/")
                val relativePath = path.substring(lastIndexOfFileSep + 1)
                val relativePathNew = gTypeId.toString() + relativePath
                // The trial counter key is uwid plus lang when a uwid is given, otherwise the
                // cache file name.
                val key = if (uwid.isNullOrEmpty()) relativePathNew else uwid + (lang ?: "")

                val destDir = FileUtils.getSubDir(context, "audio/")
                val fullPath = destDir + relativePathNew
                filepath = fullPath
                if (!welderex.hub.FileUtils.exists(fullPath)) {
                    WelderexLogApi.info(TAG, "$filepath not exist!")
                    // A full https URL is downloaded as given; any other name is turned into a URL
                    // from lang and the name.
                    val url: String? = if (path.startsWith("https://")) path else UrlBuilder.buildAudioUrl(
                        lang,
                        path
                    )
                    val fullPathNew = NetworkRequests.downloadFile(url, fullPath)
                    // An empty or null download result means failure code 1, with a toast.
                    if (fullPathNew.isNullOrEmpty()) {
                        onAudioPlayFailed(
                            "1",
                            type,
                            uwid,
                            voiceType,
                            context.getString(R.string.sound_requesting_fail)
                        )
                        return
                    }
                    filepath = fullPathNew
                }
                WelderexLogApi.info(TAG, "requestAudioUrl " + filepath + " is exist!")

                // 请求音频的地址，判断本地缓存文件是否存在
                if (!welderex.hub.FileUtils.exists(filepath)) {
                    // Code 2 is sent with an empty message.
                    onAudioPlayFailed(
                        "2",
                        type,
                        uwid,
                        voiceType,
                        ""
                    )
                    return
                }

                // canPlay is null when there is no view model; only an explicit false blocks
                // playback.
                val canPlay =
                    baseViewModel?.run { canFreeUse(context, 104, uwid) }
                WelderexLogApi.info(TAG, "requestAudioUrl canPlay = $canPlay!")
                if (canPlay == false) {
                    onAudioPlayFailed(
                        "3",
                        type,
                        uwid,
                        voiceType,
                        ""
                    )
                    return
                }
                // audio is requested, count ++
                TrialLimits.incrementDailyCount(104, key)


            } else {
                // Without a name, only the existing local file for this uwid can be used and
                // nothing is downloaded.
                val fullPath = FileUtils.getAudioPath(uwid)
                if (!welderex.hub.FileUtils.exists(fullPath)) {
                    WelderexLogApi.info(TAG, "$fullPath not exist!")
                    onAudioPlayFailed(
                        "1",
                        type,
                        uwid,
                        voiceType,
                        this.context?.getString(R.string.sound_requesting_fail)
                    )
                    return
                }
                filepath = fullPath
            }

            // filepath is either the downloaded file or an existing local file
            onAudioPlaySuccess(type, uwid, voiceType, filepath)
        } catch (ex: JSONException) {
            WelderexLogApi.exception(TAG, ex)
        }

    }

    /**
     * Stops playback in the page before releasing the WebView, while the page can still receive
     * the call.
     */
    override fun release() {
        stopWebAudioPlayer()
        webView?.release()
    }

    /**
     * Stops the page's player first, then shows the toast and reports errCode, type, message, uwid
     * and extArgu inside context.launch. Codes 2 and 3 pass an empty message to the toast.
     */
    private fun onAudioPlayFailed(
        errCode: String,
        type: String,
        uwid: String,
        extArgu: JSONObject?,
        msg: String?
    ) {
        try {
            stopWebAudioPlayer()
            context?.launch {
                WelderexAppUiApi.showToast(msg)
                val data = JSONObject().apply {
                    put("errCode", errCode)
                    put("type", type)
                    put("message", msg)
                    put("uwid", uwid)
                    put("extArgu", extArgu)
                }
                callJsMethod("onRequestAudioUrlFailed", data)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Sends the local file path as "url", along with type, uwid and extArgu echoed back so the
     * page can match the reply to its request.
     */
    private fun onAudioPlaySuccess(
        type: String,
        uwid: String,
        extArgu: JSONObject?,
        audioUrl: String
    ) {
        try {
            val data = JSONObject().apply {
                put("url", audioUrl)
                put("type", type)
                put("uwid", uwid)
                put("extArgu", extArgu)
            }
            callJsMethod("onRequestAudioUrlSuccess", data)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Tells the page to stop its audio player; used before failure replies and on release.
     */
    fun stopWebAudioPlayer() {
        callJsMethod("audioPlayerStop", JSONObject())
    }

    /**
     * 调用远程js，输入ui
     * searchText 本次输入
     */
    fun updataSearchText(
        searchText: String?,
        vvip: Boolean = false,
        tongyin: Boolean = false
    ) {
        // Empty input sends nothing. Otherwise the page's requestSugg gets the input plus flags
        // read at call time, all encoded as "1"/"0" strings.
        if (searchText.isNullOrEmpty()) return
        WelderexLogApi.error(TAG, "updataSearchText : $searchText")
        // Preference keys "109" and "150" are read fresh on each call through the delegate, both
        // defaulting to false.
        val showHf by SharedPreferenceDelegate("109", false)
        val closeBuy by SharedPreferenceDelegate("150", false)

        try {
            val json = JSONObject().apply {
                put("input", searchText)
                put("closeBuy", if (closeBuy) "1" else "0")
                put("vvip", if (vvip) "1" else "0")
                // The first matching authorization wins, so holding 5410816 gives "2" even when
                // 5376768 is held too.
                put("vip",
                    if (WelderexAppAuthApi.isAuthorize("5410816")) "2"
                    else if (WelderexAppAuthApi.isAuthorize("5376768")) "1"
                    else "0")
                // jyctz is "1" only when preference 109 is on and the device is not an educational
                // device.
                val ctz =
                    if (showHf && !WelderexAppEnvApi.isEducationalDevices) "1" else "0"
                put("jyctz", ctz)
                // Grade is added only for a logged-in user with a non-empty grade; otherwise the
                // key is left out.
                if (WelderexAppAccountApi.isLogin()) {
                    val userInfo = WelderexAppAccountApi.getLoginUserInfo()
                    if (!userInfo?.grade.isNullOrEmpty()) {
                        put("grade", userInfo?.grade)
                    }
                }
                // Preference "072" defaults to 1, giving "cn"; 0 gives "ecn" and any other value
                // gives "en".
                val briefInterpretation by SharedPreferenceDelegate("072", 1)
                val lang = when(briefInterpretation) {
                    0 -> "ecn"
                    1 -> "cn"
                    else -> "en"
                }
                put("lang", lang)
                // The tongyin key appears only when requested; it is never sent as "0".
                if (tongyin) {
                    put("tongyin", "1")
                }
            }

            callJsMethod("requestSugg", json)
            WelderexLogApi.error(TAG, "requestSugg() data: $json")
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    // endregion

    interface OnSearchTypeCallback {
        /**
         * Supplies the current search type; findWordByUwid stores null when no callback is set.
         */
        fun onCurrentSearchType(): String
    }

    interface OnWebContentPopupListener {
        /**
         * Receives the raw popup string from popupContentPanel on the UI thread.
         */
        @Throws(JSONException::class)
        fun onPopupContentPanel(data: String?)
    }

    interface OnWebJsLoadingListener {
        fun onFeedback(query: String)

        fun onLoad(loading: Boolean)

        /**
         * Called by onListTouched when the page reports touched "1".
         */
        fun onTouch()
    }
}
