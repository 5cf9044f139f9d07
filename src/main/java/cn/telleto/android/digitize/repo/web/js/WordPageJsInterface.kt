/*
 * Bridges a word-definition WebView page and the native app in both directions. Methods marked
 * @JavascriptInterface are called by page script with a JSON string. They parse it with org.json,
 * then act on favorites, audio download and free-use checks, stroke-order SVG fetches, permission
 * checks, navigation or statistics labels, and answer through callJsMethod using a callback name
 * the page supplied. The plain public methods go the other way, pushing data or commands into the
 * page under fixed JS function names. Bridge calls arrive on a WebView background thread, so UI
 * work is moved with runOnUiThread, the activity's launch or WelderexAppThreadApi, and UI effects
 * are delegated to listener fields the host assigns.
 */
package cn.telleto.android.digitize.repo.web.js

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.widget.Toast
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity
import cn.telleto.android.digitize.module.fulu.ui.FuluStudyActivity
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.VideoPlayerActivity1
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity
import cn.telleto.android.digitize.module.set.ui.ImageShowActivity
import cn.telleto.android.digitize.pojo.InsideImage
import cn.telleto.android.digitize.pojo.VideoPlayExtraData
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.repo.push.api.PushApi
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogPurchase
import cn.telleto.android.digitize.widgets.dialog.DialogVoiceRecoder
import com.welderex.asr.dao.player.AppAudioPlayer
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppPermissionApi
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppDialogs
import welderex.hub.FavoriteRepository
import welderex.hub.FileUtils
import welderex.hub.FreeUseRecorder
import welderex.hub.IoRepoHolder
import welderex.hub.ListUtils
import welderex.hub.PermissionRequester
import welderex.hub.TextPreferenceDelegate
import welderex.hub.PreferenceWriter
import welderex.hub.QueryListener
import welderex.hub.StringChecker
import welderex.hub.UrlBuilder
import welderex.hub.ViewStateMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 释义页的JS交互回调
 */
