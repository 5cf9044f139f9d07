package cn.telleto.android.digitize.module.dict.ui

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import cn.telleto.android.digitize.databinding.FragmentWordPageBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.view.WordSwipeLabelView
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.pojo.DictData
import cn.telleto.android.digitize.pojo.DictDataRepo
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogMarketSupport
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import kotlinx.coroutines.launch
import java.io.InputStream

/**
 * One word of the word pages (WordPagesActivity's pager): the word's explanation rendered in a web
 * view, with the previous and next word of the book or vocabulary list above and below it.
 *
 * The page is built for the uwid of its "extra_uwid" argument. The local word is looked up first,
 * then its data is queried (loadWordData) and shown through the page template
 * (showContentView2); the web view's requests are served by [WordSearchViewModel.lastPage].
 */
class WordPageFragment : BaseViewBindingFragment<FragmentWordPageBinding>(),
    OnWelderexWebLoadListener,
    WordPageJsInterface.OnWebViewScrollVerticalEnableListener,
    WordPageJsInterface.OnWebDialogShowListener,
    WordPageJsInterface.OnWebUrlRelocateListener,
    WordPageJsInterface.onWebDataLoadingListener {

    companion object {
        /** Address of the word page template; the uwid of the page is its query. */
        const val WORD_PAGE_URL = "https://localhost/dictpage/index.html"
    }

    /** The search view model of the host activity, shared by all word pages. */
    val searchViewModel: WordSearchViewModel by lazy {
        getActivityViewModel(WordSearchViewModel::class.java) as WordSearchViewModel
    }

    /** The pad home's view model, read only when the page is shown on the pad home. */
    val parentViewModelLazy: Lazy<ViewModel> = lazy { getActivityViewModel(MainPadHomeViewModel::class.java) }

    var currentUwid: String? = null
    var currentWord: DictWord? = null

    /** The previous word (header) and the next word (footer); null at the ends. */
    var cachedWord: DictWord? = null
    var secondaryWord: DictWord? = null

    var extraInfo: WordExtraInfo? = null
    var dictData: DictData? = null

    var webView: WelderexWebView? = null
    var jsInterface: WordPageJsInterface? = null

    var refreshHeader: WordSwipeLabelView? = null
    var loadMoreFooter: WordSwipeLabelView? = null

    var verticalScrollEnabled = true
    var scrollY = 0

    /** Set while the search text of the page is toggled on (see InitDataObserver). */
    var initialized = false

    /** True between onPause and onResume. */
    var paused = false

    var marketSupport: DialogMarketSupport? = null

    /** Indicator row of the homonyms / senses of the word. */
    var translationHistory: DictDataRepo.WordTranslationHistoryInfo? = null
    var lastIndex = 0
    private var wordIndicatorAdapter: WordIndicatorAdapter? = null

    fun getWordIndicatorAdapter(): WordIndicatorAdapter {
        return wordIndicatorAdapter ?: WordIndicatorAdapter(this).also { wordIndicatorAdapter = it }
    }

    override fun getLayoutId(): Int = R.layout.fragment_word_page

    override fun setupViews() {
    }

    override fun initViews() {
        val activity = activity as? BaseActivity
        val js = WordPageJsInterface(searchViewModel, activity)
        jsInterface = js
        val web = WelderexWebView(requireContext(), js, this)
        webView = web
        js.webView = web
        js.onWebViewScrollEnableListener = this
        js.onWebDialogShowListener = this
        js.onWebUrlRelocateListener = this
        js.onLoadingListener = this
        js.onWebPurchaseSuccessListener = { loadWordData() }

        binding.swipeTarget.removeAllViews()
        binding.swipeTarget.addView(
            web,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // The previous / next word labels take the places of the header and footer.
        refreshHeader = WordSwipeLabelView(requireContext()).also {
            it.setOnClickListener { cachedWord?.uwid?.let { uwid -> navigateWord(uwid) } }
            replaceView(binding.swipeRefreshHeader, it)
        }
        loadMoreFooter = WordSwipeLabelView(requireContext()).also {
            it.setOnClickListener { secondaryWord?.uwid?.let { uwid -> navigateWord(uwid) } }
            replaceView(binding.swipeLoadMoreFooter, it)
        }

        binding.recycleViewWordIndicator.adapter = getWordIndicatorAdapter()
        binding.tvReload.setOnClickListener { loadWordData() }
        binding.tvActivate.setOnClickListener {
            startActivity(Intent(context, ProductPurchaseActivity::class.java))
        }

        searchViewModel.hideSearchLive.observe(viewLifecycleOwner) { InitDataObserver(this).invoke(it) }
    }

    /** Puts [view] where [placeholder] stands in its parent, with the placeholder's layout params. */
    private fun replaceView(placeholder: View, view: View) {
        val parent = placeholder.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(placeholder)
        placeholder.visibility = View.GONE
        parent.addView(view, index, placeholder.layoutParams)
    }

    override fun loadFragmentData() {
        val args = arguments
        if (currentUwid == null) {
            currentUwid = args?.getString("extra_uwid")
        }
        val uwid = currentUwid
        val passed = args?.getParcelable<Parcelable>("extra_data") as? WordExtraInfo
        extraInfo = uwid?.let { searchViewModel.wordExtraInfoMap[it] } ?: passed ?: WordExtraInfo(uwid)
        uwid?.let { key -> extraInfo?.let { searchViewModel.wordExtraInfoMap[key] = it } }
        loadWordData()
    }

    /** Looks up the word and queries its data; the result is shown by showContentView2. */
    fun loadWordData() {
        launch { loadWordDataBlock(this) }
    }

    /** Reloads the data of the word in place (the page asked for its index page again). */
    fun loadLessWordData() {
        launch { loadLessWordData(this@WordPageFragment) }
    }

    /** Opens [uwid] in this page. */
    fun navigateWord(uwid: String) {
        val activity = activity
        if (activity is WordPagesActivity) {
            activity.searchByUwid(uwid)
        } else {
            currentUwid = uwid
            loadWordData()
        }
    }

    fun showLoadingView() {
        if (view == null) return
        binding.layoutLlLoading.root.visibility = View.VISIBLE
        binding.swipContentView.visibility = View.GONE
        binding.llActivate.visibility = View.GONE
        binding.tvReload.visibility = View.GONE
    }

    fun showErrorView() {
        if (view == null) return
        binding.layoutLlLoading.root.visibility = View.GONE
        binding.swipContentView.visibility = View.GONE
        binding.llActivate.visibility = View.GONE
        binding.tvReload.visibility = View.VISIBLE
    }

    /** The word needs an activation (purchase) before its data can be shown. */
    fun showActivateView() {
        if (view == null) return
        binding.layoutLlLoading.root.visibility = View.GONE
        binding.swipContentView.visibility = View.GONE
        binding.tvReload.visibility = View.GONE
        binding.llActivate.visibility = View.VISIBLE
    }

    /** Shows [data] through the word page template and updates the previous / next words. */
    fun showContentView2(data: DictData) {
        dictData = data
        val uwid = currentUwid ?: data.uwid ?: return
        searchViewModel.dictDataMap[uwid] = data
        if (view == null) return
        binding.layoutLlLoading.root.visibility = View.GONE
        binding.tvReload.visibility = View.GONE
        binding.llActivate.visibility = View.GONE
        binding.swipContentView.visibility = View.VISIBLE
        webView?.loadUrl("$WORD_PAGE_URL?uwid=$uwid")
        launch { loadHeaderAndFooterView() }
        launch { showContentViewDelayed(this@WordPageFragment) }
    }

    /** Authorizes again, then shows the error view or asks for the purchase (reAuthCheck). */
    fun reAuth() {
        launch { reAuthCheck(this@WordPageFragment) }
    }

    fun setSwipeEnabled(enabled: Boolean) {
        if (view == null) return
        refreshHeader?.visibility = if (enabled && cachedWord != null) View.VISIBLE else View.GONE
        loadMoreFooter?.visibility = if (enabled && secondaryWord != null) View.VISIBLE else View.GONE
    }

    /** The reading settings changed: the page is drawn again with them. */
    fun notifySettingDone() {
        val uwid = currentUwid ?: return
        if (dictData != null) {
            webView?.loadUrl("$WORD_PAGE_URL?uwid=$uwid")
        }
    }

    /** The theme colour changed: the indicator row is drawn again. */
    fun refreshIndicatorColor() {
        wordIndicatorAdapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        paused = true
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        paused = false
        webView?.onResume()
    }

    override fun onDestroyView() {
        jsInterface?.release()
        webView = null
        super.onDestroyView()
    }

    // ---- web view

    override fun onRequest(url: String?): InputStream? {
        return searchViewModel.lastPage(url, null, extraInfo?.auto_uwid)
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onPageFinished(url: String?) {
        WelderexLogApi.debug(logTag, "onPageFinished() url=$url")
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    // ---- page callbacks

    override fun canVerticalScroll(enabled: Boolean) {
        setVerticalScrollEnabled(enabled)
    }

    override fun onWebDialogShow(show: Boolean) {
        webDialogShowBlock()(show)
        val hideCallback = HideWebInsideDialogCallback(this)
        (activity as? WordPagesActivity)?.applyWebDialogShow(show) { hideCallback.invoke() }
    }

    override fun onWebScrollX(show: Boolean) {
        (activity as? WordPagesActivity)?.applyWebScrollX(show)
    }

    override fun onUrlRelocate(url: String, hasChaju: Int, hasStati: Int) {
        urlRelocateBlock(hasChaju, hasStati, url)
    }

    override fun onLoad(state: Int) {
        when (state) {
            0 -> showLoadingView()
            else -> if (view != null) binding.layoutLlLoading.root.visibility = View.GONE
        }
    }
}
