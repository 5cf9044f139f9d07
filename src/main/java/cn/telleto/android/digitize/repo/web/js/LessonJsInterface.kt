/*
 * Bridges a lesson web page and the native app. The page calls the @JavascriptInterface methods
 * with a JSON string that holds a data object and usually a successCallback name. The native side
 * answers by calling that page function through callJsMethod, often only after a login check, a
 * purchase dialog or a background read has finished. Native code also pushes events the other way,
 * such as playback progress, loading status, login success and play or pause requests. State
 * shared across calls includes the audio player, the pending file-chooser callback and the
 * video-auth callback, each set by one method and used by another. For the file picker,
 * showFileChooser2 must run before the host activity forwards the picker's result to
 * onFileChooserResult.
 */
package cn.telleto.android.digitize.repo.web.js

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.home.ui.HomeModuleIdiomStoryWebActivity
import cn.telleto.android.digitize.module.home.ui.VideoPlayerActivity
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.pojo.CourseContentDataInfo
import cn.telleto.android.digitize.pojo.VideoPlayExtraData
import cn.telleto.android.digitize.repo.database.api.DBLessonStudyApiHolder
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.framework.repo.network.pojo.AppVodInfo
import com.welderex.framework.repo.pay.pojo.AppPurchaseResultInfo
import com.welderex.log.api.WelderexLogApi
import com.welderex.media.player.AppMediaClient
import com.welderex.policy.api.WelderexUserPolicyApi

import welderex.hub.AppDialogs
import welderex.hub.ModuleInfoStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Android JS和原生交互接口
 *
 */
class LessonJsInterface(context: BaseActivity?) : BaseJsInterface(context) {

    companion object{
        /**
         * Log tag used by every log call below.
         */
        private val TAG: String by lazy { "LessonJsInterface" }

        /** Request code of the page's file picker. */
        const val REQUEST_FILE_CHOOSER = 10101
    }






    /**
     * Set by getVideoPlayauth and not invoked in this class; invoking it with a non-null info
     * answers the page's successCallback with playauth, region and video metadata, while a null
     * info sends nothing.
     */
    var getVodAuthCallback: ((info: AppVodInfo?)->Unit)? = null

    /**
     * Native audio player that the page drives: onBackEvent stops and clears it, release stops it,
     * onPlayerSeekEnd seeks it and the updateKey event stops its inner player.
     */
    var audioPlayer: AppMediaClient? = null

    var dtypeName: String? = null



    /**
     * webview请求获取文本
     *
     */
    fun interface OnLessonGetTextCallback {
        /**
         * Returns the text for the given pid; getText and getGscText pass the result unchanged to
         * the page's successCallback.
         */
        fun onGetText(pid: String): String
    }

    /**
     * When null, getText and getGscText send nothing back to the page.
     */
    var onLessonGetTextCallback: OnLessonGetTextCallback? = null

    /** The page's file chooser waiting for the picked files (see [onFileChooserResult]). */
    private var pendingFileCallback: ValueCallback<Array<Uri?>>? = null

