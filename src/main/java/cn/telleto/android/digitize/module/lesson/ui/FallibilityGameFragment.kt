/*
 * Hosts a web-based game in a WelderexWebView and connects it to native account, purchase and
 * grade services. initViews loads module info into the activity-scoped view model, shows a splash
 * image, then loads a fixed localhost index page whose resource requests reach onRequest, which
 * serves bytes from the view model's local dictionary, a resource cache, app assets or a download.
 * Native state flows back to the page through FallibilityGameJsInterface.callJsMethod, mostly as
 * an "updateUserState" JSON payload built after login, data sync, purchase or resume. dtype (set
 * in onCreate) and grant (set in initViews) are read by nearly every later method.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentFallibilityGameLayoutBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.lesson.vm.FallibilityGameViewModel
import cn.telleto.android.digitize.pojo.RankInfo
import cn.telleto.android.digitize.repo.database.api.DBLessonApiHolder
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.web.js.FallibilityGameJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.HardWareConfigHolder
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.DialogFactory
import welderex.hub.GameResourceCache
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FallibilityGameFragment : BaseViewBindingFragment<FragmentFallibilityGameLayoutBinding>(), OnWelderexWebLoadListener {

    /**
     * Domain key read from the "extra_dtype" argument in onCreate; used for the view model lookup,
     * database grade keys, the resource cache and sync calls, several of which force it non-null
     * with !!.
     */
    var dtype: String? = null
    /**
     * Obtained from the hosting activity's ViewModelProvider, so the same instance is shared with
     * anything else in that activity asking for this class; created on first access.
     */
    val viewModel: FallibilityGameViewModel by lazy {
        ViewModelProvider(requireActivity())[FallibilityGameViewModel::class.java]
    }
    var userId: String? = null
    /**
     * Created in initViews and added to webviewFl; until then it is null and the safe calls on it
     * elsewhere do nothing.
     */
    private var webView: WelderexWebView? = null
    var jsInterface: FallibilityGameJsInterface? = null

    /**
     * True until onPageFinished fires.
     */
    var pageLoading = true

    /**
     * Copied from the module info in initViews; when null or empty, popupActivatePanel returns
     * without a dialog and onPageStarted skips the order lookup.
     */
    var grant: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_fallibility_game_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dtype = it.getString("extra_dtype")
        }
    }

    override fun initViews() {
        // Must run before the two reads below, which take grant and the local dictionary from the
        // view model state this call fills.
        viewModel.loadModuleInfo(dtype)
        grant = viewModel.moduleInfo?.grant
        val gameDict = viewModel.gameLocalADict
        val splashPageBytes = gameDict?.getBytes("splash_page.png")
        // Missing, empty or undecodable splash bytes leave gameImage at whatever visibility the
        // layout gives it.
        if (splashPageBytes != null && splashPageBytes.isNotEmpty()) {
            val bitmap = BitmapFactory.decodeByteArray(splashPageBytes, 0, splashPageBytes.size)
            if (bitmap != null) {
                binding.gameImage.isVisible = true
                binding.gameImage.setImageBitmap(bitmap)
            }
        }
        // The bridge keeps a reference to this fragment and receives the domain and web view below
        // once the view exists; the web view is built with the application context, not the
        // activity.
        jsInterface = FallibilityGameJsInterface(activity as? BaseActivity, this)
        webView = WelderexWebView(BaseApplication.getApplication(), jsInterface!!, this)
        binding.webviewFl.addView(webView)
        // Layout params exist only after addView has attached the view to webviewFl, and the cast
        // relies on webviewFl being a FrameLayout.
        webView!!.layoutParams = (webView!!.layoutParams as FrameLayout.LayoutParams).apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
        }
        jsInterface?.domain = dtype
        jsInterface?.webView = webView
        webView?.clearCache(true)
        webView?.loadUrl("https://localhost/index.html")
    }

    override fun initData() {
        (activity as? BaseActivity)?.registerUserLoginListener { isLogin ->
            if (isLogin) {
                // On each successful login, a sync is started and local grade data is pushed to
                // the page through its onRequestUserGrade function.
                syncUserStudyData(dtype, "onRequestUserGrade")
            }
        }
        (activity as? BaseActivity)?.registerCommonDataSyncListener { value ->
            launch(Dispatchers.IO) {
                // Runs on the IO dispatcher because the avatar download and database reads block.
                // Logged-in users get isActive, closeBuy, an optional Base64 avatar, logon "1",
                // gradeData and wrongSet; guests get only logon "0" and closeBuy.
                val mixResultData = JSONObject()
                val headImage = WelderexAppAccountApi.loginUserInfo?.iconUrl ?: ""
                if (WelderexAppAccountApi.isLogin) {
                    if (!userId.isNullOrEmpty()) {
                        // Grade data is saved under the user only when userId holds a value.
                        DBLessonApiHolder.saveGradeData(userId.toString(), dtype.toString())
                    }
                    // When gtypeId is 21003, either the fixed authorization id or the module's
                    // grant counts as active; for any other gtypeId only the fixed id is checked.
                    mixResultData.put("isActive", if (WelderexAppEnvApi.gtypeId == 21003) {
                        if (WelderexAppAuthApi.isAuthorize("5410816", true) || WelderexAppAuthApi.isAuthorize(
                                grant, true
                            )
                        ) "1" else "0"
                    } else {
                        if (WelderexAppAuthApi.isAuthorize("5410816", true)) "1" else "0"
                    }
                    )
                    mixResultData.put("closeBuy", if (isCloseBuy()) 1 else 0)
                    if (headImage.isNotEmpty()) {
                        // A null download result leaves binaryData out of the payload;
                        // Base64.DEFAULT inserts line breaks into the encoded text.
                        val headResponse = WelderexAppRequestApi.downloadFileRequest(headImage)
                        headResponse?.let {
                            mixResultData.put("binaryData", String(Base64.encode(headResponse, Base64.DEFAULT)))
                        }
                    }
                    mixResultData.put("logon", "1")
                    mixResultData.put("gradeData", DBLessonApiHolder.getGradeData(dtype.toString()))
                    mixResultData.put("wrongSet", DBLessonApiHolder.getWrongSet(dtype.toString()))
                    jsInterface?.callJsMethod("updateUserState", mixResultData)
                } else {
                    mixResultData.put("logon", "0")
                    mixResultData.put("closeBuy", if (isCloseBuy()) 1 else 0)
                    jsInterface?.callJsMethod("updateUserState", mixResultData)
                }
            }
        }
    }

    override fun setupViews() {}

    override fun onDestroy() {
        super.onDestroy()
        // Releases the JS bridge when the fragment is destroyed.
        jsInterface?.release()
    }

    /**
     * 上报成绩-失败回调
     */
    fun commitGradeDataLoginFail() {
        // Closes any open progress dialog before reporting the failure to the page.
        dismissActivityDialogs()
        WelderexLogApi.error(getLogTag(), "commitGradeDataLoginFailCallBack")
        try {
            val failData = JSONObject()
            failData.put("failCode", "1")
            failData.put("dtype", dtype?.toString())
            // Local grade data for the domain is cleared before the page is told the commit
            // failed.
            DBLessonApiHolder.clearGradeData(dtype?.toString())
            jsInterface?.callJsMethod("onCommitUserGradeFailed", failData)
        } catch (e: JSONException) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    /**
     * 退出游戏
     */
    fun exitGame() {
        // Runs on the main dispatcher so the dialog and finish happen on the UI thread, with only
        // mixSync moved to IO; the host activity closes only after mixSync returns. dtype!! throws
        // if no domain argument was given.
        launch(Dispatchers.Main) {
            showLoadingDialogWithMessage(getString(R.string.save_lesson_data), true)
            withContext(Dispatchers.IO) {
                RequestApiHolder.api.mixSync(dtype!!, arrayOf(3, 2))
            }
            dismissActivityDialogs()
            finishHostActivity()
        }
    }

    /**
     * Does nothing when grant is empty. With gtypeId 21003 the read-purchase dialog opens for the
     * grant, and state is refreshed only when its result reports payStatus; otherwise the grant
     * purchase dialog opens for the domain and its confirmCallback refreshes the state.
     */
    fun popupActivatePanel(data: String) {
        if (grant.isNullOrEmpty()) {
            return
        }
        if (WelderexAppEnvApi.gtypeId == 21003) {
            DialogFactory.showReadPurchase(activity, grant.toString(), 150)?.apply {
                purchaseCallback = { result ->
                    if (result.payStatus) {
                        launch(Dispatchers.IO) {
                            // Same payload as the data sync listener in initData, sent after a
                            // successful payment.
                            val mixResultData = JSONObject()
                            val headImage = WelderexAppAccountApi.loginUserInfo?.iconUrl ?: ""
                            if (WelderexAppAccountApi.isLogin) {
                                if (!userId.isNullOrEmpty()) {
                                    DBLessonApiHolder.saveGradeData(userId.toString(), dtype.toString())
                                }
                                mixResultData.put("isActive", if (WelderexAppEnvApi.gtypeId == 21003) {
                                    if (WelderexAppAuthApi.isAuthorize("5410816", true) || WelderexAppAuthApi.isAuthorize(
                                            grant, true
                                        )
                                    ) "1" else "0"
                                } else {
                                    if (WelderexAppAuthApi.isAuthorize("5410816", true)) "1" else "0"
                                }
                                )
                                mixResultData.put("closeBuy", if (isCloseBuy()) 1 else 0)
                                if (headImage.isNotEmpty()) {
                                    val headResponse = WelderexAppRequestApi.downloadFileRequest(headImage)
                                    headResponse?.let {
                                        mixResultData.put("binaryData", String(Base64.encode(headResponse, Base64.DEFAULT)))
                                    }
                                }
                                mixResultData.put("logon", "1")
                                mixResultData.put("gradeData", DBLessonApiHolder.getGradeData(dtype.toString()))
                                mixResultData.put("wrongSet", DBLessonApiHolder.getWrongSet(dtype.toString()))
                                jsInterface?.callJsMethod("updateUserState", mixResultData)
                            } else {
                                mixResultData.put("logon", "0")
                                mixResultData.put("closeBuy", if (isCloseBuy()) 1 else 0)
                                jsInterface?.callJsMethod("updateUserState", mixResultData)
                            }
                        }
                    }
                }
            }
        } else {
            DialogFactory.showPurchaseWithGrant(activity, 150, null, dtype)?.apply {
                confirmCallback = {
                    launch(Dispatchers.IO) {
                        // Same payload again, sent when the purchase dialog's confirm callback
                        // fires.
                        val mixResultData = JSONObject()
                        val headImage = WelderexAppAccountApi.loginUserInfo?.iconUrl ?: ""
                        if (WelderexAppAccountApi.isLogin) {
                            if (!userId.isNullOrEmpty()) {
                                DBLessonApiHolder.saveGradeData(userId.toString(), dtype.toString())
                            }
                            mixResultData.put("isActive", if (WelderexAppEnvApi.gtypeId == 21003) {
                                if (WelderexAppAuthApi.isAuthorize("5410816", true) || WelderexAppAuthApi.isAuthorize(
                                        grant, true
                                    )
                                ) "1" else "0"
                            } else {
                                if (WelderexAppAuthApi.isAuthorize("5410816", true)) "1" else "0"
                            }
                            )
                            mixResultData.put("closeBuy", if (isCloseBuy()) 1 else 0)
                            if (headImage.isNotEmpty()) {
                                val headResponse = WelderexAppRequestApi.downloadFileRequest(headImage)
                                headResponse?.let {
                                    mixResultData.put("binaryData", String(Base64.encode(headResponse, Base64.DEFAULT)))
                                }
                            }
                            mixResultData.put("logon", "1")
                            mixResultData.put("gradeData", DBLessonApiHolder.getGradeData(dtype.toString()))
                            mixResultData.put("wrongSet", DBLessonApiHolder.getWrongSet(dtype.toString()))
                            jsInterface?.callJsMethod("updateUserState", mixResultData)
                        } else {
                            mixResultData.put("logon", "0")
                            mixResultData.put("closeBuy", if (isCloseBuy()) 1 else 0)
                            jsInterface?.callJsMethod("updateUserState", mixResultData)
                        }
                    }
                }
            }
        }
    }

    /**
     * 上报成绩-成功回调
     */
    fun syncUserStudyData(resendDtype: String?, callbackFun: String?) {
        // An empty domain goes to the failure path, which clears local grade data and calls
        // onCommitUserGradeFailed.
        dismissActivityDialogs()
        if (resendDtype.isNullOrEmpty()) {
            commitGradeDataLoginFail()
            return
        }
        WelderexLogApi.error(getLogTag(), "syncUserStudyData")
        if (WelderexAppRequestApi.isNetworkAvailable(BaseApplication.getApplication())) {
            // The sync is launched and not awaited, so the payload below is read from the local
            // database as it stands when this method continues.
            launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    RequestApiHolder.api.mixSync(resendDtype, arrayOf(2, 3))
                }
            }
        } else {
            // Without network a toast is shown and the page gets no callback at all.
            showToastRes(R.string.no_network)
            return
        }
        WelderexLogApi.error(getLogTag(), "commitGradeDataSuccessCallBack")
        try {
            val commitResultData = JSONObject()
            commitResultData.put("gradeData", DBLessonApiHolder.getGradeData(resendDtype))
            commitResultData.put("wrongSet", DBLessonApiHolder.getWrongSet(resendDtype))
            commitResultData.put("dtype", resendDtype)
            // A null callbackFun returns here without calling the page; from the login listener it
            // is onRequestUserGrade.
            jsInterface?.callJsMethod(callbackFun ?: return, commitResultData)
        } catch (e: JSONException) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    /**
     * Converts a rank list into the page's rank format and answers the request described by
     * requestId, which is parsed as a JSON object holding id, successCallback and failedCallback.
     * The success callback receives the data only when the list is non-empty and both id and
     * successCallback are present; otherwise failedCallback, if present, receives just the id.
     */
    fun sendRankData(requestId: String?, rankList: List<RankInfo>?) {
        try {
            var resultData: JSONObject? = null
            if (!rankList.isNullOrEmpty()) {
                var selfIndex = -1
                val rankListArray = JSONArray()
                resultData = JSONObject()
                for ((index, info) in rankList.withIndex()) {
                    val item = JSONObject()
                    item.put("head", info.head)
                    item.put("name", info.name)
                    // selfIndex is the position of the first entry whose uid equals current_uid,
                    // counted in rankList itself, so entries later left out of data for a zero
                    // pass count still shift it.
                    if (info.uid?.isNotEmpty() == true && info.current_uid?.isNotEmpty() == true) {
                        if (info.uid.equals(info.current_uid) && selfIndex == -1) {
                            selfIndex = index
                        }
                    }
                    // Splits score into a pass count and a nanosecond time. For 12.25 the fraction
                    // gives 250000000, so pass is 12 and time is 1000000000 - 250000000 =
                    // 750000000.
                    val scoreString = if (info.score == null) 0.0 else info.score!!.toDouble()
                    val passScore: Int
                    val timeNano: Long
                    if (info.score != null && scoreString > 0) {
                        // 通关成绩
                        passScore = if (scoreString == 0.0) {
                            0
                        } else {
                            var integerPart = (scoreString / 1).toInt()
                            // A score with no fractional part counts as one pass fewer with time
                            // 0: 5.0 yields pass 4, and 1.0 yields 0 and is dropped below.
                            if ((scoreString * 1000000000L % 1000000000L).toInt() == 0) {
                                integerPart--
                            }
                            integerPart
                        }
                        // 通关时间（纳秒）
                        timeNano = if (scoreString != 0.0) {
                            val decimalPart = (scoreString * 1000000000L % 1000000000L).toLong()
                            if (decimalPart != 0L) 1000000000L - decimalPart else 0L
                        } else {
                            0L
                        }
                    } else {
                        passScore = 0
                        timeNano = 0
                    }
                    // Entries whose pass count is not positive, including those with null, zero or
                    // negative scores, are left out of data.
                    if (passScore > 0) {
                        item.put("pass", passScore.toString())
                        item.put("time", timeNano.toString())
                        rankListArray.put(item)
                    }
                }
                if (selfIndex != -1) { // 包含自己
                    resultData.put("self_index", selfIndex.toString())
                } else {
                    // When the current user isn't found, self_index is sent as an empty string
                    // rather than omitted.
                    resultData.put("self_index", "")
                }
                resultData.put("data", rankListArray)
                resultData.put("data_type", "2") // 数据类型
                resultData.put("version", WelderexAppEnvApi.ts) // 榜单版本号
            }
            // optString returns an empty string for a missing key, which the emptiness checks
            // below treat like an absent value.
            val requestData = JSONObject(requestId)
            val mId = requestData.optString("id")
            val successCallback = requestData.optString("successCallback")
            val failedCallback = requestData.optString("failedCallback")
            if (!mId.isNullOrEmpty() && !successCallback.isNullOrEmpty() && resultData != null) { // 请求成功且数据不为空
                resultData.put("id", mId)
                jsInterface?.callJsMethod(successCallback, resultData)
            } else if (!failedCallback.isNullOrEmpty()) { // 请求失败且有回调
                val failData = JSONObject()
                failData.put("id", mId)
                jsInterface?.callJsMethod(failedCallback, failData)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    override fun onPageStarted(url: String?) {
        // Order info is looked up only when grant is set; isExperience becomes 1 only when that
        // info reports eperiod true, and isDebug is always 0. Both are written as page globals at
        // each page start.
        val moduleInfo = if (!grant.isNullOrEmpty()) {
            WelderexAppAuthApi.getOrderInfo(grant)
        } else {
            null
        }
        if (moduleInfo?.eperiod == true) {
            webView?.loadUrl("javascript:var isDebug=0,isExperience=1;")
        } else {
            webView?.loadUrl("javascript:var isDebug=0,isExperience=0;")
        }
    }

    override fun onPageFinished(url: String?) {
        pageLoading = false
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onRequest(url: String?): InputStream? {
        var fileBytes: ByteArray?
        val updateResources: (String) -> Unit = { downloadUrl ->
            launch(Dispatchers.IO) {
                // Refreshes a cache entry in the background, keyed by the full url; the current
                // request is still answered with the bytes already found.
                GameResourceCache.saveResourceData(dtype!!, url!!, RequestApiHolder.api.downloadFileBytes(downloadUrl))
            }
        }
        WelderexLogApi.error(viewModel.getTag(), "url: $url")
        if (url.isNullOrEmpty()) {
            return null
        }
        return try {
            val value = url.replace("https://localhost/", "")
            // With sharing disabled the share icon is answered with an empty stream.
            if (!HardWareConfigHolder.isShareEnabled() && value == "assets/share_app_icon.png") {
                ByteArrayInputStream(ByteArray(0))
            } else if (value.contains("index.html")) {
                fileBytes = viewModel.gameLocalADict?.getBytes("index.html")
                if (fileBytes != null) ByteArrayInputStream(fileBytes) else null
            } else if (value.endsWith(".ttf") || value.endsWith(".otf")) {
                WelderexLogApi.error(viewModel.getTag(), "游戏字体：$value")
                // Takes the text after the last slash and lowercases it; for fonts/Title.ttf the
                // asset opened is font_ plus the gtype, then /title.ttf. The extension check is
                // case-sensitive.
                val fontName = value.substring(value.lastIndexOf("/") + 1, value.length)
                BaseApplication.getApplication().resources.assets.open("font_${viewModel.gtype}/${fontName.lowercase()}")
            } else {
                // Only a network result is written to the cache here, and it is saved even when
                // the download returns null.
                fileBytes = GameResourceCache.getResourceBytes(dtype!!, value)
                if (fileBytes == null) {
                    fileBytes = viewModel.gameLocalADict?.getBytes(value)
                    if (fileBytes == null) {
                        fileBytes = RequestApiHolder.api.downloadFileBytes(value)
                        GameResourceCache.saveResourceData(dtype!!, value, fileBytes)
                    } else if (value.startsWith("https://")) {
                        updateResources.invoke(value)
                    }
                }
                if (fileBytes != null) {
                    // 不支持分享时隐藏分享按钮
                    if (!HardWareConfigHolder.isShareEnabled() && value == "css/style.css") {
                        ByteArrayInputStream(
                            String(
                                fileBytes,
                                Charsets.UTF_8
                            ).replace(
                                "shareAppBtn {",
                                "shareAppBtn {opacity: 0;pointer-events: none;"
                            ).toByteArray(Charsets.UTF_8)
                        )
                    } else {
                        ByteArrayInputStream(fileBytes)
                    }
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a missing font asset or a null dtype, gives null.
            null
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Each resume sends isActive and closeBuy to the page; here isActive accepts either
            // the fixed id or the grant for any gtypeId. Before initViews has run jsInterface is
            // null and nothing is sent.
            val mixResultData = JSONObject()
            mixResultData.put(
                "isActive",
                if (WelderexAppAuthApi.isAuthorize("5410816", true) || WelderexAppAuthApi.isAuthorize(grant, true)) "1" else "0"
            )
            mixResultData.put("closeBuy", if (isCloseBuy()) 1 else 0)
            jsInterface?.callJsMethod("updateUserState", mixResultData)
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    companion object {
        /**
         * Reads a boolean through SharedPreferenceDelegate, built with "150" and default false, on
         * each call; in the companion it needs no fragment instance.
         */
        fun isCloseBuy(): Boolean {
            val closeBuy by SharedPreferenceDelegate("150", false)
            return closeBuy
        }
    }
}
