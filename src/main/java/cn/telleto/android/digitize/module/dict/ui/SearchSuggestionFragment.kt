/*
 * Hosts a WebView that renders a bundled search-suggestion page and answers that page's resource
 * requests from local assets, caches and network calls. The companion factories put arguments in a
 * Bundle, which onCreate reads. initViews then builds the WebView, wires the JS bridge listeners
 * and loads the page. onPageStarted and onPageFinished toggle the loading overlay, and
 * onPageFinished pushes the current key into the page through updateSearchKey. onRequest picks a
 * data source by URL pattern: paid suggestions, dictionary suggestions built by the view model,
 * fonts, audio or assets. When it gets no data it returns an empty stream and shows a reload
 * button that resends the key.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.res.Configuration
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentSuggestionBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.web.js.SuggestJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogStrokeShow

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.FileUtils
import welderex.hub.ResumeCallback
import welderex.hub.SearchSuggestFindWordListener
import welderex.hub.SearchTypeResolver
import welderex.hub.StringChecker
import welderex.hub.SuggestJsListener
import welderex.hub.ViewClickDispatcher
import welderex.hub.WebContentPopupListener

import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.InputStream

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchSuggestionFragment : BaseViewBindingFragment<FragmentSuggestionBinding>(),
    View.OnClickListener,
    OnWelderexWebLoadListener {

    /**
     * Invoked with true from onResume, after the WebView has been resumed.
     */
    var resumeCallback: ResumeCallback? = null

    //控制show一次提示，不再show
    private var showImageGuidePage: Boolean by SharedPreferenceDelegate("033_3", true)
    /**
     * Read from preference key "118" (default false) and passed to the page on every
     * updataSearchText call.
     */
    val vvip: Boolean by SharedPreferenceDelegate("118", false)

    private val activateRequestIds = mutableMapOf<Any, Any>()

    /**
     * Dismissed on configuration change so the dialog is not left over a re-laid-out screen.
     */
    var strokeDialog: DialogStrokeShow? = null

    private var inputKey: String? = null
    private var inputType: String? = null
    /**
     * Stays null if the fragment has no arguments. Bundle.getInt yields 0 when the key is missing.
     * A value of 1 is used once by updateSearchKey and then reset to 0.
     */
    private var defaultTab: Int? = null

    var webView: WelderexWebView? = null
    var jsInterface: SuggestJsInterface? = null

    /**
     * Scoped to the activity, so the fragment shares search state (searchKey, gtype) with the host
     * and its other fragments.
     */
    val viewModel: WordSearchViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        )[WordSearchViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_suggestion;
    }

    /**
     * Clearing the container first prevents a second WebView from stacking on an old one when the
     * view is rebuilt. The WebView is created with the application context, not the activity.
     */
    override fun initViews() {
        binding.tvReload.setOnClickListener(this)
        binding.webviewContent.removeAllViews()
        jsInterface = SuggestJsInterface(activity as? BaseActivity)
        jsInterface!!.baseViewModel = viewModel
        webView = WelderexWebView(BaseApplication.getApplication(), jsInterface!!, this)
        binding.webviewContent.addView(webView)
        // The cast assumes webviewContent hands out FrameLayout params; any other container type
        // would throw here.
        val layoutParams = webView!!.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        webView!!.layoutParams = layoutParams
        jsInterface?.webView = webView
        jsInterface?.onWebLoadingListener = SuggestJsListener(this)
        jsInterface?.onWebContentPopupListener = WebContentPopupListener(this)
        jsInterface?.onSuggestFindWordListener = SearchSuggestFindWordListener(this)
        jsInterface?.onSearchTypeCallback = SearchTypeResolver(this)
        //loadUrl
        if ("input_search_sentence" == inputType) {
            webView?.loadUrl("https://localhost/index.html")
        } else {
            webView?.loadUrl("https://localhost/index.html")
        }
    }

    override fun setupViews() {

    }

    override fun loadFragmentData() {

    }

    /**
     * Resets the reload and loading views, then records the key both here and in the shared view
     * model before sending it to the page.
     */
    fun updateSearchKey(inputText: String?, tongyin: Boolean) {
        WelderexLogApi.error(
            getLogTag(),
            "updateSearchKey : inputText=$inputText tongyin=$tongyin"
        )
        binding.tvReload.visibility = View.GONE
        binding.layoutLlLoading.llLoading.visibility = View.GONE
        inputKey = inputText
        viewModel.searchKey = inputKey
        // Homophone info is only looked up for a single-character key, when asked for or when the
        // fragment opened on tab 1. Example: key "x" with defaultTab 1 sends true as the third
        // argument if the dictionary entry's tongyin is non-empty. defaultTab is then set to 0, so
        // this tab path runs only on the first update.
        if ((tongyin || defaultTab == 1) && inputKey != null && inputKey!!.length == 1) {
            val light = viewModel.getDictWordByKey(inputKey)
            jsInterface?.updataSearchText(inputKey, vvip, !(light?.tongyin.isNullOrEmpty()))
            defaultTab = 0
        } else {
            jsInterface?.updataSearchText(inputKey, vvip)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reload -> {
                binding.tvReload.visibility = View.GONE
                binding.layoutLlLoading.llLoading.visibility = View.GONE
                // Resends the last key, so the page retries the requests that failed.
                updateSearchKey(inputKey, false)
            }

            R.id.iv_close -> finishHostActivity()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        strokeDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputKey = arguments?.getString("extra_input_key")
        inputType = arguments?.getString("extra_input_type")
        defaultTab = arguments?.getInt("extra_default_tab")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WelderexLogApi.error(getLogTag(), "onDestroyView()")
        jsInterface?.release()
    }

    /**
     * The 500 ms delay runs before the one-time guide overlay is checked. Clearing the preference
     * right after showing the overlay keeps it from appearing on later pages.
     */
    override fun onPageFinished(url: String?) {
        updateSearchKey(inputKey, false)
        binding.layoutLlLoading.llLoading.visibility = View.GONE
        launch {
            delay(500)
            if (showImageGuidePage) {
                binding.llSuggestGuide.visibility = View.VISIBLE
                binding.llSuggestGuide.setOnClickListener(
                    ViewClickDispatcher(
                        this@SearchSuggestionFragment, 11
                    )
                )
                showImageGuidePage = false
            } else {
                binding.llSuggestGuide.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a transparent, text-less loading overlay that onPageFinished or a failed request hides
     * again.
     */
    override fun onPageStarted(url: String?) {
        binding.tvReload.visibility = View.GONE
        binding.layoutLlLoading.tvLoading.text = null
        binding.layoutLlLoading.llLoading.setBackgroundResource(R.color.base_transparent)
        binding.layoutLlLoading.llLoading.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onProgressChanged(newProgress: Int) {

    }

    /**
     * Never returns null: a missing stream becomes an empty one. A failure flagged with success =
     * false also surfaces the reload button.
     */
    override fun onRequest(url: String?): InputStream? {
        WelderexLogApi.error(WordSearchViewModel.TAG, "url: $url")
        var workValue: InputStream? =
            if (url != null && url.isNotEmpty()) {
                //false表示数据获取失败，需要提示刷新
                var success = true
                val stream: InputStream? = try {
                    if (url.contains("paywebsugg.php?")) {
                        val uri = Uri.parse(url)
                        var key = uri.getQueryParameter("q")
                        // The query is capped at 40 characters. A 50-character q is cut to its
                        // first 40 before the cache lookup and the request.
                        key = if ((key?.length ?: 0) > 40) key?.substring(0, 40) else key
                        if (!key.isNullOrEmpty()) {
                            // The cache is keyed by the view model's gtype plus the truncated key.
                            // Only non-null responses are stored, so a failed fetch is retried
                            // next time.
                            var cache = StringChecker.getCached(viewModel.gtype.toString(), key)
                            if (cache == null) {
                                val product = WelderexAppEnvApi.getGtypeId().toString()
                                cache = RequestApiHolder.api.getPaywebSuggestion(key, product)
                                if (cache != null) {
                                    StringChecker.putCached(viewModel.gtype.toString(), key, cache)
                                }
                            }
                            if (cache != null) {
                                // The cached payload is stored raw and decoded on every hit
                                // through viewModel.decodeBytes.
                                ByteArrayInputStream(viewModel.decodeBytes(cache))
                            } else {
                                success = false
                                null
                            }
                        } else {
                            // An empty or missing q leaves success true, so the page gets an empty
                            // stream without the reload prompt.
                            null
                        }
                    } else if (url.contains("getsuggdict.php?")) {
                        val sanitizer = UrlQuerySanitizer(url)
                        val parameter: MutableList<UrlQuerySanitizer.ParameterValuePair> =
                            sanitizer.parameterList
                        val sj = mutableListOf<String>()
                        val d = mutableListOf<String>()
                        var dtype: String? = null
                        var actives: String? = null
                        // The repeated qs[] and dictionary[] values are kept in URL order. For
                        // dtype and activedict a later occurrence overwrites an earlier one.
                        for (pair in parameter) {
                            when (pair.mParameter) {
                                "qs[]" -> {
                                    sj.add(pair.mValue)
                                }

                                "dtype" -> {
                                    dtype = pair.mValue
                                }

                                "dictionary[]" -> {
                                    d.add(pair.mValue)
                                }

                                "activedict" -> {
                                    actives = pair.mValue
                                }
                            }
                        }
                        val json = viewModel.buildSuggestResponse(
                            sj, dtype ?: viewModel.gtype.toString(), actives, d
                        )
                        ByteArrayInputStream(json.toByteArray())
                    } else if (url.endsWith(".ttf") || url.endsWith(".otf")) {
                        // The font file name is taken after the last slash and lowercased. For
                        // example, .../Kai.ttf with gtype 3 opens asset font_3/kai.ttf. The suffix
                        // match itself is case-sensitive.
                        val fileName = url.substring(url.lastIndexOf("/") + 1)
                        BaseApplication.getApplication().resources.assets.open(
                            "font_${viewModel.gtype}/${fileName.lowercase()}"
                        )
                    } else if (url.endsWith(".mp3") && url.startsWith("http")) {
                        val fileName = url.substring(url.lastIndexOf("/") + 1)
                        val localPath =
                            FileUtils.getDirPath(BaseApplication.getApplication(), "audio/") + fileName
                        // Audio is cached under the app's audio directory by file name. On a miss
                        // the download is written there first and the same bytes are served.
                        if (FileUtils.exists(localPath)) {
                            FileInputStream(localPath)
                        } else {
                            val bytes = RequestApiHolder.api.downloadFileBytes(url)
                            if (bytes != null) {
                                FileUtils.writeBytes(localPath, bytes)
                                ByteArrayInputStream(bytes)
                            } else {
                                null
                            }
                        }
                    } else {
                        var assetPath: String = url.replace("https://localhost/", "")
                        if (!assetPath.startsWith("suggest_${viewModel.gtype}")) {
                            assetPath = "suggest_${viewModel.gtype.toString()}/${assetPath}"
                        }
                        //去掉url中的查询参数
                        if (assetPath.contains("?")) {
                            assetPath = assetPath.substring(0, assetPath.indexOf("?"))
                        }
                        BaseApplication.getApplication().resources.assets.open(assetPath)
                    }
                } catch (e: Exception) {
                    // Any exception, such as a missing asset or a network error, yields null
                    // without setting success false. The page then receives an empty stream and no
                    // reload prompt.
                    null
                }
                if (stream == null) {
                    WelderexLogApi.error(WordSearchViewModel.TAG, "empty data url: $url")
                }
                if (success) stream ?: ByteArrayInputStream(ByteArray(0)) else null
            } else {
                null
            }

        // Only reached when success was false or the URL was null or empty. The UI change runs in
        // a coroutine via launch.
        if (workValue == null) {
            workValue = ByteArrayInputStream(ByteArray(0))
            launch {
                binding.tvReload.setText(R.string.refresh_error_net_suggestion_data)
                binding.tvReload.visibility = View.VISIBLE
                binding.layoutLlLoading.llLoading.visibility = View.GONE
            }
        }
        return workValue
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        resumeCallback?.onResumed(true)
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

    }

    companion object {
        /**
         * A suggestion page for [inputKey] of input type "input_search", opening on tab
         * [defaultTab]; bit 4 of [flags] forces tab 0.
         */
        @JvmStatic
        fun createSearchFragment(inputKey: String?, defaultTab: Int, flags: Int): SearchSuggestionFragment {
            // The test is on the flag value 4. For example, flags 5 gives tab 0 whatever
            // defaultTab is, while flags 1 keeps defaultTab.
            val tab = if (flags and 4 != 0) 0 else defaultTab
            return SearchSuggestionFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_input_key", inputKey)
                    putString("extra_input_type", "input_search")
                    putInt("extra_default_tab", tab)
                }
            }
        }

        /** A suggestion page for [inputKey] on the first tab. */
        @JvmStatic
        fun newInstance(inputKey: String?): SearchSuggestionFragment = createSearchFragment(inputKey, 0, 0)
    }
}
