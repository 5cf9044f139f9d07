/*
 * Hosts a web page that runs entirely inside the app and answers the page's own requests.
 * initArguments reads the intent extras into the view model and passes the exam code to the JS
 * interface. initWebView then attaches the lazily built web view and loads a localhost URL. Every
 * request from that page comes back through onRequest, which serves page files from the cache or
 * the dictionary, fonts from assets, and forwards .php calls over the network. It also builds JSON
 * replies for a few named routes. The view model is the state shared by the activity, the JS
 * interface and the request handler.
 */
package cn.telleto.android.digitize.module.challenge.ui

import android.os.Build
import android.widget.FrameLayout

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityChineseChallengeBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.challenge.vm.ChineseChallengeViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.web.js.ChineseChallengeJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.AccountUtil
import welderex.hub.AppContextHolder
import welderex.hub.ResourceCache
import welderex.hub.AppLogTag
import welderex.hub.AppStats
import welderex.hub.ApiHelper
import welderex.hub.CloseBuyObserver
import welderex.hub.LearningInfoDao
import welderex.hub.StatusBarHelper

import java.io.InputStream
import java.util.Collections
import java.util.Locale

import org.json.JSONObject

class ChineseChallengeActivity : BaseVmDbActivity<ChineseChallengeViewModel, ActivityChineseChallengeBinding>(), OnWelderexWebLoadListener {
    /**
     * Built on first access with the application context and this activity as its load listener,
     * so onRequest and the other callbacks below arrive here. Building it also forces
     * jsInterfaceLazy, which reads viewModel, so it must not be touched before the view model
     * exists.
     */
    val webViewLazy: Lazy<WelderexWebView> = lazy {
        WelderexWebView(
            AppContextHolder.getApp(),
            this@ChineseChallengeActivity.jsInterfaceLazy.value, this@ChineseChallengeActivity
        )
    }

    /**
     * The same instance is given to the web view, receives the exam code as its domain, and later
     * gets the web view itself in initWebView.
     */
    val jsInterfaceLazy: Lazy<ChineseChallengeJsInterface> = lazy {
        ChineseChallengeJsInterface(this@ChineseChallengeActivity, viewModel)
    }

    override fun getLayoutId(): Int = R.layout.activity_chinese_challenge

    override fun initArguments() {
        initialized = true
        val examCode = getIntent().getStringExtra("extra_module_dtype")
        // A missing extra falls back to a fixed default exam code, so examCode is non-null from
        // here on. onRequest relies on that when it reads it with !!.
        viewModel.examCode = examCode ?: "5041"
        jsInterfaceLazy.value.domain = viewModel.examCode
        viewModel.selectedPackage = getIntent().getStringExtra("extra_parent_dtype")
        viewModel.getAllUwidsByPackage()
        AppStats.logEvent(23)
    }

    override fun initView() {
        viewModel.closeBuy.observe(this, CloseBuyObserver(0))
    }

    /**
     * The web view is added to the container first, because its layout params are only cast to
     * FrameLayout.LayoutParams after it has a FrameLayout parent.
     */
    override fun initWebView() {
        dataBinding.flWebContent.addView(this.webView)
        val params = this.webView.getLayoutParams() as FrameLayout.LayoutParams
        // The web view fills its container in both directions.
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        params.height = FrameLayout.LayoutParams.MATCH_PARENT
        this.webView.setLayoutParams(params)
        // The JS interface is handed the web view before the page is loaded.
        jsInterfaceLazy.value.webView = this.webView
        this.webView.clearCache(true)
        this.webView.loadUrl("https://localhost/index.html")
    }

    val webView: WelderexWebView
        get() = webViewLazy.value

    override fun onPageStarted(url: String?) {
    }

    override fun onPageFinished(url: String?) {
    }