    /**
     * Opens the system picker for the page's file input. The host activity hands the picker's
     * result to [onFileChooserResult]; false (and an empty answer to the page) when nothing can
     * pick files.
     */
    fun showFileChooser2(
        filePathCallback: ValueCallback<Array<Uri?>>?,
        params: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Reads context once so that the null check and the later startActivityForResult use the
        // same activity.
        val activity = context
        // A chooser still waiting from an earlier call is answered with null and cleared before a
        // new one can be stored, so no earlier file callback stays unanswered.
        pendingFileCallback?.onReceiveValue(null)
        pendingFileCallback = null
        // Without an activity nothing can start the picker; the page is still answered with null
        // so its file input is not left waiting.
        if (activity == null || filePathCallback == null) {
            filePathCallback?.onReceiveValue(null)
            return false
        }
        // Uses the intent that WebView built from the input's accept types when params exist;
        // otherwise it falls back to a picker for any openable file type.
        val intent = params?.createIntent()
            ?: Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        return try {
            // pendingFileCallback is stored only after the start succeeds, so a failed launch
            // never leaves behind a callback that onFileChooserResult would answer later.
            activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER)
            pendingFileCallback = filePathCallback
            true
        } catch (e: ActivityNotFoundException) {
            filePathCallback.onReceiveValue(null)
            false
        }
    }

    /** The picker's result (request [REQUEST_FILE_CHOOSER]) for the page's file input. */
    fun onFileChooserResult(resultCode: Int, data: Intent?) {
        // Returns early when no chooser is pending, so a second result for the same request is
        // ignored; clearing the field before answering keeps each callback answered once.
        val callback = pendingFileCallback ?: return
        pendingFileCallback = null
        // Only RESULT_OK yields URIs; parseResult reads them from the result intent, and the map
        // widens Uri to Uri? to match the callback's element type. A cancelled picker answers
        // null, which the page sees as no file chosen.
        val uris: Array<Uri?>? = if (resultCode == Activity.RESULT_OK) {
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)?.map { it as Uri? }?.toTypedArray()
        } else {
            null
        }
        callback.onReceiveValue(uris)
    }






















    /**
     * 接收webview返回事件
     *
     */
    fun onBackEvent() {
        // Stops playback and drops the reference, so a later seek from the page finds no player
        // and does nothing.
        audioPlayer?.stop()
        audioPlayer = null
    }








    /**
     * 向网页同步播放进度
     */
    @Throws(JSONException::class)
    fun onProgressUpdate(progress: Int, duration: Int) {
        // For example (30, 120) sends {progress: 30, duration: 120} to the page function
        // onProgressUpdate, in whatever unit the caller uses.
        val ret = JSONObject().apply {
            put("progress", progress)
            put("duration", duration)
        }
        callJsMethod("onProgressUpdate", ret)
    }

    /**
     * Tells the page's onLoadingStatusUpdate whether loading is running, as the string "1" or "0",
     * plus the percent as a number; for example (true, 40) sends {status: "1", percent: 40}.
     */
    @Throws(JSONException::class)
    fun onLoading(isLoading: Boolean, loadingPercent: Int) {
        val data = JSONObject().apply {
            put("status", if (isLoading) "1" else "0")
            put("percent", loadingPercent)
        }
        callJsMethod("onLoadingStatusUpdate", data)
    }



























    /**
     * 原生通用方法
     * @param cdata json参数,包含需要调用的原生方法
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun tellNative(cdata: String?) {
        WelderexLogApi.v(TAG, "tellNative cdata = $cdata")

        // A null cdata does nothing; malformed JSON throws JSONException out of the method, as
        // declared.
        cdata?.run {
            val jsobj = JSONObject(this)
            val jsdata = jsobj.optJSONObject("data")

            // optString gives an empty string when the key is missing, so the branches that fall
            // back to updatePage test for emptiness, not null.
            val successCallback = jsobj.optString("successCallback")

            // The data's type picks the branch; a type that matches no branch is ignored.
            when (jsdata.optString("type")) {
                "kc_login" -> {
                    BaseApplication.openAccountModule(context, null, null, null)
                }
                "kc_subscribe" -> {
                    val state = jsdata.optString("state")
                    // Subscribing requires login; a logged-out user sees a dialog whose confirm
                    // button opens the account module instead.
                    if (!WelderexAppAccountApi.isLogin()) {
                        AppDialogs.showCommonDialogRes(context, null, R.string.subscription_after_sign_on, R.string.sign_on_now) {
                            BaseApplication.openAccountModule(context, null, null, null)
                        }
                    } else {
                        val respMsg = JSONObject()
                        // State "0" saves the product with the server time and reports the new
                        // state "1"; any other state removes the product and reports "0", so each
                        // call toggles the subscription.
                        if (state == "0") {
                            DBStudyBookApi.saveProductState(dtype!!, WelderexAppEnvApi.getServertime())
                            respMsg.put("state", "1")
                        } else {
                            DBStudyBookApi.removeUserProduct(dtype!!)
                            respMsg.put("state", "0")
                        }
                        callJsMethod(successCallback, respMsg)
                    }
                }
                "kc_vip" -> {
                    // When the gtype id equals 21003, the read-purchase dialog for a fixed grant
                    // is shown; otherwise the generic purchase dialog is shown, with 205 for dtype
                    // "5016" and 203 for every other dtype.
                    if (WelderexAppEnvApi.getGtypeId() == 21003) {
                        // Runs after the dialog's purchase flow; the page gets state "1" only when
                        // the grant or the view model's authentication now reports authorized, and
                        // gets nothing otherwise.
                        AppDialogs.showReadPurchase(context, "1283840", 203)?.purchaseCallback = {
                            if (WelderexAppAuthApi.isAuthorize("1283840", true) || (baseViewModel?.appAuthentication?.isAuthorize() == true)) {
                                val msg = JSONObject().apply {
                                    put("state", "1")
                                }
                                if (!successCallback.isNullOrEmpty())
                                    callJsMethod(successCallback, msg)
                                else
                                    callJsMethod("updatePage", msg)
                            }
                        }
                    } else {
                        AppDialogs.showPurchase(context, if (dtype == "5016") 205 else 203)?.confirmCallback = {
                            if (baseViewModel?.appAuthentication?.isAuthorize() == true) {
                                val msg = JSONObject().apply {
                                    put("state", "1")
                                }
                                if (!successCallback.isNullOrEmpty())
                                    callJsMethod(successCallback, msg)
                                else
                                    callJsMethod("updatePage",msg)
                            }
                        }
                    }
                }
                "kc_vip_page" -> {
                    // When the module info has buy-confirm text, that text is shown first and the
                    // purchase dialog opens only from its callback; without text the purchase
                    // dialog opens directly. Either way, a confirm calls the page's updatePage
                    // with no data.
                    val info = ModuleInfoStore.loadModuleInfo(dtype, baseViewModel?.gson)
                    val buyConfirmText = info?.introInfo?.buyConfirmText
                    if (!buyConfirmText.isNullOrBlank()) {
                        AppDialogs.showBroadcast(context, info?.introInfo?.buyConfirmText ?: "", 1) {
                            AppDialogs.showPurchase(context, 101)?.confirmCallback = {
                                callJsMethod("updatePage")
                            }
                        }
                    } else {
                        AppDialogs.showPurchase(context, 101)?.confirmCallback = {
                            callJsMethod("updatePage")
                        }
                    }
                }


                "kc_course_dialog" -> {
                    // getString, unlike the optString calls, throws JSONException when grant is
                    // missing, which ends the call before any dialog appears.
                    val grant = jsdata.getString("grant")
                    val needSubscribe = jsdata.optString("needSubscribe")
                    // This local dtype from the page shadows the shared dtype, so the subscription
                    // below is saved for the module the page names.
                    val dtype = jsdata.optString("dtype")
                    AppDialogs.showReadPurchase(context, grant, 101)?.purchaseCallback = {
                        if (WelderexAppAuthApi.isAuthorize(grant, true) || (baseViewModel?.appAuthentication?.isAuthorize() == true)) {
                            // The subscription is saved only after authorization succeeds, and
                            // only when the page asked for it with needSubscribe "1".
                            if (needSubscribe == "1") {
                                DBStudyBookApi.saveProductState(dtype, WelderexAppEnvApi.getServertime())
                            }
                            val msg = JSONObject().apply {
                                put("state", "1")
                            }
                            if (!successCallback.isNullOrEmpty())
                                callJsMethod(successCallback, msg)
                            else
                                callJsMethod("updatePage", msg)
                        }
                    }
                }
                "kc_pageData" -> {
                    val dataKey = jsdata.optString("data_key")
                    // Starts on the main thread, moves the resource read to IO and awaits it, so
                    // callJsMethod runs back on the main thread.
                    context?.launch(Dispatchers.Main) {
                        // 在IO线程读取页面资源数据
                        val resData = context!!.async(Dispatchers.IO) {
                            // Starts empty, so a view model that is not a HomeViewModel, or a null
                            // resource, gives the page an empty string.
                            var ret = ByteArray(0)
                            (baseViewModel as? HomeViewModel)?.run {
                                ret = HomeViewModel.getWebResource2(dtype, dict, lessonIndexInfo, buildInLessonIndexInfo, dataKey) ?: ByteArray(0)
                            }
                            // Decodes the bytes as UTF-8 text before handing them to the page.
                            ret.toString(Charsets.UTF_8)
                        }.await()
                        callJsMethod(successCallback, resData)
                    }
                }
                "kc_noNet" -> {
                    // JavaScript interface methods run on a background thread, so the dialog is
                    // posted to the UI thread.
                    WelderexAppThreadApi.executeUiTask {
                        AppDialogs.showNetworkError(context)
                    }
                }
                "updateKey" -> {
                    // Stops only the inner player and keeps audioPlayer set, unlike onBackEvent.
                    audioPlayer?.player?.stop()
                }
            }
        }
    }


























    /**
     * 原生支付
     * @param cdata json参数,支付相关信息
     * 支付成功后回调js
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun pay(cdata: String?) {
        WelderexLogApi.info(TAG, "pay cdata = $cdata")
        // Reads grant, dtype and needSubscribe from data, and the successCallback name from the
        // top level.
        cdata?.run {
            val jsobj = JSONObject(this)
            val data = jsobj.optJSONObject("data")
            val grant = data.optString("grant")
            val dtype = data.optString("dtype")
            val needSubscribe =data.optString("needSubscribe")

            val successCallback = jsobj.optString("successCallback")

            grant?.run {

                // The module info is looked up by grant, so the confirm text comes from the
                // grant's own module.
                val info = ModuleInfoStore.loadModuleInfoFallback(grant, baseViewModel?.gson)
                val buyConfirmText = info?.introInfo?.buyConfirmText

                // Handles the payment result. A failed payment sends nothing; a successful one
                // saves the subscription when needSubscribe is "1", then answers successCallback
                // with state "1", or calls updatePage without data when no callback name was
                // given.
                val payResultCollBack: (AppPurchaseResultInfo) -> Unit = {
                    if (it.payStatus) {
                        if (needSubscribe == "1") {
                            DBStudyBookApi.saveProductState(dtype, WelderexAppEnvApi.getServertime())
                        }
                        if (!successCallback.isNullOrEmpty()) {
                            val json = JSONObject().apply {
                                put("state", "1")
                            }
                            callJsMethod(successCallback, json)
                        } else {
                            callJsMethod("updatePage")
                        }
                    }
                }

                // Non-blank buy-confirm text is shown first and payment starts only from that
                // dialog's callback; otherwise payment starts at once.
                if (!buyConfirmText.isNullOrBlank()) {
                    AppDialogs.showBroadcast(context, info?.introInfo?.buyConfirmText ?: "", 1) {
                        baseViewModel?.startPay(context, grant, payResultCollBack)
                    }
                } else {
                    baseViewModel?.startPay(context, grant, payResultCollBack)
                }
            }
        }
    }


    /**
     * 原生对外链接打开url
     * @param cdata json参数,打开url相关信息
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun openOtherUrl(cdata: String?) {
        WelderexLogApi.info(TAG, "cdata = $cdata")
        cdata?.run {
            val jsobj = JSONObject(this)
            val data = jsobj.optJSONObject("data")
            // isBuildIn "1" opens the url in the app's own web page screen together with dtype;
            // any other value hands the url to an external app.
            val isBuildIn = data.optString("isBuildIn")
            val url = data.optString("url").trim()
            if (isBuildIn == "1") {
                WelderexUserPolicyApi.showWebPage(context, url, null, dtype)
            } else {
                val webPage = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webPage)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // With component and selector cleared and CATEGORY_BROWSABLE added, the
                // ACTION_VIEW intent resolves only by data and category, never to a named
                // component.
                intent.component = null
                intent.selector = null
                // NEW_TASK is needed because the intent starts from the application context, not
                // from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BaseApplication.getAppContext().startActivity(intent)
            }
        }
    }

    /**
     * 阅读页面视频播放
     *
     * @param cdata json参数, 视频信息
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun videoPlayer(cdata: String?) {
        // The network check runs before parsing, so an offline call only shows the error dialog
        // and never opens the player.
        if (!WelderexAppRequestApi.isNetworkAvailable(BaseApplication.getAppContext())) {
            AppDialogs.showNetworkError(context)
            return
        }

        WelderexLogApi.info(TAG, "videoPlayer cdata = $cdata")
        if (cdata != null) {
            val jsobj = JSONObject(cdata)
            val data = jsobj.optJSONObject("data")
            val grant = data.optString("grant")
            val dtype = data.optString("dtype")
            val wordId = data.optString("wordId")
            val videoId = data.optString("videoId")
            val canPlayVideoIdJsonArray = data.optJSONArray("canPlayVideoIds")

            // ids keeps every playable video id in page order, duplicates included, and map points
            // each video id to a content info carrying its wordId; for example [{wordId "w1",
            // videoIds ["a","b"]}, {wordId "w2", videoIds ["c"]}] gives ids [a,b,c], a and b to
            // w1, c to w2, and a repeated id keeps its last wordId.
            val ids = ArrayList<String>()
            val map = HashMap<String, CourseContentDataInfo>()
            if (canPlayVideoIdJsonArray != null) {
                for (i in 0 until canPlayVideoIdJsonArray.length()) {
                    val item = canPlayVideoIdJsonArray.getJSONObject(i)
                    val contentInfo = CourseContentDataInfo()
                    val itemId = item.optString("wordId")
                    contentInfo.id = itemId
                    val videoIdsJsonArray = item.optJSONArray("videoIds")
                    for (j in 0 until videoIdsJsonArray.length()) {
                        ids.add(videoIdsJsonArray.getString(j))
                        map[videoIdsJsonArray.getString(j)] = contentInfo
                    }
                }
            }
            // The starting videoId goes to the constructor; the flags set continuous play, lesson
            // mode and info display to "1".
            val extra = VideoPlayExtraData(videoId).apply {
                this.grant = grant
                this.dtype = dtype
                this.isContinuousPlay = "1"
                this.videoIdList = ids
                this.itemIdHash = map
                this.isLesson = "1"
                this.isShowInfo = "1"
            }

            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("extra_data", extra)
            context?.startActivityForResult(intent, 2020)
        }
    }

    /**
     * 为页面提供播放权证
     *
     * @param cdata json参数, videoid
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getVideoPlayauth(cdata: String?) {
        WelderexLogApi.info(TAG, "getVideoPlayauth() cdata = $cdata")
        cdata?.run {
            val jsobj = JSONObject(this)
            val data = jsobj.optJSONObject("data")
            val successCallback = jsobj.optString("successCallback")
            // The page's videoid is passed as the grant id to getVodAuth, together with the shared
            // dtype.
            val grantId = data.optString("videoid")

            // Only a HomeModuleIdiomStoryWebActivity host makes the auth request; on any other
            // host the callback is still stored but no request is made here.
            if (WelderexAppRequestApi.isNetworkAvailable(context)) {
                (context as? HomeModuleIdiomStoryWebActivity)?.getVodAuth(grantId, dtype)
                // The answer comes later through getVodAuthCallback, which packs state 1,
                // playauth, region and the metadata under capitalized keys; a missing metadata
                // field is left out of the object.
                getVodAuthCallback = {
                    it?.run {
                        val videoMetaHolder = JSONObject().apply {
                            put("CoverURL", videometa?.coverURL)
                            put("Duration", videometa?.duration)
                            put("Status", videometa?.status)
                            put("Title", videometa?.title)
                            put("VideoId", videometa?.videoId)
                        }

                        val ret = JSONObject().apply {
                            put("state", 1)
                            put("playauth", playauth)
                            put("region", region)
                            put("videometa", videoMetaHolder)
                        }
                        callJsMethod(successCallback, ret)
                    }
                }

            } else {
                // When offline, the fixed page function getVideoPlayauthFailed is called instead
                // of successCallback.
                val failedMethod = "getVideoPlayauthFailed"
                callJsMethod(failedMethod)
            }
        }

    }




    /**
     * Closes the host activity; cdata is ignored.
     */
    @JavascriptInterface
    fun exit(cdata: String?) {
        context?.finish()
    }

    /**
     * Opens the product purchase screen for the shared dtype; cdata is only logged.
     */
    @JavascriptInterface
    fun buyVip(cdata: String?) {
        WelderexLogApi.info(TAG, "videoPlayer cdata = $cdata")

        Intent(context, ProductPurchaseActivity::class.java).apply {
            this.putExtra("extra_dtype", dtype)
        }.run {
            context?.startActivity(this)
        }
    }

    /**
     * Opens the account module; cdata is only logged.
     */
    @JavascriptInterface
    fun login(cdata: String?) {
        WelderexLogApi.info(TAG, "videoPlayer cdata = $cdata")
        BaseApplication.openAccountModule(context, null, null, null)
    }









    /**
     * 网页通知播放或暂停，原生无需处理
     */
    @JavascriptInterface
    fun onPlayerStartOrPause(cdata: String?) {


    }

    /**
     * [cdata]
     * fromUser 是否为用户拖动
     * seekTo 拖动跳转到指定位置
     */
    @JavascriptInterface
    fun onPlayerSeekEnd(cdata: String?) {
        WelderexLogApi.info(TAG, "onPlayerSeekEnd() cdata = $cdata")
        // Null or empty input is ignored, and parse errors are logged, not thrown, unlike the
        // methods that declare JSONException.
        if (cdata == null || cdata.isEmpty()) return
        try {
            val jsobj = JSONObject(cdata)
            // Only seeks with fromUser "1" reach the native player; seekTo falls back to 0 when it
            // is absent.
            val fromUser = jsobj.optString("fromUser") == "1"
            if (fromUser) {
                val seekTo = jsobj.optInt("seekTo")
                audioPlayer?.seekTo(seekTo)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }


    /**
     * 获取课程相关文本
     * @param cdata json参数, pid
     */
    @JavascriptInterface
    fun getText(cdata: String?) {
        WelderexLogApi.info(TAG, "getText() cdata = $cdata")
        // Reads pid from data, asks onLessonGetTextCallback for its text and passes that text
        // unchanged to successCallback; errors are logged, not thrown.
        if (cdata == null || cdata.isEmpty()) return
        try {
            val jsobj = JSONObject(cdata)
            val data = jsobj.optJSONObject("data")
            val successCallback = jsobj.optString("successCallback")
            val pid = data.optString("pid")
            onLessonGetTextCallback?.onGetText(pid)?.run {
                callJsMethod(successCallback, this)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 获取课程相关文本
     * @param cdata json参数, pid
     */
    @JavascriptInterface
    fun getGscText(cdata: String?) {
        WelderexLogApi.info(TAG, "getGscText() cdata = $cdata")
        // Runs the same steps as getText and uses the same onLessonGetTextCallback.
        if (cdata == null || cdata.isEmpty()) return
        try {
            val jsobj = JSONObject(cdata)
            val data = jsobj.optJSONObject("data")
            val successCallback = jsobj.optString("successCallback")
            val pid = data.optString("pid")
            onLessonGetTextCallback?.onGetText(pid)?.run {
                callJsMethod(successCallback, this)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }


    /**
     * 获取用户购买
     * @param cdata json参数, grant
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getAuthorityInfo(cdata: String?) {
        WelderexLogApi.info(TAG, "getAuthorityInfo cdata = $cdata")
        cdata?.run {
            val jsobj = JSONObject(this)
            val data = jsobj.optJSONObject("data")

            val successCallback = jsobj.optString("successCallback")
            val packageId = data.optString("grant")
            val dtype = data.optString("dtype")
            val info = ModuleInfoStore.loadModuleInfoFallback(packageId, baseViewModel?.gson)

            // isPay checks the grant with false and isAuthority checks it with true; both go to
            // the page as "1" or "0" strings, together with login and VIP state.
            val isPay = if(WelderexAppAuthApi.isAuthorize(packageId, false)) "1" else "0"
            val isLogin = if (WelderexAppAccountApi.isLogin()) "1" else "0"

            // VIP is "1" when a fixed grant is authorized or, failing that, when the view model's
            // authentication reports authorized.
            val isVip = if (WelderexAppAuthApi.isAuthorize("5376768", false)) "1" else {
                if(baseViewModel?.appAuthentication?.isAuthorize() == true) {
                    "1"
                } else {
                    "0"
                }
            }
            val isAuthority = if(WelderexAppAuthApi.isAuthorize(packageId, true)) "1" else "0"

            val ret = JSONObject().apply {
                put("isPay", isPay)
                put("isLogin", isLogin)
                put("isVip", isVip)
                put("isAuthority", isAuthority)
                // Prices come from the grant's module info; with no info they are null, and
                // org.json's put with a null value leaves the key out.
                put("original_price", info?.priceInfo?.price)
                put("vip_price", info?.priceInfo?.vip_price)

                // freeWords is always sent, as an empty array when the info lists no free words.
                put("freeWords", JSONArray().apply {
                    info?.introInfo?.free?.forEach {
                        put(it)
                    }
                })
            }
            callJsMethod(successCallback, ret)
        }
    }


    /**
     * 标记课程学习状态
     * @param cdata json参数, uwid
     */
    @JavascriptInterface
    fun addStar(cdata: String?) {
        // Unlike the other methods, uwid is read from the top level of the JSON, not from data.
        if (cdata.isNullOrEmpty()) {
            return
        }
        WelderexLogApi.error(TAG, "addStar cdata: $cdata")
        try {
            val json = JSONObject(cdata)
            val uwId = json.optString("uwid")
            // A null dtype becomes the text "null" through toString before it is passed on.
            DBLessonStudyApiHolder.helper.markLessonState(dtype.toString() ,uwId)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }



    /**
     * 获取模块播报信息
     * @param cdata json参数, domain
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getActiveInfo(cdata: String?) {
        WelderexLogApi.info(TAG, "getActiveInfo cdata = $cdata")

        cdata?.apply {
            val jsobj = JSONObject(this)
            val data = jsobj.optJSONObject("data")
            val successCallback = jsobj.optString("successCallback")

            // domain is read from the top level; when it is empty or missing, the shared dtype is
            // used, reached through the label because the local name shadows it.
            val dtype = jsobj.optString("domain").let{
                if(it.isNullOrEmpty()) this@LessonJsInterface.dtype else it
            }

            val moduleInfo = ModuleInfoStore.loadModuleIntro(dtype, baseViewModel?.gson)

            val ret = JSONObject()
            // A missing module intro sends an empty object; otherwise each field defaults to an
            // empty string, except the color, which defaults to #E4504F.
            moduleInfo?.run {
                ret.put("broadcastText", broadcastText ?: "")
                ret.put("broadcastColor", broadcastColor ?: "#E4504F")
                ret.put("broadcastFontSize", broadcastFontSize ?: "")
                ret.put("broadcastFontStyle", broadcastFontStyle ?: "")
            }

            callJsMethod(successCallback, ret)
        }
    }


    /**
     * 登录成功后通知网页刷新状态
     */
    fun onLoginSuccess() {
        // isSubscribe checks the current user's stored products for the shared dtype.
        val ret = JSONObject().apply {
            val isVipGranted = (baseViewModel?.appAuthentication?.isAuthorize() == true)
            put("isVip", if (isVipGranted) "1" else "0")
            put("isSubscribe", if (DBStudyBookApi.hasUserProduct(WelderexAppAccountApi.getCurrentLoginUserUid(), dtype)) "1" else "0")
        }

        // The same object goes to both updatePage and getVipSccuess, so either page handler can
        // refresh its state.
        callJsMethod("updatePage", ret)
        callJsMethod("getVipSccuess", ret)
    }

    /**
     * 通知网页播放或暂停音频
     */
    fun playOrPauseAudio(play: Boolean) {
        // For example play=true sends {state: "1"} to the page's playOrPauseAudio.
        val ret = JSONObject().apply {
            put("state", if (play) "1" else "0")
        }
        callJsMethod("playOrPauseAudio", ret)
    }




    /**
     * 释放组件
     */
    override fun release() {
        // Passing false clears only the in-memory cache and keeps disk files; the audio player is
        // stopped but its reference is kept, unlike in onBackEvent.
        webView?.clearCache(false)
        audioPlayer?.stop()
        webView?.release()
    }
}