class WordPageJsInterface(
    val viewModel: WordSearchViewModel?, context: BaseActivity?, val isScanFromBook: Boolean = false
) : BaseJsInterface(context) {

    /**
     * Receives stroke-order events forwarded from the page: step back done, step played, step
     * started, share and pop panel. Each is delivered inside context.runOnUiThread, so
     * implementations may touch views. If it is null, or the activity is null, the event is
     * dropped without error.
     */
    var onStrokePlayListener: OnStrokePlayListener? = null
    //获取图片的地址
    var onWebImageDownloadCallback: OnWebImageDownloadCallback? = null

    //跨类型搜索
    var onWebCrossDtypeSearchListener: OnWebCrossDtypeSearchListener? = null
    //webview是否可以滚动
    var onWebViewScrollEnableListener: OnWebViewScrollVerticalEnableListener? = null
    //释义的加载loading
    var onLoadingListener: onWebDataLoadingListener? = null
    //显示dialog
    var onWebDialogShowListener: OnWebDialogShowListener? = null
    /**
     * Invoked only from tellNative's "word" branch when the message carries no usable uwid (empty
     * or the literal text "null"). The host then gets the local index page path together with the
     * hasChaju and hasStatistic flags, each read with optInt and so defaulting to 0.
     */
    var onWebUrlRelocateListener: OnWebUrlRelocateListener? = null
    //点击购买成功后
    var onWebPurchaseSuccessListener: (() -> Unit)? = null
    /**
     * Called on the UI thread by popupContentPanel with the raw, unparsed JSON string the page
     * sent, so the listener must parse it itself.
     */
    var onWebContentPopupListener: OnWebContentPopupListener? = null

    /**
     * Holds the successCallback name taken from the latest popupContentPanel call. A later call
     * overwrites it, and it becomes an empty string when that key is absent, since optString
     * returns "" for missing keys.
     */
    private var evaluationSuccessCallBack: String? = null

    //最后一次购买弹窗，防错处理
    private var dialogPurchase: DialogPurchase? = null
    //音频播放
    private var audioPlayer: ViewStateMarker? = null
    //录音
    var voiceRecoderDialog: DialogVoiceRecoder? = null

    /**
     * Releases the audio player first, if one has been set, then the WebView held by the base
     * class. The player is cast to AppAudioPlayer, so any object stored in audioPlayer has to be
     * of that type or the cast throws.
     */
    override fun release() {
        val audioPlayer = this.audioPlayer
        if (audioPlayer != null) {
            (audioPlayer as AppAudioPlayer).releasePlayer()
        }
        val webView = webView
        webView?.release()
    }

    /**
     * Sends downloaded image results to the page's onRequestImgPathSuccess. Each Pair becomes an
     * object with "name" taken from first and "path" taken from second, and the list order is kept
     * in the JSON array. An empty list still calls JS with {"data":[]}. Any exception is logged
     * and nothing reaches the page.
     */
    fun onImageDownloadSuccess(datas: List<Pair<String, String>>) {
        try {
            val data = JSONObject()
            val array = JSONArray()
            // Worked example: the pair ("a.jpg", "/files/a.jpg") becomes
            // {"name":"a.jpg","path":"/files/a.jpg"} and is appended to the array. A later pair
            // with the same name is appended again; entries are not merged.
            datas.forEach { pair -> JSONObject().apply { put("name", pair.first);put("path", pair.second) }.let { array.put(it) } }
            data.put("data", array)
            callJsMethod("onRequestImgPathSuccess", data)
        } catch (e: Exception) {
            WelderexLogApi.error(TAG, "loadImageSuccessCallBackFile")
        }

    }

    /**
     * Failure path shared by requestAudioUrl. The toast and the JS call both run inside the
     * activity's launch block, so when context is null neither the toast nor
     * onRequestAudioUrlFailed happens. A null or empty msg suppresses only the toast. errCode is
     * "1", "2" or "3" depending on which check in requestAudioUrl failed.
     */
    private fun onAudioPlayFailed(errCode: String, type: String, uwid: String, extArgu: JSONObject?, msg: String?) {
        try {
            if (context != null) {
                // The JSON payload is built inside the launched block, so it reaches the page
                // after this method has returned, not during it.
                context!!.launch {
                    if (!msg.isNullOrEmpty()) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                    val data = JSONObject()
                    data.put("errCode", errCode)
                    data.put("type", type)
                    data.put("uwid", uwid)
                    data.put("extArgu", extArgu)
                    callJsMethod("onRequestAudioUrlFailed", data)
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * Success path for requestAudioUrl. Unlike the failure path, it calls onRequestAudioUrlSuccess
     * directly on the calling thread. The page gets back the same type, uwid and extArgu it sent,
     * plus the local file path in "url". If extArgu is null, org.json's put drops that key.
     */
    private fun onAudioPlaySuccess(type: String, uwid: String, extArgu: JSONObject?, audioUrl: String) {
        try {
            val data = JSONObject()
            data.put("url", audioUrl)
            data.put("type", type)
            data.put("uwid", uwid)
            data.put("extArgu", extArgu)
            callJsMethod("onRequestAudioUrlSuccess", data)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * Adds a word or sentence to favorites on the page's request and reports the resulting state
     * to the page's successCallback as {"uwid":..., "in_scb":"1" or "0"}. When the user is not
     * logged in, the only outcome is a prompt to sign in, and the page gets no callback. The
     * collection type is derived from source and from the shape of uwid (see below).
     */
    @JavascriptInterface
    override fun addScb(cdata: String?) {
        if (TextUtils.isEmpty(cdata)) return
        WelderexLogApi.error(TAG, "addScb cdata: $cdata")
        try {
            val params = JSONObject(cdata!!)
            val uwid = params.optString("uwid")
            val dtype = params.optString("dtype")
            val parentUwid = params.optString("parentuwid")
            val successCallback = params.optString("successCallback")
            val source = params.optString("source")
            val keypath = params.optString("keypath")
            // uwid, source and successCallback are all required. optString yields "" for a missing
            // key, so an absent field is caught here and the request is dropped without a reply.
            if (TextUtils.isEmpty(uwid) || TextUtils.isEmpty(source) || TextUtils.isEmpty(successCallback)) return
            // The login dialog is shown on the UI thread through executeUiTask. Its confirm action
            // starts login with the current activity. After logging in, the page has to call
            // addScb again.
            if (!WelderexAppAccountApi.isLogin()) {
                WelderexAppThreadApi.executeUiTask {
                    AppDialogs.showCommonDialogResDual(
                        context, null, R.string.add_collection_after_sign_on, R.string.sign_on_now, null
                    ) { WelderexAppAccountApi.toLogin(context) }
                }
            } else {
                // Worked example: source "0" gives type 1, and source "1" or any other value gives
                // 5. If StringChecker.isSentence accepts uwid, type becomes 7 whatever the source
                // was. The type selects the default folder below and is also passed to the
                // read-goal recorder.
                val deftId = if (source == "0") 1 else 5 //0 查典 1 课程
                var type = deftId
                if (StringChecker.isSentence(uwid ?: "")) {
                    type = 7 //句子的收藏
                }
                // Both lookups run on the bridge thread before any UI work. ensureDefaultFid
                // returns the folder id for the chosen type, and the value 99999 sends the request
                // down the dialog path.
                val hasCollection = FavoriteRepository.isWordCollected(uwid)
                val fid = FavoriteRepository.ensureDefaultFid(type)
                // If the word is already collected, or the folder id is 99999, the user picks the
                // action in the add-collection dialog. The page is told the outcome only when that
                // dialog is dismissed, by re-reading the collection state at that moment. If the
                // dialog cannot be shown (null result) or the activity is gone, no callback is
                // sent.
                if (hasCollection || fid == 99999) {
                    WelderexAppThreadApi.executeUiTask {
                        if (context != null) {
                            (AppDialogs.showAddCollection(context, type, uwid)
                                ?: return@executeUiTask).dismissCallback = {
                                val hasCollectionSuccess = FavoriteRepository.isWordCollected(uwid)
                                recordReadGoalFavoriteTaskIfNeeded(type, hasCollectionSuccess)
                                val data = JSONObject()
                                data.put("uwid", uwid)
                                data.put("in_scb", if (hasCollectionSuccess) "1" else "0")
                                callJsMethod(successCallback, data)
                            }
                        }
                    }
                } else {
                    // Direct path: adds to the default folder without any UI. The state is then
                    // read back, so in_scb reflects what the repository holds, not whether this
                    // call was assumed to succeed.
                    FavoriteRepository.addCollectionWord(type, fid, uwid)
                    val hasCollectionSuccess = FavoriteRepository.isWordCollected(uwid)
                    recordReadGoalFavoriteTaskIfNeeded(type, hasCollectionSuccess)
                    val data = JSONObject()
                    data.put("uwid", uwid)
                    data.put("in_scb", if (hasCollectionSuccess) "1" else "0") //是否成功收藏
                    WelderexLogApi.error(TAG, "${successCallback}---$data")
                    callJsMethod(successCallback, data)
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 朗读，先申请录音权限
     */
    @JavascriptInterface
    fun beginEvaluating(cdata: String?) {
        WelderexLogApi.error(TAG, "beginEvaluating cdata: $cdata")
        // The log line runs before this guard, so an empty request is still logged and then
        // ignored.
        if (TextUtils.isEmpty(cdata)) return
        try {
            val jsonObject = JSONObject(cdata!!)
            val uwid = jsonObject.optString("uwid")
            val successCallback = jsonObject.optString("successCallback")
            if (TextUtils.isEmpty(uwid) || TextUtils.isEmpty(successCallback)) return
            // With no activity, the permission request cannot be made, and the page receives
            // neither a score nor an error.
            if (context == null) return
            context!!.launch {
                // Once recording is allowed the word is evaluated (English); the page gets the
                // score and uwid from BeginEvaluatingRecognitionCallback.
                PermissionRequester.request(
                    context, Manifest.permission.RECORD_AUDIO, 1002
                ) {
                    BeginEvaluatingAction(this@WordPageJsInterface, uwid, successCallback).invoke()
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    @JavascriptInterface
    fun getRecorder(cdata: String?) {
        // Same shape as beginEvaluating: uwid and successCallback are required, and the work runs
        // only inside the activity's launch block after the record-audio permission check passes.
        WelderexLogApi.error(TAG, "getRecorder cdata: $cdata")
        if (TextUtils.isEmpty(cdata)) return
        try {
            val jsonObject = JSONObject(cdata!!)
            val uwid = jsonObject.optString("uwid")
            //成功
            val successCallback = jsonObject.optString("successCallback")
            // An empty uwid or callback name ends the call silently. The page gets nothing back in
            // that case either.
            if (TextUtils.isEmpty(uwid) || TextUtils.isEmpty(successCallback)) return
            if (context == null) return
            context?.launch {
                // The second lambda is empty, so a denied permission sends nothing back to JS.
                // Once recording is allowed the word is evaluated (Chinese); the page gets the
                // score from GetRecorderRecognitionCallback.
                WelderexAppPermissionApi.doSomethingWithCheckPermissionInActivity(
                    context, Manifest.permission.RECORD_AUDIO,
                    1002,
                    {
                        GetRecorderAction(this@WordPageJsInterface, uwid, successCallback).invoke()
                    },
                    { }
                )

            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * Reads or toggles the stroke-animation mute flag stored under preference key "140" (default
     * false) and replies to successCallback with {"isMute": ...}. Both action and successCallback
     * are required.
     */
    @JavascriptInterface
    fun bishunPlayMute(data: String?) {
        WelderexLogApi.error(TAG, "bishunPlayMute cdata: $data")
        if (data.isNullOrEmpty()) return
        try {
            val jsonObject = JSONObject(data)
            val successCallback = jsonObject.optString("successCallback")
            val action = jsonObject.optString("action")
            if (action.isNullOrEmpty() || successCallback.isNullOrEmpty()) return
            // The delegated local is read through SharedPreferenceDelegate each time it is used,
            // not cached in this method.
            val strokePlayMute by SharedPreferenceDelegate("140", false)
            val result = JSONObject()
            // "get" reports the current value. "change" writes the negation of the value read
            // through the delegate. Any other action string still calls successCallback, but with
            // an empty object {}.
            if (action == "get") {
                result.put("isMute", strokePlayMute)
            } else if (action == "change") {
                PreferenceWriter.put("140", !strokePlayMute)
                result.put("isMute", strokePlayMute)
            }
            callJsMethod(successCallback, result)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 笔顺回退一步完成
     */
    @JavascriptInterface
    fun gobackLastStepCompleted(step: String) {
        // JS reports that a step-back animation finished. The call is hopped onto the UI thread
        // because @JavascriptInterface methods run on a WebView background thread. The step string
        // is passed through unparsed.
        WelderexLogApi.error(TAG, "gobackLastStepCompleted cdata: $step")
        context?.runOnUiThread { onStrokePlayListener?.onSvgStepBackComplete(step) }
    }

    /**
     * 笔顺单步播放完成
     */
    @JavascriptInterface
    fun stepPlayCompleted(step: String) {
        // Hops to the UI thread and forwards the completed step to onStrokePlayListener. Nothing
        // happens if the activity or the listener is null.
        WelderexLogApi.error(TAG, "stepPlayCompleted cdata: $step")
        context?.runOnUiThread { onStrokePlayListener?.onSvgStepPlayComplete(step) }
    }

    /**
     * 笔顺单步开始播放
     */
    @JavascriptInterface
    fun stepPlayStart(data: String) {
        // Forwards the raw string to onSvgStepPlayStart on the UI thread. No JSON is parsed here,
        // so whatever shape the page sends reaches the listener as is.
        WelderexLogApi.error(TAG, "stepPlayStart cdata: $data")
        context?.runOnUiThread { onStrokePlayListener?.onSvgStepPlayStart(data) }
    }

    /**
     * 笔顺回退一步
     * @param key 笔顺的key
     */
    fun gobackLastStep(key: String?) {
        // Native-to-page command: asks the stroke animation identified by key to go back one step
        // by calling JS gobackLastStep({"key": key}). The page reports completion through
        // gobackLastStepCompleted.
        WelderexLogApi.error(TAG, "gobackLastStep")
        // A null key sends nothing. An empty string is still sent.
        if (key == null) return
        try {
            val data = JSONObject()
            data.put("key", key)
            callJsMethod("gobackLastStep", data)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 播放下一步笔顺
     * @param key 笔顺的key
     */
    fun playSvgNextStep(key: String?) {
        WelderexLogApi.error(TAG, "playSvgNextStep")
        // The JS function called is "playNextStep", not the Kotlin method name. The page answers
        // through stepPlayStart and stepPlayCompleted.
        if (key == null) return
        try {
            val data = JSONObject()
            data.put("key", key)
            callJsMethod("playNextStep", data)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 重置整个字词笔顺
     * @param key 笔顺的key
     */
    fun resetBishunAnimate(key: String?) {
        WelderexLogApi.error(TAG, "resetBishunAnimate")
        // Restarts the whole stroke animation for key through JS resetBishunAnimate. Like the
        // other stroke commands, it does nothing for a null key.
        if (key == null) return
        try {
            val data = JSONObject()
            data.put("key", key)
            callJsMethod("resetBishunAnimate", data)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 重置播放状态
     */
    fun playStateReset() {
        // Sends an empty object to JS playStateReset. No key is included, so the page decides what
        // to reset.
        try {
            callJsMethod("playStateReset", JSONObject())
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 加载新svg的效果
     * @param key 替换的key
     * @param autoPlay 替换后是否自动播放
     * @param svgData 替换的内容
     */
    fun loadNewSvg(key: String?, autoPlay: Int, svgData: String?) {
        // Pushes new SVG text into the page's stroke view through JS loadNewSvg, along with the
        // app channel and hideReplay 0. autoPlay is passed as the int given, so the page sees the
        // caller's value exactly.
        try {
            val data = JSONObject()
            // org.json's put with a null value removes the key instead of storing null. A null key
            // or svgData therefore produces a payload without "key" or "svgText".
            data.put("key", key)
            data.put("autoPlay", autoPlay)
            data.put("svgText", svgData)
            data.put("chn", WelderexAppEnvApi.getChannel())
            data.put("hideReplay", 0)
            callJsMethod("loadNewSvg", data)
            WelderexLogApi.error(TAG, "loadNewSvg() key=" + key + " autoPlay=" + autoPlay)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 听写详情页面重绘笔顺
     * @param key 替换的key
     * @param svgData 替换的内容
     */
    fun loadNewSvgForDictationWordDetail(key: String?, svgData: String?) {
        // Same JS entry point as loadNewSvg, with a fixed payload for the dictation detail page:
        // no autoplay, tianzige "1", aniSpeedRate 2 (a number here, while getSvg sends "2" as a
        // string) and hideReplay 0. No channel is sent.
        try {
            val data = JSONObject()
            data.put("key", key)
            data.put("autoPlay", 0)
            data.put("tianzige", "1") //显示田字格
            data.put("aniSpeedRate", 2)
            data.put("hideReplay", 0)
            data.put("svgText", svgData)
            callJsMethod("loadNewSvg", data)
            WelderexLogApi.error(TAG, "loadNewSvgForDictationWordDetail loadNewSvg $data")
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 分享页面加载笔顺
     */
    fun loadNewSvgForShare(svgData: String?) {
        // Minimal loadNewSvg call carrying only svgText, so every other option is left to the
        // page's defaults. A null svgData sends {} because put(null) removes the key.
        try {
            val data = JSONObject()
            data.put("svgText", svgData)
            callJsMethod("loadNewSvg", data)
            WelderexLogApi.error(TAG, "loadNewSvgForShare loadNewSvg $data")
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 同步刷新收藏的状态
     */
    fun updateScbStatus(uwid: String) {
        // Reads the collection state on the current thread and sends JS updateScbState an object
        // keyed by the uwid itself. For example, a collected "u1" gives {"u1":"1"} and an
        // uncollected one gives {"u1":"0"}.
        try {
            val data = JSONObject()
            data.put(uwid, if (FavoriteRepository.isWordCollected(uwid)) "1" else "0")
            callJsMethod("updateScbState", data)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 在后台刷新收藏的状态
     */
    fun reloadCollectionStautes(uwid: String?) {
        // Wraps updateScbStatus so the repository read happens on Dispatchers.IO within the
        // activity's scope. A null or empty uwid, or a missing activity, does nothing.
        if (!uwid.isNullOrEmpty()) {
            context?.launch(Dispatchers.IO) {
                updateScbStatus(uwid)
            }
        }
    }

    /**
     * 获取大笔顺的svg
     */
    @JavascriptInterface
    fun getBigSvg(data: String) {
        // Fetches the large stroke SVG for data.key and answers on successCallback with {"key",
        // "svgText"}, or on failedCallback with {"key"} only when the content is empty. A missing
        // "data" object makes the chained optString throw; the catch logs it, and no callback
        // runs.
        WelderexLogApi.error(TAG, "getBigSvg cdata: $data")
        try {
            val result = JSONObject(data)
            // The key is nested: the page sends
            // {"data":{"key":...},"successCallback":...,"failedCallback":...}, while the callback
            // names sit at the top level.
            val key = result.optJSONObject("data").optString("key")
            val successCallback = result.optString("successCallback")
            val failedCallback = result.optString("failedCallback")
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(successCallback)) return
            val resultData = JSONObject()
            resultData.put("key", key)
            //获取svg,有缓存
            val svgText = NetworkRequests.getSvgContent(key, true)
            // TextUtils.isEmpty covers both null and "" from getSvgContent, so either result takes
            // the failure callback.
            if (TextUtils.isEmpty(svgText)) {
                callJsMethod(failedCallback, resultData)
            } else {
                resultData.put("svgText", svgText)
                callJsMethod(successCallback, resultData)
            }
            WelderexLogApi.error(TAG, "getBigSvg sdata $resultData")
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 获取svg内容
     */
    @JavascriptInterface
    fun getSvg(cdata: String?) {
        // Like getBigSvg it reads data.key and fetches with caching enabled, but it has one
        // callback only. The SVG text is passed whether or not the fetch returned content, and the
        // reply always has aniSpeedRate "2".
        WelderexLogApi.error(TAG, "getSvg cdata: $cdata")
        if (cdata.isNullOrEmpty()) return
        val result = JSONObject(cdata)
        // When there is no "data" node, the request is ignored and no callback is made.
        if (result.has("data")) {
            val key = result.optJSONObject("data").optString("key")
            val callback = result.optString("successCallback")
            if (TextUtils.isEmpty(key)) return
            val data = JSONObject()
            data.put("key", key)
            data.put("aniSpeedRate", "2")
            data.put("svgText", NetworkRequests.getSvgContent(key, true))
            callJsMethod(callback, data)
        }
    }

    /**
     * Tells the page to stop playback by calling JS stopPlay with no arguments.
     */
    fun stopPlayVoice() {
        try {
            callJsMethod("stopPlay")
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 自动播放
     */
    fun autoPlayVoice() {
        // Triggers the page's word_autoplay function without a payload.
        try {
            //开始播放
            callJsMethod("word_autoplay")
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 截图状态
     *
     * @param isShare
     */
    fun enableScreenshotStatus(isShare: Boolean) {
        // Switches the page between its screenshot states by calling JS toggleScreenshot.
        try {
            val data = JSONObject()
            // isShare true maps to "1" and false to "2". Zero is not used.
            data.put("state", if (isShare) "1" else "2")
            callJsMethod("toggleScreenshot", data)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * Resolves a playable local audio file for the page. When "name" is present, the file is
     * looked up under the app's "audio/" directory, downloaded if absent, and gated by the
     * free-use check with id 104. Without a name, only the file at FileUtils.uwidPath(uwid) is
     * checked. The outcome goes to onAudioPlaySuccess with the local path, or to onAudioPlayFailed
     * with code "1" (request or download failed), "2" (file still missing) or "3" (not allowed).
     */
    @JavascriptInterface
    fun requestAudioUrl(cdata: String?) {
        WelderexLogApi.error(TAG, "requestAudioUrl cdata: $cdata")
        //参数不能为空
        if (cdata.isNullOrEmpty()) return
        try {
            val data = JSONObject(cdata)
            // These optString calls return "" rather than null for missing keys, so uwid, lang,
            // type and name are never null below.
            val uwid = data.optString("uwid")
            val lang = data.optString("lang")
            val type = data.optString("type")
            val name = data.optString("name")
            val extArgu = data.optJSONObject("extArgu")
            // With no activity, the failure path is taken at once. onAudioPlayFailed itself needs
            // the activity to deliver anything.
            if (context == null) {
                onAudioPlayFailed("1", type, uwid, extArgu, context?.getString(R.string.sound_requesting_fail))
                return
            }
            if (!name.isNullOrEmpty()) {
                val dtype = viewModel?.gtype
                //获取文件名
                val tempType = name.substring(name.lastIndexOf("/") + 1)
                // The local file name is the view model's gtype followed by the last path segment
                // of name. For example, name "en/a/hello.mp3" with gtype 21003 gives
                // "21003hello.mp3". The free-use key is uwid plus lang when uwid is non-empty
                // (uwid "u1", lang "en" gives "u1en"), and otherwise the file name.
                val wordName = "$dtype$tempType"
                //判断能否免费使用的key
                val useKey = if (!uwid.isNullOrEmpty()) uwid + (lang ?: "") else wordName
                //音频下载文件位置
                var currentAudioUrl = FileUtils.resolve(context, "audio/") + wordName
                // A statistics label is added only for the word currently shown, with type "1" and
                // a file name not containing "mscn". This runs before the download, so it is
                // recorded even if the download later fails.
                if (viewModel?.currentUwid == uwid && !wordName.contains("mscn") && type == "1") {
                    val statisticsData = IoRepoHolder.getIoRepo()
                    statisticsData.addLabel("app_401_wordsound")
                }
                //文件是否存在
                var exist = FileUtils.exists(currentAudioUrl)
                if (!exist) {
                    WelderexLogApi.info(TAG, "$currentAudioUrl not exist!") //文件地址不存在
                    //网上的地址要拼接
                    val url = if (name.startsWith("https://")) name else UrlBuilder.buildAudioUrl(lang, name)
                    val resultStr = NetworkRequests.downloadFile(url, currentAudioUrl)
                    if (resultStr == null || resultStr.isEmpty()) {
                        //下载失败
                        onAudioPlayFailed("1", type, uwid, extArgu, context?.getString(R.string.sound_requesting_fail))
                        return
                    }
                    currentAudioUrl = resultStr
                }
                WelderexLogApi.info(TAG, "requestAudioUrl $currentAudioUrl is exist!")
                //终止播放并且回调错误
                exist = FileUtils.exists(currentAudioUrl)
                // Existence is checked again because the path may have changed to the one returned
                // by the download. A still-missing file reports code "2" with an empty message, so
                // no toast is shown.
                if (!exist) {
                    onAudioPlayFailed(
                        "2",//文件不存在
                        type, uwid, extArgu, ""
                    )
                    return
                }
                //是否可以播放
                val isSign = viewModel?.canFreeUse(context, 104, useKey)
                WelderexLogApi.info(TAG, "requestAudioUrl canPlay = $isSign!")
                // Only an explicit false from canFreeUse blocks playback with code "3". A null
                // result, when viewModel is null, lets playback continue.
                if (isSign == false) {
                    onAudioPlayFailed("3", type, uwid, extArgu, "")
                    return
                }
                // Usage is recorded under id 104 only after every check has passed, right before
                // success is reported, so failed attempts do not count against free use.
                FreeUseRecorder.record(104, useKey)
                onAudioPlaySuccess(type, uwid, extArgu, currentAudioUrl)
            } else {
                // Name-less request: there is no download, free-use check or usage record. The
                // file must already exist at the uwid path, or code "1" is reported with the
                // request-failed message.
                val currentAudioUrl = FileUtils.uwidPath(uwid)
                val exist = FileUtils.exists(currentAudioUrl)
                if (!exist) {
                    //终止播放并且回调错误
                    WelderexLogApi.info(TAG, "$currentAudioUrl not exist!")
                    onAudioPlayFailed("1", type, uwid, extArgu, context?.getString(R.string.sound_requesting_fail))
                    return
                }
                onAudioPlaySuccess(type, uwid, extArgu, currentAudioUrl)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 请求下载图片
     */
    @JavascriptInterface
    fun requestImgPath(data: String) {
        // Passes the page's "data" array of image descriptors to the host's download callback
        // without reading its contents. Nothing is sent back from here.
        WelderexLogApi.uLog("req method=requestImgPath() params: $data")
        val array = JSONObject(data).optJSONArray("data")
        onWebImageDownloadCallback?.onDownloadImage(array!!)
    }

    /**
     * 查看大图
     *
     * @param cdata
     * {"uwid":"后台拼接的uwid","name":"S63597385O14312_8\S63597385O14312_21.jpg" }
     */
    @JavascriptInterface
    fun viewBigImg(cdata: String) {
        // Opens ImageShowActivity with the images listed in "name". The image whose entry equals
        // showName is shown first. An empty or missing name array opens nothing, and any parse or
        // launch exception is logged.
        WelderexLogApi.error(TAG, "viewBigImg: $cdata")
        if (TextUtils.isEmpty(cdata)) return
        try {
            val jsonObject = JSONObject(cdata)
            val name = jsonObject.optJSONArray("name")
            val showImg = jsonObject.optString("showName")
            // Worked example: name ["a.jpg","b.jpg"] and showName "b.jpg" give initShowPosition 1.
            // If showName matches nothing, the viewer starts at 0. If it matches more than once,
            // the last match wins because the loop keeps overwriting.
            if (name != null && name.length() > 0) {
                //初始化值
                var initShowPosition = 0
                //获取图片的值
                val images = ArrayList<InsideImage>()
                val len = name.length()
                for (i in 0 until len) {
                    val imageInfo = InsideImage()
                    val imageName = name.optString(i)
                    //图片名称
                    if (imageName == showImg) {
                        initShowPosition = i
                    }

                    //判断是url还是图片
                    val decodeImageName: String
                    if (imageName.contains("https://")) {
                        decodeImageName = imageName.trim()
                    } else {
                        decodeImageName = UrlBuilder.buildImageUrl(imageName)
                    }
                    //图片地址
                    imageInfo.url = decodeImageName
                    images.add(imageInfo)
                }
                // Display type 3 and scale type 2 are passed as numbers for ImageShowActivity to
                // interpret. The indicator is hidden, and the InsideImage list is passed as the
                // images extra.
                val intent = Intent(context, ImageShowActivity::class.java)
                //设置显示类型
                intent.putExtra("extra_type", 3)
                intent.putExtra("IMAGE_SCALETYPE", 2)
                intent.putExtra("extra_postion", initShowPosition)
                intent.putExtra("extra_hide_indicator", true)
                intent.putExtra("extra_images", images)
                context?.startActivity(intent)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 点击视频播放
     */
    @JavascriptInterface
    fun videoPlayerDict(cdata: String?) {
        WelderexLogApi.info(TAG, "videoPlayerDict cdata = $cdata")
        if (cdata == null) return
        val data = JSONObject(cdata).optJSONObject("data")
        val grant = data.optString("grant")
        val type = data.optString("dtype")
        val wordId = data.optString("wordId")
        val videoId = data.optString("videoId")
        val canPlayVideoIds = data.optJSONArray("canPlayVideoIds")
        // 获取直接能播放的视频id
        val canPlayIds = ArrayList<String>()
        val length = canPlayVideoIds.length()
        for (i in 0 until length) {
            canPlayIds.add(canPlayVideoIds.getString(i))
        }

    }

    //---------------------Android调用js-----------------------------------------------------------------------------

    /**
     * 返回释义页数据
     */
    fun onGetPageDataSuccess(data: String) {
        // Sends the definition payload string to JS onGetPageDataSuccess as is. An empty string
        // sends nothing.
        if (data.isEmpty()) return
        try {
            callJsMethod("onGetPageDataSuccess", data)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * Passes a raw data string to the page's brigeGetData. setImageData and setBianxiData target
     * the same JS function with different payloads.
     */
    fun brigeGetData(data: String) {
        if (data.isEmpty()) {
            return
        }
        try {
            callJsMethod("brigeGetData", data)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 加载辨析数据
     */
    fun loadBixniData(bianxiData: String?) {
        // Wraps the given JSON-array text as {"bianxi":[...]} and calls JS getData. Text that is
        // not a JSON array throws while parsing; the exception is logged and nothing is sent.
        if (bianxiData == null) {
            return
        }
        try {
            val data = JSONObject()
            data.put("bianxi", JSONArray(bianxiData))
            callJsMethod("getData", data)
            WelderexLogApi.error(TAG, "loadBixniData $data")
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 返回辨析页数据
     */
    fun onGetBianxiPageDataSuccess(data: String) {
        // Same {"bianxi": array} wrapping as loadBixniData, but delivered to onGetPageDataSuccess
        // so the comparison page loads through the normal page-data entry point.
        if (data.isEmpty()) {
            return
        }
        try {
            val result = JSONObject()
            result.put("bianxi", JSONArray(data))
            callJsMethod("onGetPageDataSuccess", result)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * Sends the top gap to JS brigeGetTop as a decimal string, for example 48 becomes "48".
     */
    fun brigeGetTop(topGap: Int) {
        try {
            callJsMethod("brigeGetTop", topGap.toString())
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 查字词 隐藏全文检索的弹窗
     */
    fun hideFullTextSearch() {
        // Calls only hideMask. hideWebInsideDialog also calls hideMask_search.
        try {
            callJsMethod("hideMask", "")
            WelderexLogApi.error(TAG, "hideMask()")
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * Closes both page masks in sequence: hideMask first, then hideMask_search. If the first call
     * throws a JSONException, the second is skipped.
     */
    fun hideWebInsideDialog() {
        try {
            callJsMethod("hideMask", "")
            callJsMethod("hideMask_search", "")
            WelderexLogApi.error(TAG, "hideMask()")
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 打开全文检索
     */
    fun brigeShowMask() {
        // Opens the page's search mask in its "fast" mode by calling JS brigeShowMask with
        // {"type":"fast"}.
        WelderexLogApi.error(TAG, "brigeShowMask()")
        try {
            val data = JSONObject()
            data.put("type", "fast")
            callJsMethod("brigeShowMask", data)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * Asks the page to toggle its search text with an empty argument.
     */
    fun toggleSearchText() {
        try {
            callJsMethod("toggleSearchText", "")
            WelderexLogApi.error(TAG, "toggleSearchText()")
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 将设置数据传给js
     */
    fun settingDone(activedtype: String?) {
        // Collects the display settings and pushes them to JS settingDone, then calls
        // viewModel.refreshSetting. The payload looks like
        // {"_dtypesConfig":{"active":activedtype,"dtypes":{...}},"theme_type":...,"fontSize":...,"showTilde":...,"showPjump":...,"show_zhuyin":...}.
        // A null activedtype removes "active" from the object.
        try {
            WelderexLogApi.error(TAG, "settingDone()")
            val settingData = JSONObject()
            settingData.put("active", activedtype)
            // getDtypesConfig's result is cast to String and parsed as a JSON object, so it must
            // be JSON object text for the call to get past this point.
            val dtypes = viewModel!!.getDtypesConfig() as String
            settingData.put("dtypes", JSONObject(dtypes))
            val data = JSONObject()
            data.put("_dtypesConfig", settingData)
            //颜色
            val wordThemeZici by SharedPreferenceDelegate("043_01", 0)
            // The theme preference defaults to 0 and is sent as a string, for example "0".
            data.put("theme_type", wordThemeZici.toString())
            //字体大小
            val fontSize by TextPreferenceDelegate("word_font_size_chn", 20)
            // The font size preference key defaults to 20 when nothing has been stored.
            data.put("fontSize", fontSize)
            val wordHideDef by SharedPreferenceDelegate("046", true)
            if (wordHideDef) {
                data.put("showTilde", "1")
            } else {
                data.put("showTilde", "0")
            }
            val wordShowNativeBook by SharedPreferenceDelegate("047", true)
            data.put("showPjump", if (wordShowNativeBook) "1" else "0")
            //是否显示注音
            val wordShowZhuyin by SharedPreferenceDelegate("047_1", true)
            // The three boolean preferences default to true, so a fresh install sends showTilde,
            // showPjump and show_zhuyin as "1".
            data.put("show_zhuyin", if (wordShowZhuyin) "1" else "0")
            callJsMethod("settingDone", data)
            // refreshSetting runs after the page has been sent the new settings.
            viewModel?.refreshSetting()
            WelderexLogApi.error(TAG, "settingDone() data: $data")
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * JS分享
     */
    fun checkShare() {
        // Sends only the app channel to JS checkShare. The page decides from the channel how to
        // share.
        try {
            val data = JSONObject()
            //渠道
            data.put("chn", WelderexAppEnvApi.getChannel())
            callJsMethod("checkShare", data)
            WelderexLogApi.error(TAG, "checkShare $data")
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    //---------------------H5调用原生-----------------------------------------------------------------------------
    /**
     * 接收js的搜索数据并打开字词
     */
    @JavascriptInterface
    fun searchText(cdata: String?) {
        // Opens the word identified by uwid. The way it is opened depends on the concrete activity
        // type. An empty uwid, or no activity, does nothing. Activities other than the four
        // checked below are ignored.
        WelderexLogApi.error(TAG, "searchText cdata: $cdata")
        if (cdata == null || cdata.length == 0) {
            return
        }
        try {
            val data = JSONObject(cdata)
            val uwid = data.optString("uwid")
            val dtype = data.optString("dtype")
            val autoUwid = data.optString("autoUwid")
            val extArgu = data.optJSONObject("extArgu")
            val connectWord = data.optJSONObject("connectWord")

            if (TextUtils.isEmpty(uwid)) return
            // The dispatch runs inside the activity's launch block, so the navigation calls do not
            // run on the bridge thread that called this method.
            if (context != null) {
                context!!.launch {
                    // Inside WordPagesActivity the view model's entry for uwid carries auto_uwid,
                    // the active dtype and gtype into searchByUwid, so the word is replaced in
                    // place rather than a new page being opened.
                    if (context is WordPagesActivity) {
                        val model = viewModel
                        if (model != null) {
                            // The entry is created if missing and filled in before searchByUwid
                            // runs. Other activity types get a fresh WordExtraInfo instead.
                            val map = model.wordExtraInfoMap
                            if (map[uwid] == null) {
                                map[uwid] = WordExtraInfo(uwid)
                            }
                            map[uwid]!!.auto_uwid = autoUwid
                            map[uwid]!!.activeDtype = dtype
                            map[uwid]!!.gtype = viewModel?.gtype.toString()
                        }
                        (context as WordPagesActivity).searchByUwid(uwid)
                    } else if (context is RobotChatActivity) {
                        // RobotChatActivity opens the word with only gtype set; the dtype and auto
                        // uwid sent by the page are not passed on.
                        val info = WordExtraInfo(uwid)
                        info.gtype = viewModel?.gtype.toString()
                        (context as RobotChatActivity).openWordPageWithInfo(info)
                    } else if (context is FuluContentWebActivity || context is MainActivity) {
                        // FuluContentWebActivity and MainActivity both go through the base
                        // openWordPageWithInfo, with gtype only.
                        val info = WordExtraInfo(uwid)
                        info.gtype = viewModel?.gtype.toString()
                        context?.openWordPageWithInfo(info)
                    }
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 接收js的跨类型查询
     */
    @JavascriptInterface
    fun searchTextByDtype(cdata: String?) {
        // Cross-type lookup: uwid is required and atype selects the handler in
        // crossSearchWordByAtype. requestPermission is passed as false here, while the parameter
        // defaults to true.
        WelderexLogApi.error(TAG, "searchTextByDtype cdata: $cdata")
        if (cdata == null || cdata.length == 0) {
            return
        }
        try {
            val data = JSONObject(cdata)
            val uwid = data.optString("uwid")
            val dtype = data.optString("dtype")
            val atype = data.optString("atype")
            val text = data.optString("text")
            if (TextUtils.isEmpty(uwid)) return
            crossSearchWordByAtype(uwid, atype, dtype, false)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 接收js的查典内容
     */
    @JavascriptInterface
    fun findWordByUwid(cdata: String?) {
        // Opens a word page for uwid and dtype through the activity. Unlike searchText, there is
        // no empty-uwid check here, so an empty string is passed on.
        if (cdata == null || cdata.length == 0) {
            return
        }
        WelderexLogApi.error(TAG, "findWordByUwid cdata: $cdata")
        try {
            val data = JSONObject(cdata)
            val uwid = data.optString("uwid")
            val dtype = data.optString("dtype")
            if (context != null) {
                // The second argument is always null from this bridge.
                context!!.openWordPagesForDtype(uwid, null, dtype)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun shareBishun() {
        // Forwards the page's share request to onStrokePlayListener.onBSShare on the UI thread.
        WelderexLogApi.error(TAG, "shareBishun")
        context?.runOnUiThread { onStrokePlayListener?.onBSShare() }
    }

    /**
     * 弹出内容面板
     */
    @JavascriptInterface
    fun popupContentPanel(data: String?) {
        // Remembers the page's successCallback, then hands the raw JSON to
        // onWebContentPopupListener on the UI thread. Malformed JSON throws before the callback
        // name is stored, because there is no catch here.
        if (data.isNullOrEmpty()) return
        val result = JSONObject(data)
        evaluationSuccessCallBack = result.optString("successCallback")
        context?.runOnUiThread {
            val listener = onWebContentPopupListener
            if (listener != null) {
                listener.onPopupContentPanel(data)
            }
        }
    }

    /**
     * Reports the popup dictionary's state back to the page through JS popupDictCallback. clode
     * true sends close "1", and false sends close "0". popupDict calls it with a query when a word
     * is queried and with only the flag on dismiss. The query then takes the inherited default,
     * and a null query removes the key.
     */
    override fun popupDictCallback(clode: Boolean, query: String?) {
        try {
            if (context != null) {
                context?.launch {
                    val data = JSONObject()
                    // Worked example: dismissing with no query sends {"close":"1"}. Querying "abc"
                    // while open sends {"close":"0","query":"abc"}.
                    data.put("close", if (clode) "1" else "0")
                    data.put("query", query)
                    callJsMethod("popupDictCallback", data)
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.error(TAG, e.message)
        }

    }

    /**
     * 点击了查典，显示Dialog
     */
    @JavascriptInterface
    override fun popupDict(cdata: String?) {
        // Handles a tap in the text. It looks up candidate words from the text before and after
        // the tap and shows a word-choice dialog. Queries and dismissals from that dialog are
        // relayed through popupDictCallback. A null cdata makes JSONObject throw, which the catch
        // logs.
        WelderexLogApi.error(TAG, "popupDict data: $cdata")
        try {
            val data = JSONObject(cdata)
            //上页第一个
            val prevText = data.optString("prevText")
            //下页第一个
            val nextText = data.optString("nextText")
            // At least one side must be non-empty.
            if (TextUtils.isEmpty(prevText) && TextUtils.isEmpty(nextText)) {
                return
            }
            //排除标点符号
            if (TextUtils.isEmpty(prevText) && nextText.length == 1) {
                // Single-character checks only apply when the other side is empty. The range uses
                // until, so 0xF001 through 0xF101 are rejected and 0xF102 is not. A tap with text
                // on both sides skips this filter.
                val currentWord = nextText.codePointAt(0)
                if (currentWord in 0xf001 until 0xf102) {
                    return
                }
            } else if (TextUtils.isEmpty(nextText) && prevText.length == 1) {
                val currentWord = prevText.codePointAt(0)
                if (currentWord in 0xf001 until 0xf102) {
                    return
                }
            }
            // The lookup source depends on the app's gtype id: 21003 asks the network, and any
            // other value uses the local ".dict" resource.
            val gtype = WelderexAppEnvApi.getGtypeId()
            if (gtype == 21003) {
                // The network result is raw bytes decoded as UTF-8 and expected to be
                // {"data":{"uwid":[...]}}. A missing "data" object throws inside the chain and is
                // logged. A missing or empty uwid array shows no dialog.
                val result = NetworkRequests.getClickWord("21003", null, prevText, nextText)
                if (result != null) {
                    WelderexLogApi.error(TAG, "CLICK_WORD = " + String(result, Charsets.UTF_8))
                    val resultJson = JSONObject(String(result, Charsets.UTF_8))
                    val jsonArray = resultJson.optJSONObject("data").optJSONArray("uwid")
                    if (jsonArray != null) {
                        val uwidList = ArrayList<String>()
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            uwidList.add(jsonArray.get(i).toString())
                        }
                        if (!uwidList.isEmpty()) {
                            //点击查找
                            val word = if (!TextUtils.isEmpty(nextText)) nextText.toString() else prevText.toString()
                            // The dialog title word prefers nextText and falls back to prevText,
                            // for example prev "甲", next "乙" gives "乙".
                            val dialog = AppDialogs.showWordShowForChn(context, uwidList, word)
                            dialog?.queryListener = object : QueryListener {
                                override fun onQuery(query: String) {
                                    popupDictCallback(false, query)
                                }
                            }
                            // Dismissal calls popupDictCallback with only the close flag, so the
                            // page gets {"close":"1"} with no query.
                            dialog?.dismissCallback = { popupDictCallback(true) }
                        }
                    }
                }
            } else {
                // Local path: lookupPair returns tab-separated entries. For example "a\tb" becomes
                // the list [a, b]. A null result becomes an empty list, and no dialog is shown.
                val dict = ResourceBuilder.getDictByType(".dict")
                if (dict != null) {
                    val result = dict.lookupPair(prevText, nextText)
                    val word = if (!TextUtils.isEmpty(nextText)) nextText.toString() else prevText.toString()
                    val groups = if (result != null) result.split("\t").toMutableList() else ArrayList<String>()
                    val wordsList = ArrayList<String>()
                    wordsList.addAll(groups)
                    if (!groups.isEmpty()) {
                        //点击查找
                        val dialog = AppDialogs.showWordShowForChn(context, wordsList, word)
                        dialog?.queryListener = object : QueryListener {
                            override fun onQuery(query: String) {
                                popupDictCallback(false, query)
                            }
                        }
                        dialog?.dismissCallback = { popupDictCallback(true) }
                    }
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 汉语字词收藏状态
     */
    @JavascriptInterface
    override fun getScbStatus(cdata: String?) {
        // Returns favorite states for the word and sentence ids the page lists, merged into one
        // object keyed by id. Worked example: {"word":["u1"],"sentence":["s1"],"callBack":"cb"}
        // with only u1 collected calls cb({"scbStatus":{"u1":"1","s1":"0"}}).
        if (TextUtils.isEmpty(cdata)) return
        WelderexLogApi.error(TAG, "getScbStatus cdata: $cdata")
        try {
            val result = JSONObject(cdata)
            //字词
            val uwids = result.optJSONArray("word")
            //句子
            val senitences = result.optJSONArray("sentence")
            // The callback key here is "callBack" with a capital B, not the "successCallback" used
            // by the other bridge methods.
            val callbackJs = result.optString("callBack")
            // Either array may be missing, but not both. Empty arrays still trigger the callback,
            // with an empty scbStatus object.
            if ((uwids != null || senitences != null) && !TextUtils.isEmpty(callbackJs)) {
                val wordData = JSONObject()
                if (uwids != null && uwids.length() > 0) {
                    val len = uwids.length()
                    for (i in 0 until len) {
                        val uwid = uwids.getString(i)
                        // Word and sentence ids share one object, so an id that appears in both
                        // arrays, or twice in one, ends up as a single key holding the last value
                        // written.
                        wordData.put(uwid, if (FavoriteRepository.isWordCollected(uwid)) "1" else "0")
                    }
                }
                if (senitences != null && senitences.length() > 0) {
                    val len = senitences.length()
                    for (i in 0 until len) {
                        val uwidSent = senitences.getString(i)
                        wordData.put(uwidSent, if (FavoriteRepository.isWordCollected(uwidSent)) "1" else "0")
                    }
                }
                //回调给js
                val returnData = JSONObject()
                returnData.put("scbStatus", wordData)
                callJsMethod(callbackJs, returnData)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 保存页面设置
     */
    @JavascriptInterface
    fun pageSetting(cdata: String?) {
        // Stores each non-empty setting from data under its own preference key, from "098_1" to
        // "098_5". An empty or missing value leaves the stored value unchanged, so the page cannot
        // clear a setting through this call.
        WelderexLogApi.error(TAG, "searchText cdata: $cdata")
        if (cdata.isNullOrEmpty()) return
        try {
            val data = JSONObject(cdata).optJSONObject("data")
            val chinese = data.optString("chinese")
            val english = data.optString("english")
            val exp = data.optString("exp")
            val means = data.optString("means")
            val student = data.optString("student")
            if (!chinese.isNullOrEmpty()) {
                PreferenceWriter.put("098_1", chinese)
            }
            if (!english.isNullOrEmpty()) {
                PreferenceWriter.put("098_2", english)
            }
            if (!exp.isNullOrEmpty()) {
                PreferenceWriter.put("098_3", exp)
            }
            if (!means.isNullOrEmpty()) {
                PreferenceWriter.put("098_4", means)
            }
            if (!student.isNullOrEmpty()) {
                PreferenceWriter.put("098_5", student)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 查询笔顺展开图的权限
     */
    @JavascriptInterface
    fun requestPermission(data: String?) {
        // Tells the page whether the stroke-diagram block for key may be used, by replying
        // {"key":..., "permission":1 or 0} on successCallback. The check uses free-use id 105, as
        // requestPermission_big does.
        WelderexLogApi.error(TAG, "requestPermission cdata: $data")
        if (data == null) return
        try {
            val result = JSONObject(data)
            var blockUwid: String? = null
            //如果有data节点则从data节点获取数据
            if (!result.isNull("data")) {
                // isNull is true both for a missing "data" key and for an explicit JSON null. Only
                // a present, non-null "data" is read for the key. Otherwise the top-level "key" is
                // used.
                val resultObject = result.optJSONObject("data")
                blockUwid = resultObject?.optString("key")
            } else {
                blockUwid = result.optString("key")
            }
            val successCallback = result.optString("successCallback")
            // A missing key or callback name sends nothing back.
            if (blockUwid.isNullOrEmpty() || TextUtils.isEmpty(successCallback)) return
            val resultData = JSONObject()
            resultData.put("key", blockUwid)
            //是否拥有权限
            resultData.put(
                "permission",
                if (viewModel?.canFreeUse(context, 105, blockUwid) == true) 1 else 0
            )
            callJsMethod(successCallback, resultData)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 查询大笔顺的权限
     */
    @JavascriptInterface
    fun requestPermission_big(data: String?) {
        // Same behaviour and free-use id 105 as requestPermission, reached from the large stroke
        // view. It accepts the key either nested under "data" or at the top level.
        WelderexLogApi.error(TAG, "requestPermission_big cdata: $data")
        if (data == null) return
        try {
            val result = JSONObject(data)
            var blockUwid: String? = null
            //如果有data节点则从data节点获取数据
            if (!result.isNull("data")) {
                val resultObject = result.optJSONObject("data")
                blockUwid = resultObject?.optString("key")
            } else {
                blockUwid = result.optString("key")
            }
            val successCallback = result.optString("successCallback")
            if (blockUwid.isNullOrEmpty() || TextUtils.isEmpty(successCallback)) return
            val resultData = JSONObject()
            resultData.put("key", blockUwid)
            //是否拥有权限
            resultData.put(
                "permission",
                if (viewModel?.canFreeUse(context, 105, blockUwid) == true) 1 else 0
            )
            callJsMethod(successCallback, resultData)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 页面刷新时返回当前的id
     */
    @JavascriptInterface
    override fun getPageData(cdata: String?) {
        // Publishes the page's current id from data.currentid to the view model's LiveData.
        // postValue may be called from the bridge's background thread, and observers receive the
        // value on the main thread.
        WelderexLogApi.info(TAG, "getPageData cdata = $cdata")
        if (cdata != null) {
            val currentid = JSONObject(cdata).optJSONObject("data").optString("currentid")
            viewModel?.currentIdLive?.postValue(currentid)
        }
    }

    @JavascriptInterface
    fun hideSearchText(cdata: String) {
        WelderexLogApi.info(TAG, "hideSearchText cdata = $cdata")
        // The payload is ignored. The value -1 is posted to hideSearchLive for its observers.
        viewModel?.hideSearchLive?.postValue(-1)
    }

    /**
     * 职责：无回调的事件点及跳转
     */
    @JavascriptInterface
    fun tellNative(cdata: String?) {
        // Fire-and-forget events from the page: statistics labels, scroll and dialog state
        // changes, and navigation. No JS callback is made. The "click" key is handled on its own
        // first. After that, exactly one branch of the chain hasDialog, shareBishun, toWrite,
        // activeDtype, quickClick, or finally "type" runs.
        WelderexLogApi.error(TAG, "tellNative cdata: $cdata")
        if (cdata.isNullOrEmpty()) {
            return
        }
        // There is no try/catch here, so malformed JSON throws out of the bridge method.
        val data = JSONObject(cdata)
        // Click labels combine a fixed prefix with viewModel.currentUwid. For example, "zuci" on
        // word "u1" records "app_220_u1". A null view model yields just the prefix.
        if (data.has("click")) {
            //点击
            val clickType = data.optString("click")
            if (clickType != null) {
                when (clickType) {
                    "zuci" -> {
                        //组词
                        val statisticsData = IoRepoHolder.getIoRepo()
                        val markWordLabel = "app_220_" + (viewModel?.currentUwid ?: "")
                        statisticsData.addLabel(markWordLabel)
                    }
                    "zaoju" -> {
                        //造句
                        val statisticsData = IoRepoHolder.getIoRepo()
                        val markWordLabel = "app_221_" + (viewModel?.currentUwid ?: "")
                        statisticsData.addLabel(markWordLabel)
                    }
                    "jielong" -> {
                        //接龙
                        val statisticsData = IoRepoHolder.getIoRepo()
                        statisticsData.addLabel("app_404_124")
                        val repo = ReadGoalRepository
                        // "jielong" also records the daily answer in ReadGoalRepository in
                        // addition to the label.
                        repo.recordDailyJielongAnswered()
                    }
                    else -> {
                    }
                }
            }
        }
        // Dialog state: hasDialog "1" locks vertical scroll and enables horizontal scroll. Any
        // other non-empty value restores vertical scroll and closes the dialog state. An empty
        // value skips both, and the labels below.
        if (data.has("hasDialog")) {
            val hasDialog = data.optString("hasDialog")
            val type = data.optString("type")
            if (!TextUtils.isEmpty(hasDialog)) {
                if ("1" != hasDialog) {
                    onWebDialogShowListener?.onWebDialogShow(false)
                    onWebDialogShowListener?.onWebScrollX(false)
                    onWebViewScrollEnableListener?.canVerticalScroll(true)
                } else {
                    onWebDialogShowListener?.onWebScrollX(true)
                    onWebViewScrollEnableListener?.canVerticalScroll(false)
                    // A "shuxie" dialog also reports a visible dialog and adds an "app_24_" label.
                    // Together with the switch below, one "shuxie" message records both
                    // "app_24_<uwid>" and "app_215_<uwid>".
                    if ("shuxie" == type) {
                        onWebDialogShowListener?.onWebDialogShow(true)
                        val statisticsData = IoRepoHolder.getIoRepo()
                        val zici = "app_24_" + (viewModel?.currentUwid ?: "")
                        statisticsData.addLabel(zici)
                    }

                }
                // Each recognised type adds one label with the current uwid and returns. Unknown
                // types fall through to the end of the method.
                when (type) {
                    "tingshuo" -> {
                        //听说
                        val statisticsData = IoRepoHolder.getIoRepo()
                        statisticsData.addLabel("app_214_" + (viewModel?.currentUwid ?: ""))
                        return
                    }
                    "zhishichuang" -> {
                        //知识窗
                        val statisticsData = IoRepoHolder.getIoRepo()
                        statisticsData.addLabel("app_218_" + (viewModel?.currentUwid ?: ""))
                        return
                    }
                    "bianxi" -> {
                        //辨析
                        val statisticsData = IoRepoHolder.getIoRepo()
                        statisticsData.addLabel("app_210_" + (viewModel?.currentUwid ?: ""))
                        return
                    }
                    "jinfan" -> {
                        //近反
                        val statisticsData = IoRepoHolder.getIoRepo()
                        statisticsData.addLabel("app_216_" + (viewModel?.currentUwid ?: ""))
                        return
                    }
                    "shuxie" -> {
                        //书写
                        val statisticsData = IoRepoHolder.getIoRepo()
                        statisticsData.addLabel("app_215_" + (viewModel?.currentUwid ?: ""))
                        return
                    }
                    "yicuo" -> {
                        //易错
                        val statisticsData = IoRepoHolder.getIoRepo()
                        statisticsData.addLabel("app_217_" + (viewModel?.currentUwid ?: ""))
                        return
                    }
                    else -> {
                    }
                }
            }
        } else if (data.has("shareBishun")) {
            //笔顺分享
            val key = data.optString("key")
            // Sharing needs both a key and an activity. The share dialog is shown from within the
            // activity's launch block.
            if (!TextUtils.isEmpty(key) && context != null) {
                context!!.launch {
                    AppDialogs.showShareContent(context, key, null)
                }
                return
            }
        } else if (data.has("toWrite")) {
            //自测
            val key = data.optString("key")
            // The self-write dialog is shown on the current thread with whatever key was sent,
            // including an empty one.
            val statisticsData = IoRepoHolder.getIoRepo()
            statisticsData.addLabel("app_401_wordwrite")
            //自测弹出笔顺
            AppDialogs.showSelfWriteDialog(context, key, false)
            return
        } else if (data.has("activeDtype")) {
            val activeDtype = data.optString("activeDtype")
            val uwid = data.optString("uwid")
            // Records the newly active dtype for the uwid in the message. The label below uses
            // viewModel.currentUwid instead: dtype "21003" gives "app_219_<uwid>", and any other
            // dtype, say "21136", gives "app_222_<uwid>_21136".
            viewModel?.updateActiveDtype(uwid, activeDtype)
            if (activeDtype == "21003") {
                val statisticsData = IoRepoHolder.getIoRepo()
                val markWordLabel = "app_219_" + (viewModel?.currentUwid ?: "")
                statisticsData.addLabel(markWordLabel)
            } else {
                val statisticsData = IoRepoHolder.getIoRepo()
                val markWordLabel = "app_222_" + (viewModel?.currentUwid ?: "") + "_" + activeDtype
                statisticsData.addLabel(markWordLabel)
            }
        } else if (data.has("quickClick")) {
            val quickClick = data.optString("quickClick")
            val statisticsData = IoRepoHolder.getIoRepo()
            // Worked example: quickClick "3" records the label "app_332_3".
            val markWordLabel = "app_332_" + quickClick
            statisticsData.addLabel(markWordLabel)
        } else {
            // The fallback branch dispatches on "type". optString returns "" rather than null, so
            // the null check always passes and unknown types reach the empty else.
            val typeMark = data.optString("type")
            if (typeMark != null) {
                when (typeMark) {
                    "dialog_vip" -> {
                        //state 0 弹出购买
                        val switchData = data.optString("state")
                        // Either state value opens the purchase dialog for id 103 on the UI
                        // thread. Confirming it invokes onWebPurchaseSuccessListener.
                        if (switchData == "0") {
                            context?.runOnUiThread {
                                val purchase = AppDialogs.showPurchase(context, 103)
                                if (purchase != null) {
                                    purchase.confirmCallback = { onWebPurchaseSuccessListener?.invoke() }
                                }
                            }
                        } else {
                            context?.runOnUiThread {
                                val purchase = AppDialogs.showPurchase(context, 103)
                                if (purchase != null) {
                                    purchase.confirmCallback = { onWebPurchaseSuccessListener?.invoke() }
                                }
                            }
                        }
                    }
                    "dialog" -> {
                        // switch 1 opens the dialog state and locks vertical scrolling. Any other
                        // value, including a missing switch (optInt gives 0), closes it and
                        // unlocks vertical scrolling.
                        val switchData = data.optInt("switch")
                        if (switchData == 1) {
                            onWebDialogShowListener?.onWebDialogShow(true)
                            //不能竖向滚动
                            onWebViewScrollEnableListener?.canVerticalScroll(false)
                        } else {
                            onWebDialogShowListener?.onWebDialogShow(false)
                            onWebViewScrollEnableListener?.canVerticalScroll(true)
                        }
                    }
                    "yicuo_share" ->
                        //易错分享
                    {
                        val wordName = data.optString("wordKey")
                        // An empty uwid falls back to the word currently shown by the view model.
                        // A missing easyTypoIndex defaults to 0, and an empty wordKey or a missing
                        // activity cancels the share.
                        var wordId = data.optString("uwid")
                        if (TextUtils.isEmpty(wordId)) {
                            wordId = viewModel?.currentUwid
                        }
                        val easyTypoIndex = data.optInt("easyTypoIndex", 0)
                        val easyTypoKey = data.optString("easyTypoKey")
                        if (TextUtils.isEmpty(wordName) || context == null) {
                            return
                        }
                        context!!.launch {
                            AppDialogs.showShareWithTypo(context, wordId, wordName, easyTypoKey, easyTypoIndex)
                        }
                    }
                    "laiyuan" -> {
                        //来源
                        val uwid = data.optString("uwid")
                        // Opens FuluStudyActivity for bookid. An empty bookid does nothing.
                        val bookid = data.optString("bookid")
                        if (!TextUtils.isEmpty(bookid)) {
                            val intent = Intent(context, FuluStudyActivity::class.java)
                            intent.putExtra("extra_fulu_key", bookid)
                            if (context != null) {
                                context!!.startActivity(intent)
                            }
                        }
                    }
                    "bx" -> {
                        //每日解析
                        val uwid = data.optString("uwid")
                        // Opens the daily-analysis page for one word. The list extra holds only
                        // that uwid, with dtype "104", the localized title and a page-from value
                        // of 1.
                        val uwids = ListUtils.newArrayList(uwid)
                        val intent = Intent(context, FuluContentWebActivity::class.java)
                        intent.putExtra("extra_word_uwid", uwid)
                        intent.putExtra("extra_list_data", uwids)
                        intent.putExtra("extra_page_dtype", "104")
                        intent.putExtra("extra_page_title", context?.getString(R.string.title_daily_analize))
                        intent.putExtra("extra_page_from", 1)
                        context?.startActivity(intent)
                    }
                    "book" -> {
                        val uwid = data.optString("uwid")
                        // page defaults to -1 when absent. When the view model knows the word, a
                        // negative page is replaced by the word's own page: for example page -1
                        // with dictWord.page 37 opens page 37.
                        val page = data.optInt("page", -1)
                        val dtype = data.optString("dtype")
                        val dictWord = viewModel?.getDictWordByUwid(uwid)
                        // For an unknown word the book opens with the raw page and no uwid. dtype
                        // is attached only when non-empty.
                        if (dictWord == null) {
                            val openBookIntent = Intent(context, NativeBookActivity::class.java)
                            openBookIntent.putExtra("extra_data_page", page)
                            if (!TextUtils.isEmpty(dtype)) {
                                openBookIntent.putExtra("extra_data_source", dtype)
                            }
                            context?.startActivity(openBookIntent)
                        } else {
                            val openBookIntent = Intent(context, NativeBookActivity::class.java)
                            openBookIntent.putExtra("extra_data_uwid", uwid)
                            openBookIntent.putExtra("extra_data_page", if (page < 0) dictWord.page else page)
                            if (!TextUtils.isEmpty(dtype)) {
                                openBookIntent.putExtra("extra_data_source", dtype)
                            }
                            context?.startActivity(openBookIntent)
                        }
                    }
                    "load" -> {
                        //释义加载状态
                        val switchData = data.optInt("switch")
                        // Loading state is delivered through the activity's launch block. A
                        // missing switch reaches the listener as 0.
                        context?.launch {
                            onLoadingListener?.onLoad(switchData)
                        }
                    }
                    "poly" -> {
                        val uwid = data.optString("uwid")
                        val dtype = data.optString("dtype")
                        val index1 = data.optString("index1")
                        val index2 = data.optString("index2")
                        // Like searchText, this updates the view model's entry and searches in
                        // place inside WordPagesActivity, or opens a new word page from
                        // MainActivity. Other activities do not navigate.
                        if (!uwid.isNullOrEmpty() && context is WordPagesActivity) {
                            val model = viewModel
                            if (model != null) {
                                val map = model.wordExtraInfoMap
                                if (map[uwid] == null) {
                                    map[uwid] = WordExtraInfo(uwid)
                                }
                                map[uwid]!!.activeDtype = dtype
                            }
                            (context as WordPagesActivity).searchByUwid(uwid)
                        } else if (!uwid.isNullOrEmpty() && context is MainActivity) {
                            val mainContext: BaseActivity = context as MainActivity
                            val info = WordExtraInfo(uwid)
                            info.activeDtype = dtype
                            mainContext.openWordPageWithInfo(info)
                        }
                        // The label is recorded in every case, even without a uwid or navigation.
                        // For example uwid "u1", index1 "2", index2 "0" gives "app_330_u1_2_0".
                        val statisticsData = IoRepoHolder.getIoRepo()
                        statisticsData.addLabel("app_330_${uwid}_${index1}_$index2")
                    }
                    "pull" -> {
                        // switch 1 allows vertical scrolling, and any other value, including a
                        // missing switch, blocks it.
                        val switchData = data.optInt("switch")
                        if (switchData == 1) {
                            //可以滚动
                            onWebViewScrollEnableListener?.canVerticalScroll(true)
                        } else {
                            //不能竖向滚动
                            onWebViewScrollEnableListener?.canVerticalScroll(false)
                        }
                    }
                    "word" -> {
                        val uwid = data.optString("uwid")
                        val auto_uwid = data.optString("aimuwid")
                        val senseIndex = data.optString("senseindex")
                        val wordFinder = data.optString("wordfinder")
                        val hasChaju = data.optInt("hasChaju")
                        val hasStati = data.optInt("hasStatistic")
                        // A uwid that is empty or the literal text "null" is treated as absent,
                        // and the page is sent back to the local index through
                        // onWebUrlRelocateListener.
                        if (!TextUtils.isEmpty(uwid) && uwid != "null") {
                            val ctxWp = context
                            // When the current WordPagesActivity already shows this uwid, its
                            // intent fields are updated before openWordPageWithInfo is called.
                            if (ctxWp is WordPagesActivity && ctxWp.currentUwid == uwid) {
                                ctxWp.intentUwid = uwid
                                ctxWp.intentSenseIndex = senseIndex
                                ctxWp.intentWord = auto_uwid
                            }
                            val extraInfo = WordExtraInfo(uwid)
                            extraInfo.auto_uwid = auto_uwid
                            extraInfo.senseIndex = senseIndex
                            extraInfo.wordfinder = wordFinder
                            extraInfo.gtype = viewModel?.gtype.toString()
                            if (context != null) {
                                context!!.openWordPageWithInfo(extraInfo)
                            }
                        } else {
                            onWebUrlRelocateListener?.onUrlRelocate("https://localhost/index.html", hasChaju, hasStati)
                        }
                    }
                    "bihua" -> {
                        try {
                            val uwid = data.optString("uwid")
                            val key = data.optString("key")
                            // Without an activity the branch returns before any check.
                            val finalContext = context ?: return
                            // A page opened from a book scan skips the free-use check. Otherwise
                            // id 105 decides, and a null view model counts as not allowed.
                            val hasPay = if (!isScanFromBook) {
                                viewModel?.canFreeUse(finalContext, 105, key) ?: false
                            } else {
                                true
                            }
                            if (hasPay) {
                                finalContext.launch {
                                    showBihuaWeb(finalContext, uwid, key)
                                }
                            } else {
                                // A purchase dialog that is still showing blocks a second one. The
                                // reference is replaced each time a new dialog is created, and
                                // becomes null when there is no view model.
                                if (dialogPurchase != null && dialogPurchase!!.showsDialog) {
                                    return
                                }
                                dialogPurchase = viewModel?.showPurchaseDialog(context, 105)
                            }
                        } catch (e: Exception) {
                            WelderexLogApi.error(TAG, e.message)
                        }

                    }
                    "video" -> {
                        //视频
                        val lessonId = data.optString("id")
                        val videoId = data.optString("videoid")
                        val dtype = data.optString("dtype")
                        val uwid = data.optString("uwid")
                        // The video id goes into the VideoPlayExtraData constructor. The lesson
                        // id, dtype and uwid are set afterwards, and the detail-page marker is
                        // passed as a separate extra.
                        val extraData = VideoPlayExtraData(videoId)
                        extraData.lessonId = lessonId
                        extraData.dtype = dtype
                        extraData.uwid = uwid
                        val intent = Intent(context, VideoPlayerActivity1::class.java)
                        intent.putExtra("extra_data", extraData)
                        intent.putExtra("EXTRA_PAGE", "extra_page_detail")
                        context?.startActivity(intent)
                    }
                    "compPic" -> {
                        //场景图片大图预览
                        val uwid = data.optString("uwid")
                        val imgPath = data.optString("imgurl")
                        // Only the last path segment is passed on. For example
                        // "img/scene/pic01.png" becomes "pic01.png", and a path without "/" is
                        // used whole.
                        val imgName = imgPath.substring(imgPath.lastIndexOf("/") + 1)
                        val openImageIntent = Intent(context, SceneImageShowActivity::class.java)
                        openImageIntent.putExtra("extra_file_name", imgName)
                        openImageIntent.putExtra("extra_word_uwid", uwid)
                        context?.startActivity(openImageIntent)
                    }
                    "dialog_search" -> {
                        //搜索弹窗
                        val switchData = data.optInt("switch")
                        // Same handling as "dialog": switch 1 shows the dialog state and locks
                        // vertical scroll.
                        if (switchData == 1) {
                            onWebDialogShowListener?.onWebDialogShow(true)
                            //不能竖向滚动
                            onWebViewScrollEnableListener?.canVerticalScroll(false)
                        } else {
                            onWebDialogShowListener?.onWebDialogShow(false)
                            onWebViewScrollEnableListener?.canVerticalScroll(true)
                        }
                    }
                    "scrollX" -> {
                        // Only horizontal scrolling changes here. Vertical scrolling is re-enabled
                        // for either switch value.
                        val switchData = data.optInt("switch")
                        //横向滚动
                        if (switchData == 1) {
                            onWebDialogShowListener?.onWebScrollX(true)
                            onWebViewScrollEnableListener?.canVerticalScroll(true)
                        } else {
                            onWebDialogShowListener?.onWebScrollX(false)
                            onWebViewScrollEnableListener?.canVerticalScroll(true)
                        }
                    }
                    "ts_share" -> {
                        //分享
                        val uwid = data.optString("uwid")
                        // The dictionary key is looked up before the checks and may be null. The
                        // share dialog then receives a null key.
                        val dictWord = viewModel?.getDictWordByUwid(uwid)
                        if (!TextUtils.isEmpty(uwid) && context != null) {
                            context!!.launch {
                                AppDialogs.showShare(context, uwid, dictWord?.key)
                            }

                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 通知H5展开内容面板
     * @param key 面板的key
     */
    fun triggerContentPanel(key: String?) {
        // Asks the page to expand the panel identified by key, through JS triggerContentPanel. A
        // null key removes "key" from the payload.
        try {
            val data = JSONObject()
            data.put("key", key)
            callJsMethod("triggerContentPanel", data)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * H5弹窗状态变化，切换webview的滚动方式
     */
    @JavascriptInterface
    fun webviewPopCPM(cdata: String) {
        // Switches scroll modes when a page popup changes state. state "0" allows vertical scroll
        // and turns horizontal scroll off. Any other non-empty state does the reverse. An empty or
        // missing state changes nothing.
        WelderexLogApi.error(TAG, "webviewPopCPM cdata: $cdata")
        if (TextUtils.isEmpty(cdata)) {
            return
        }
        try {
            val `object` = JSONObject(cdata)
            val state = `object`.optString("state")
            if (!TextUtils.isEmpty(state)) {
                val isCanScroll = !TextUtils.isEmpty(state) && state == "0"
                onWebViewScrollEnableListener?.canVerticalScroll(isCanScroll)
                onWebDialogShowListener?.onWebScrollX(!isCanScroll)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * Adds uwid to the given JSON object text and sends the result to JS brigeGetData. A null uwid
     * removes the key. Text that is not a JSON object throws a JSONException, which is logged, and
     * nothing is sent.
     */
    fun setImageData(data: String?, uwid: String?) {
        try {
            val result = JSONObject(data)
            result.put("uwid", uwid)
            callJsMethod("brigeGetData", result)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 设置文字大小
     */
    fun setTextSize(size: Int) {
        try {
            val data = JSONObject()
            // The page gets (size + 8) * 2 as font_size, so a size of 12 becomes 40 and a size of
            // 0 becomes 16.
            data.put("font_size", (size + 8) * 2)
            callJsMethod("changeFontSize", data)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    fun updateStrokeAudioPlayStatus() {
        try {
            // Pushes the current stroke-audio mute flag (key "140", default false) to JS
            // onBishunPlayMute, so the page can follow a change made on the native side.
            val strokePlayMute by SharedPreferenceDelegate("140", false)
            val data = JSONObject()
            data.put("isMute", strokePlayMute)
            callJsMethod("onBishunPlayMute", data)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    fun setBianxiData(data: String?) {
        // Sends bianxi data to brigeGetData as raw text, without wrapping it the way loadBixniData
        // does. Null or empty data is ignored.
        if (data != null && data.length != 0) {
            try {
                callJsMethod("brigeGetData", data)
            } catch (e: JSONException) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    /**
     * 弹出笔顺动画面板
     */
    @JavascriptInterface
    fun popBsAnimatePanel() {
        // Opens the stroke animation panel through onStrokePlayListener on the UI thread.
        WelderexLogApi.error(TAG, "popBsAnimatePanel")
        context?.runOnUiThread { onStrokePlayListener?.onPopBSAnimatePanel() }
    }

    /**
     * Receives the page's loading switch from tellNative "load". A missing switch arrives as 0.
     */
    interface onWebDataLoadingListener {
        fun onLoad(state: Int)
    }

    /**
     * Host callbacks for stroke-order events. The bridge methods in this class call the share,
     * panel and step callbacks, each on the UI thread.
     */
    interface OnStrokePlayListener {
        fun onBSShare()
        fun onPopBSAnimatePanel()
        fun onSvgPlayFinished(key: String)
        fun onSvgStepBackComplete(step: String)
        fun onSvgStepPlayComplete(step: String)
        fun onSvgStepPlayStart(step: String)
        /**
         * Implementations may throw JSONException, for example when parsing the data string they
         * receive.
         */
        @Throws(JSONException::class)
        fun requestPermission(data: String?)
    }

    /**
     * Receives the raw JSON text of a popupContentPanel request.
     */
    interface OnWebContentPopupListener {
        fun onPopupContentPanel(data: String?)
    }

    /**
     * Set with true or false by many tellNative branches, by webviewPopCPM, and by the dialog and
     * pull types, so the last message received decides the scroll state.
     */
    interface OnWebViewScrollVerticalEnableListener {
        fun canVerticalScroll(enabled: Boolean)
    }

    /**
     * onWebDialogShow reports whether a page dialog is open, and onWebScrollX whether horizontal
     * scrolling is active. tellNative and webviewPopCPM often call both together.
     */
    interface OnWebDialogShowListener {
        fun onWebDialogShow(show: Boolean)
        fun onWebScrollX(show: Boolean)
    }

    /**
     * Receives a replacement URL and the two page flags from the "word" type in tellNative.
     */
    interface OnWebUrlRelocateListener {
        fun onUrlRelocate(url: String, hasChaju: Int, hasStati: Int)
    }

    /**
     * Callback type for showing or hiding full-text search. This class has no field of this type.
     */
    interface OnFullTextSearchShowListener {
        fun onFullTextSearchShow(show: Boolean)
    }

    /**
     * Gets the "data" array from requestImgPath as the JSONArray parsed from the request.
     */
    interface OnWebImageDownloadCallback {
        fun onDownloadImage(jsonArray: JSONArray)
    }

    /**
     * Called for cross-type lookups that crossSearchWordByAtype does not handle itself.
     */
    interface OnWebCrossDtypeSearchListener {
        fun onCrossSearch(uwid: String, atype: String, dtype: String, requestPermission: Boolean)
    }

    /**
     * Routes a cross-type lookup: atype "210080000" opens a detail page through PushApi when an
     * activity exists. Any other atype goes to onWebCrossDtypeSearchListener, along with the
     * requestPermission flag.
     */
    private fun crossSearchWordByAtype(uwid: String, atype: String, dtype: String, requestPermission: Boolean = true) {
        when (atype) {
            "210080000" -> {
                context?.let { PushApi.openHanfenDetailWithExtras(it, uwid, atype, dtype) }
            }
            else -> {
                onWebCrossDtypeSearchListener?.onCrossSearch(uwid, atype, dtype, requestPermission)
            }
        }
    }

    companion object {

        /**
         * Asset paths relative to the web resource root. The stroke and bianxi prefixes below are
         * chosen per gtype from these constants.
         */
        const val APP_TIPS_HTML = "upgrade/tips.html"
        const val INDEX_MODULE_BIANXI_PATH = "dictpage/bianxi/"
        const val INDEX_MODULE_BISHUN_PATH = "dictpage/bishun/"
        const val INDEX_MODULE_CHAJU = "chaju/"
        const val INDEX_MODULE_FULU = "fulu/"
        const val INDEX_MODULE_TONGJI = "statistic/"
        const val INDEX_MODULE_WORD_PATH = "dictpage/"
        const val RESOURCE_FAVICON_ICON = "favicon.ico"
        const val STATISTIC_HTML = "statistic.html"
        const val WORD_BIANXI_PATH_PREFIX_21136 = "dictpage/bianxi/html"
        const val WORD_STROKE_STEP_PATH_PREFIX_21003 = "lanmu/bishun"
        const val WORD_STROKE_STEP_PATH_PREFIX_21136 = "dictpage/bishun/html"

        /**
         * Computed once, on first use, from the class's simple name, and shared by every log call
         * in this class.
         */
        internal val TAG: String by lazy { WordPageJsInterface::class.java.simpleName }

        /**
         * This is a getter, so every access re-reads WelderexAppEnvApi.getGtypeId(). A gtype of
         * 21003 gives "lanmu/bishun", and any other gtype gives "dictpage/bianxi/html".
         */
        private val bianxiHtmlPrefix: String
            get() = if (WelderexAppEnvApi.getGtypeId() == 21003) {
                WORD_STROKE_STEP_PATH_PREFIX_21003
            } else {
                WORD_BIANXI_PATH_PREFIX_21136
            }

        /**
         * Always the 21003 stroke prefix, whatever the gtype, so the OLD page paths built from it
         * do not change between apps.
         */
        private val strokeHtmlOld: String
            get() = WORD_STROKE_STEP_PATH_PREFIX_21003

        /**
         * A getter, so every access re-reads the gtype id: 21003 gives "lanmu/bishun", and any
         * other gtype gives "dictpage/bishun/html".
         */
        private val strokeHtmlPrefix: String
            get() = if (WelderexAppEnvApi.getGtypeId() == 21003) {
                WORD_STROKE_STEP_PATH_PREFIX_21003
            } else {
                WORD_STROKE_STEP_PATH_PREFIX_21136
            }

        /**
         * An initializer, not a getter: the gtype is read once when the companion is initialised,
         * so this path stays fixed even if the gtype read by the getters below changes later.
         */
        val WORD_STROKE_SINGLE_HTML: String = strokeHtmlPrefix + "/bishunSingle.html"

        /**
         * Resolves to "lanmu/bishun/bishunBig.html" for every gtype.
         */
        val WORD_STROKE_FULLSCREEN_OLD_HTML: String = strokeHtmlOld + "/bishunBig.html"

        val WORD_STROKE_OLD_HTML: String = strokeHtmlOld + "/bishun.html"

        /**
         * Recomputed on every access. For gtype 21003 it is "lanmu/bishun/bishun_ipad.html", and
         * otherwise "dictpage/bishun/html/bishun_ipad.html".
         */
        val HTML_PAGE_STROKE_IPAD: String
            get() = strokeHtmlPrefix + "/bishun_ipad.html"

        val WORD_BIANXI_HTML: String
            get() = bianxiHtmlPrefix + "/bianxi.html"

        val WORD_STROKE_FULLSCREEN_HTML: String
            get() = strokeHtmlPrefix + "/bishunBig.html"

        /**
         * Worked example: gtype 21003 gives "lanmu/bishun/bishun.html", and any other gtype gives
         * "dictpage/bishun/html/bishun.html". The share and step pages below follow the same rule.
         */
        val WORD_STROKE_HTML: String
            get() = strokeHtmlPrefix + "/bishun.html"

        val WORD_STROKE_SHARE_HTML: String
            get() = strokeHtmlPrefix + "/bishunShare.html"

        val WORD_STROKE_STEP_HTML: String
            get() = strokeHtmlPrefix + "/bishunStep.html"

    }
}