    // Serves the challenge page's files locally and answers its API calls.
    override fun onRequest(url: String?): InputStream? {
        val examCode = viewModel.examCode
        WelderexLogApi.info(AppLogTag.getTag(), "url: $url")
        if (!url.isNullOrEmpty()) {
            try {
                val realUrl = url.replace("https://localhost/", "")
                // Matches any path that contains index.html, including one with a query string.
                if (realUrl.contains("index.html")) {
                    val bytes = ChineseChallengeViewModel.loadChallengeBytes("index.html", viewModel.getDictName())
                    if (bytes != null) {
                        return bytes.inputStream()
                    }
                } else if (realUrl.endsWith(".ttf") || realUrl.endsWith(".otf")) {
                    WelderexLogApi.error(AppLogTag.getTag(), "游戏字体：" + realUrl)
                    // Drops the first path segment and keeps the first and third dot-separated
                    // parts. For example, fonts/Kai.v2.ttf becomes Kai.v2.ttf, splits into [Kai,
                    // v2, ttf] and becomes Kai.ttf. It is then lowercased and opened as
                    // font_<gtype>/kai.ttf. With no slash, indexOf gives -1 and the whole path is
                    // kept. Names with four or more parts also keep only parts 0 and 2.
                    val slashIndex = realUrl.indexOf("/")
                    var fontFilePath = realUrl.substring(slashIndex + 1)
                    val parts = fontFilePath.split(".")
                    if (parts.size > 2) {
                        fontFilePath = parts[0] + "." + parts[2]
                    }
                    return AppContextHolder.getApp().resources.assets
                        .open("font_" + viewModel.gtype + "/" + fontFilePath.lowercase(Locale.ROOT))
                } else {
                    // The resource cache is checked first and the dictionary-backed loader only as
                    // a fallback, so cached bytes win over dictionary bytes for the same path.
                    var data: ByteArray? = ResourceCache.getResourceBytes(examCode!!, realUrl)
                    if (data == null) {
                        data = ChineseChallengeViewModel.loadChallengeBytes(realUrl, viewModel.getDictName())
                    }
                    if (data != null) {
                        return data.inputStream()
                    } else if (realUrl.contains(".php")) {
                        viewModel.handleUploadRequest(url)
                        // The original full URL is forwarded, not the stripped path. Escaped
                        // http:\/\/ sequences in the returned JSON text are rewritten to
                        // https:\/\/.
                        val data1: String? = RequestApiHolder.api.requestWebPhp(
                            url,
                            viewModel.selectedPackage
                        )?.replace("http:\\/\\/", "https:\\/\\/")
                        var data2: ByteArray? = null
                        if (data1 != null) {
                            val toByteArray: ByteArray = data1.toByteArray(Charsets.UTF_8)
                            data2 = toByteArray
                        }
                        return data2!!.inputStream()
                    } else {
                        // Takes the route name between the first slash and the query, e.g.
                        // api/list?n=1 gives list. A path without ? falls out of the try and
                        // returns null.
                        val paramConfig = realUrl.substring(realUrl.indexOf("/") + 1)
                        if (paramConfig.contains("?")) {
                            val type = paramConfig.substring(
                                0,
                                paramConfig.indexOf("?")
                            )
                            // Every route that reaches the end gets the same envelope, state 1
                            // with a fixed message and a data object. This holds even when data
                            // stays empty, as with login, the upload routes, or exercise without a
                            // user.
                            var obj = JSONObject()
                            obj.put("state", 1)
                            obj.put("msg", "查询成功")
                            var data = JSONObject()
                            when (type) {
                                "list" -> {
                                    // Prefer exercises not yet practised; start over once all are done.
                                    val currentUWIDs = viewModel.allUwids
                                    // Example: all ids [a,b,c,d] with learned [a,b] leaves [c,d],
                                    // shuffled, and at most 10 are taken. removeAll drops every
                                    // copy of a learned id.
                                    var practiceUWIDs: List<String>? = LearningInfoDao.getLearnedUwids(examCode)?.filterIsInstance<String>()
                                    if (practiceUWIDs == null) {
                                        practiceUWIDs = ArrayList()
                                    }
                                    var exerciseUIDs = currentUWIDs?.toMutableList()
                                    exerciseUIDs?.removeAll(practiceUWIDs)
                                    // When every id has been learned, or the id list is null, the
                                    // learning records for this exam are deleted and the full list
                                    // is used again. If the list is null it stays null and null is
                                    // passed on.
                                    if (exerciseUIDs == null || exerciseUIDs.isNotEmpty() == false) {
                                        LearningInfoDao.deleteLearningInfo(examCode)
                                        exerciseUIDs = currentUWIDs?.toMutableList()
                                    }
                                    if (exerciseUIDs != null) {
                                        Collections.shuffle(exerciseUIDs)
                                    }
                                    val selectedUIDs =
                                        exerciseUIDs?.let {
                                            it.subList(
                                                0,
                                                minOf(10, it.size)
                                            )
                                        }
                                    data.put("list", viewModel.buildExerciseJsonArray(selectedUIDs))
                                }
                                "login" -> BaseApplication.openAccountModule(
                                    this, null, null, null
                                )
                                "uploadQuestions",
                                "uploadwrong" -> viewModel.handleUploadRequest(url)
                                "getLoginState" -> {
                                    // A logged-in state with no user info writes neither islogin
                                    // nor auth, so the page then sees only the optional closeBuy
                                    // flag.
                                    if (WelderexAppAccountApi.isLogin()) {
                                        val user = WelderexAppAccountApi.getLoginUserInfo()
                                        if (user != null) {
                                            val authorize = if (WelderexAppAuthApi.isAuthorize(
                                                    "5410816", true
                                                )
                                            ) 1 else 0
                                            data.put("islogin", 1)
                                            data.put("auth", authorize)
                                            data.put("uid", user.uid)
                                        }
                                    } else {
                                        data.put("islogin", 0)
                                        data.put("auth", 0)
                                    }
                                    // Read through a local delegated property on each request, so
                                    // the current stored value is used every time. The key is only
                                    // added when it is true.
                                    val closeBuy: Boolean by SharedPreferenceDelegate("150", false)
                                    if (closeBuy) {
                                        data.put("closeBuy", 1)
                                    }
                                }
                                "exercise" -> {
                                    // Without a logged-in user no exercise is chosen. Otherwise
                                    // one entry is picked at random from the string list parsed
                                    // out of paper.json.
                                    val user = WelderexAppAccountApi.getLoginUserInfo()
                                    if (user != null) {
                                        data.put("uid", user.uid)
                                        val paperString =
                                            ChineseChallengeViewModel.loadChallengeString("paper.json", viewModel.getDictName())
                                        val list: List<String>? = viewModel.gson.fromJson<List<String>>(
                                            paperString,
                                            object : TypeToken<List<String>>() {}.type
                                        )
                                        data.put(
                                            "exercise",
                                            list!!.random()
                                        )
                                    }
                                }
                                else -> return null
                            }
                            obj.put("data", data)
                            return obj.toString().toByteArray(Charsets.UTF_8).inputStream()
                        }
                    }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(AppLogTag.getTag(), e)
            }
        }
        return null
    }

    override fun onProgressChanged(newProgress: Int) {
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onBackPressed() {
        // Back navigation walks the page's history first and only closes the activity when there
        // is none left.
        if (this.webView.canGoBack()) {
            this.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one. Each time, a JSON object with type login
        // is passed to the JS interface's fetchCallback.
        AccountUtil.getUserInfo()
        val obj = JSONObject()
        obj.put("type", "login")
        jsInterfaceLazy.value.fetchCallback(obj.toString())
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val window = getWindow()
        if (window != null) {
            // The cutout-mode call is limited to API 28 (P) and above. The status bar update runs
            // on every focus change regardless of version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ApiHelper.setShortEdgeCutoutMode(window.getAttributes())
            }
        }
        StatusBarHelper.updateStatusBar(this)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
