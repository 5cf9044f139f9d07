/*
 * Hosts a lesson web page for one content type in a WebView, reading its setup from the launching
 * intent. The page is wired to a lesson script bridge and a shared home view model. initView
 * builds the WebView and bridge, and initData must run after it. initData loads the lesson data
 * off the main thread, builds a JSON params object and only then loads the page. Requests from the
 * page pass through onRequest, which hands each URL and those params to the view model, while
 * lifecycle and back-key events are forwarded to the bridge.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import welderex.hub.LocalStorageDao
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.web.js.LessonJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.BuildConfig
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.AppConstants
import welderex.hub.AppDialogs
import welderex.hub.TextPreferenceDelegate
import welderex.hub.ViewModelFactory
import welderex.hub.hide
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class HomeModuleIdiomStoryWebActivity : BaseViewBindingActivity<ActivityCleanWebviewBinding>(),
    OnWelderexWebLoadListener {

    /**
     * Lazily resolved on first use, which is in initView; it dereferences currentActivity with !!,
     * so it must not be touched before that is set.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(currentActivity!!, ViewModelFactory()).get(HomeViewModel::class.java)
    }
    private var webView: WelderexWebView? = null
    private var lessonJsInterface: LessonJsInterface? = null
    private var dtype: String? = null
    private var lessonId: String? = null
    private var contentId: String? = null  // 内容id
    private var page: String? = null
    /**
     * Filled in initData just before the page loads; onRequest reads it, so requests made before
     * then see null.
     */
    private var params: JSONObject? = null
    private var html: String? = null
    private var contentJson: String? = null

    override fun getLayoutId() = R.layout.activity_clean_webview

    override fun initView() {
        lessonJsInterface = LessonJsInterface(currentActivity)
        lessonJsInterface?.baseViewModel = viewModel
        // Built on the application context with this activity as load listener, so the page-start,
        // request and scroll callbacks below come back here.
        webView = WelderexWebView(BaseApplication.instance, lessonJsInterface, this)

        binding.webviewContent.removeAllViews()
        binding.webviewContent.addView(webView)

        // The cast assumes webviewContent hands its children FrameLayout params once the WebView
        // has been added to it; the view is then stretched to fill that container.
        val lp = webView!!.layoutParams as FrameLayout.LayoutParams
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT
        webView!!.layoutParams = lp

        lessonJsInterface?.webView = webView
        // This page has no text of its own to give the lesson script.
        lessonJsInterface?.onLessonGetTextCallback = LessonJsInterface.OnLessonGetTextCallback { "" }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress and alert logging only happens in debug builds; alerts still fall
                // through to the default handling.
                if (BuildConfig.DEBUG) WelderexLogApi.debug(logTag, "progress：$newProgress")
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                if (BuildConfig.DEBUG) WelderexLogApi.debug(logTag, "onJsAlert：$message")
                return super.onJsAlert(view, url, message, result)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // File picking from the page is delegated to the bridge, which was created at the
                // start of initView.
                return lessonJsInterface!!.showFileChooser2(filePathCallback, fileChooserParams)
            }
        }

        // 返回
        binding.includeToolbarLayout.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        page = intent.getStringExtra("extra_page")
        dtype = intent.getStringExtra("extra_data")
        lessonId = intent.getStringExtra("extra_id")
        html = intent.getStringExtra("extra_html")
        contentId = intent.getStringExtra("extra_content_id")

        // 全屏横屏显示，隐藏标题栏
        if (AppConstants.ids5095Group.contains(dtype)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            binding.includeToolbarLayout.root.hide()
        }

        lessonJsInterface?.dtype = dtype
        lessonJsInterface?.dtypeName = lessonId
        WelderexLogApi.info(logTag, "dtype=$dtype  id=$lessonId")

        // The 5015 stories play on by themselves: the screen stays on meanwhile.
        if (dtype == "5015") window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // 初始化数据源
                viewModel.initLessonData(dtype, lessonId)
                // 读取内容素材文件
                val model = viewModel
                val resourceDtype = model.dtype
                // The material file is named after the view model's dtype, so "5015" reads
                // "5015.json"; a null resource becomes an empty byte array and so an empty string.
                contentJson =
                    String(
                        HomeViewModel.getWebResource(
                            resourceDtype,
                            model.lessonSource,
                            model.lessonKey,
                            model.lessonVersion,
                            "$resourceDtype.json"
                        ) ?: ByteArray(0),
                        Charsets.UTF_8
                    )
            }
            // 今日推荐 内容id
            val todayRecommend by TextPreferenceDelegate(
                "${WelderexAppEnvApi.getGtypeId()}recommend_lesson_id_$dtype",
                ""
            )
            // The stored recommendation key joins the environment gtype id, "recommend_lesson_id_"
            // and dtype, and defaults to "" when unset.
            WelderexLogApi.info(logTag, "todayRecommend = $todayRecommend")
            val isVip = WelderexAppAuthApi.isAuthorize("5410816", true)
            params = JSONObject()
            when (page) {
                // 列表页
                "go_to_list_page" -> {
                    // An explicit content id from the intent wins; a null or empty one falls back
                    // to today's recommendation.
                    params!!.put(
                        "today_recommend_id",
                        if (contentId.isNullOrEmpty()) todayRecommend else contentId
                    )
                    // If contentJson is empty, JSONObject throws here, and the failure handler
                    // only logs, so isVip, isLogin, closeBuy and wordPageStarStatus are all left
                    // out of params.
                    runCatching {
                        params?.put("content", contentJson?.let { JSONObject(it) } ?: "")
                        params?.put("isVip", if (isVip) "1" else "0")
                        params?.put("isLogin", if (WelderexAppAccountApi.isLogin()) "1" else "0")
                        val closeBuy by SharedPreferenceDelegate("150", false)
                        if (closeBuy) params?.put("closeBuy", 1)

                        val wordPageStarStatus = JSONObject()
                        // Every locally stored key starting with dtype is treated as studied and
                        // sent to the page mapped to "1".
                        val studyHistoried = withContext(Dispatchers.IO) {
                            LocalStorageDao.getKeysWithPrefix(dtype).filterIsInstance<String>()
                        }
                        studyHistoried.forEach { wordPageStarStatus.put(it, "1") }
                        params?.put("wordPageStarStatus", wordPageStarStatus)
                    }.onFailure {
                        WelderexLogApi.error(logTag, "数据为空！！！")
                    }
                }
                // 详情页
                else -> {
                    // The detail page uses the same fallback and writes it back to the field, so
                    // getVodAuth later sends the resolved id.
                    contentId = if (contentId.isNullOrEmpty()) todayRecommend else contentId
                    params!!.put("currentId", contentId)
                    if (intent.getBooleanExtra("extra_daily", false))
                        params?.put("entryType", "day")
                }
            }

            // Loaded only after params is complete, because the page's own requests reach
            // onRequest and read it.
            webView?.loadUrl("https://localhost/$html")
        }

        // A sync that needs a full refresh replays the bridge's login-success handling so the page
        // picks up new account data.
        registerCommonDataSyncListener { needFullSync ->
            if (needFullSync) {
                lessonJsInterface?.onLoginSuccess()
            }
        }
    }

    override fun onPageStarted(url: String?) {

    }

    override fun onRequest(url: String?): InputStream? {
        // Each WebView request is answered by the view model using the current params; a null
        // return leaves the request to the listener's default handling.
        return viewModel.handleLessonUrlRequest(url, params)
    }

    override fun onPageFinished(url: String?) {

    }


    override fun onPause() {
        // Audio is paused before the activity pauses.
        lessonJsInterface?.playOrPauseAudio(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // On every resume, audio is resumed and login state is pushed to the page again, covering
        // logins made in other screens.
        lessonJsInterface?.playOrPauseAudio(true)
        lessonJsInterface?.onLoginSuccess()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 2020 always refresh the page. Outside the English edition, the
        // activity state is checked once, and the market support dialog is shown 3000 ms later.
        if (requestCode == 2020) {
            lessonJsInterface?.callJsMethod("updatePage")
            if (!AppDialogs.isEnglishEdition()) {
                launch(Dispatchers.Main) {
                    if (!this@HomeModuleIdiomStoryWebActivity.isResumed || this@HomeModuleIdiomStoryWebActivity.isFinishing)
                        return@launch
                    delay(3000)
                    AppDialogs.showMarketSupport(true, this@HomeModuleIdiomStoryWebActivity)
                }
            }
        }
    }

    override fun onDestroy() {
        // The bridge is released before the activity tears down.
        lessonJsInterface?.release()
        super.onDestroy()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

    }

    override fun onProgressChanged(newProgress: Int) {

    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks the WebView's history and tells the page to refresh; only when there is
        // no history does the key reach the default handling, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView?.canGoBack() == true) {
            webView!!.goBack()
            lessonJsInterface?.onBackEvent()
            lessonJsInterface?.callJsMethod("updatePage")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The dtype parameter shadows the field. The request also sends this activity's contentId. It
     * runs on IO, and its result goes to the bridge's callback on the main thread, and only if
     * that callback is set.
     */
    fun getVodAuth(videoId: String?, dtype: String?) {
        launch(Dispatchers.Main) {
            val vodData = async(Dispatchers.IO) {
                WelderexAppRequestApi.vodInfo(dtype, null, contentId, videoId)
            }.await()
            lessonJsInterface?.getVodAuthCallback?.invoke(vodData)
        }
    }

    /**
     * Known types map to a study label, so "5095" yields "app_41_study_3". Any other value is used
     * as it stands, so "1234" yields "app_41_1234" and a missing extra yields "app_41_null".
     */
    override fun getStatisticLabel(): String {
        val s = intent.getStringExtra("extra_data")
        val level2Label = when (s) {
            "5095" -> "study_3"
            "5096" -> "study_2"
            "5097" -> "study_1"
            "5015" -> "study_4"
            "5016" -> "study_6"
            "5099" -> "study_8"
            "5100" -> "study_7"
            else -> null
        }
        return "app_41_${level2Label ?: s}"
    }
}
