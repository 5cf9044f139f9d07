/*
 * Shows one page of a paper-book edition inside a WebView and drives a floating magnifier over it.
 * initData reads the page's lexicon JSON and fetches the page image off the main thread. It then
 * gives the image buffer to the WebView client and loads a local HTML page. onBookPageFinished
 * sends an initPage JSON payload (size, images, extend data, word entries) to the page's JS, then
 * shows onboarding guides on the parent NativeBookFragment. Pointer callbacks from the WebView set
 * the magnifier's text, size and margins from the page's word data. initViews must have created
 * the WebView, bridge and client before initData, onPause or onDestroyView use them.
 */
package cn.telleto.android.digitize.module.nativebook.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cn.telleto.android.digitize.databinding.FragmentNativeBookPageBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource
import cn.telleto.android.digitize.module.nativebook.vm.NativeBookViewModel
import cn.telleto.android.digitize.pojo.BookPageInsideData
import cn.telleto.android.digitize.pojo.PointerLocation
import cn.telleto.android.digitize.repo.network.BookPageApi
import cn.telleto.android.digitize.repo.system.FontManager
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.repo.io.api.IoApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener

import welderex.hub.AppDialogs
import welderex.hub.DensityUtils
import welderex.hub.GuideView
import welderex.hub.LocationListener
import welderex.hub.NativeBookJsBridge
import welderex.hub.NativeBookPagerAdapter
import welderex.hub.NativeBookWebView
import welderex.hub.NativeBookWebViewClient
import welderex.hub.PointerChangeListener
import welderex.hub.PointerDetector
import welderex.hub.StringTools
import welderex.hub.TrialLimits

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the pointer, location and web-load listener interfaces so the WebView created in
 * initViews can report touches, scrolls and loads back to this fragment.
 */
class NativeBookPageFragment : BaseViewBindingFragment<FragmentNativeBookPageBinding>(), PointerChangeListener,
    LocationListener, OnWelderexWebLoadListener {
    /**
     * 屏幕宽度
     */
    private var screenWidth: Int = 0
    /**
     * Read in initData from the platform "status_bar_height" dimen, or 0 if that resource is
     * absent; updateMagnifierPosition subtracts it when placing the magnifier above the finger.
     */
    private var statusBarHeight = 0

    /**
     * 放大镜大小
     */
    private var magnifierWidth: Int = 0
    /**
     * Together with magnifierWidth, this is set by each showTopMagnifier call before
     * updateMagnifierPosition copies both into the magnifier's layout params, so the size always
     * reflects the last key shown.
     */
    private var magnifierHeight: Int = 0

    /**
     * 页面回调
     */
    var pageCallback: NativeBookPagerAdapter.OnPageSelectListener? = null
    private val gson by lazy { IoApi.getGson() }
    /**
     * Lazy because it needs viewModel.bookSource; may be null, in which case initData gets no
     * local text and bookPageData stays unparsed.
     */
    private val markLocalDict by lazy { NativeBookViewModel.getLexiconDict(viewModel.bookSource) }

    /**
     * Assigned in initViews; onPause, onDestroyView and onBookPageFinished touch it without a
     * check, so they rely on initViews having run.
     */
    lateinit var nativeBookInterface: NativeBookJsBridge
    /**
     * Computed in both initViews and initData with the same formula from bookPosition, so it is
     * set even before the IO block in initData finishes.
     */
    private lateinit var bookPageKey: String
    private lateinit var imageName: String

    /**
     * True only when bookPosition falls in the content range [preface+index,
     * preface+index+content-1]; e.g. preface 5, index 10, content 100 gives 15..114. Passed to
     * getPaperBookUrl and gates the daily count in initData.
     */
    private var isReady2Exp = true

    private lateinit var webViewClient: NativeBookWebViewClient
    /**
     * Parsed from the lexicon JSON in initData; stays null until then, and onResume, the magnifier
     * and the initPage payload all skip their data work while it is null.
     */
    private var bookPageData: BookPageInsideData? = null

    /**
     * 页码
     */
    private var bookPosition = 0

    // webview 距屏幕左边的距离
    private var webViewOffsetX: Int = 0

    // 缩放后的宽高
    private var targetWidth: Int = 0
    /**
     * Both are set only by refreshWebViewLayoutParams and sent to JS as clientW and clientH in
     * onBookPageFinished.
     */
    private var targetHeight: Int = 0

    /**
     * Nullable because it is built in initViews and released in onDestroyView; every use goes
     * through a safe call.
     */
    private var webView: NativeBookWebView? = null

    @JvmField var zoomScale: Float = 1.0f

    // 放大镜宽高
    private var magnifierWideWidth: Int = 0
    /**
     * These four sizes are converted from dp in initData (160, 60, 90 and 60 dp); at density 2
     * they become 320, 120, 180 and 120 px.
     */
    private var magnifierEmptyHeight: Int = 0

    // 放大镜符号宽高
    private var magnifierSymbolWidth: Int = 0
    private var magnifierWordHeight: Int = 0

    /**
     * Scoped to the activity, so every page fragment sees the same book source and page counts.
     */
    val viewModel by lazy {
        getActivityViewModel(NativeBookViewModel::class.java)
    }

    companion object {
        /**
         * Prefixes the local images path to an image name; only "bulb.png" is routed into the
         * extra ranbook subfolder, any other name (e.g. "a.png") gets just the prefix.
         */
        fun buildImageUrl(imgUrl: String): String {
            return "http://localhost/images/" + run {
                if (imgUrl == "bulb.png") "lanmu/ranbook/swg_xhzd_ranbook_update/$imgUrl" else imgUrl
            }
        }
    }

    /**
     * Also rerun from the error tip and the purchase dialog's confirm callback. The IO block
     * measures sizes, builds keys, parses local data and returns the fetched page bean. Back on
     * the main thread the code branches on errCode. This method needs webViewClient from
     * initViews.
     */
    override fun initData() {
        lifecycleScope.launch {
            WelderexLogApi.error(getLogTag(), "NativeBookPageFragment load bookPage=$bookPosition")
            binding.apply {
                showLoading(true)
            }
            val pageBean = withContext(Dispatchers.IO) {
                // Only plain field writes happen here, and they are all complete before the
                // main-thread code after withContext reads them.
                magnifierWideWidth = DensityUtils.dp2px(context, 160.0f)
                magnifierEmptyHeight = DensityUtils.dp2px(context, 60.0f)
                magnifierSymbolWidth = DensityUtils.dp2px(context, 90.0f)
                magnifierWordHeight = DensityUtils.dp2px(context, 60.0f)
                screenWidth = requireContext().resources.displayMetrics.widthPixels
                val statusBarContext = requireContext()
                // getIdentifier returns 0 when the resource does not exist, hence the > 0 check
                // before reading the size.
                val identifier = statusBarContext.resources.getIdentifier("status_bar_height", "dimen", "android")
                statusBarHeight =
                    if (identifier > 0) statusBarContext.resources.getDimensionPixelSize(identifier) else 0
                // The when has no else branch, so it covers every NativeBookSource value; a new
                // source would need a branch here, in initViews and for isReady2Exp.
                bookPageKey = when (viewModel.bookSource) {
                    NativeBookSource.BOOK_XHZD -> getString(R.string.book_page_key, bookPosition)
                    NativeBookSource.BOOK_XDHYCD -> getString(R.string.book_page_xdhy_key, bookPosition)
                }
                imageName = getString(R.string.native_image_name, bookPageKey)
                isReady2Exp = when (viewModel.bookSource) {
                    NativeBookSource.BOOK_XHZD ->
                        bookPosition >= viewModel.getPrefacePageCount() + viewModel.getIndexPageCount() &&
                                bookPosition <= viewModel.getPrefacePageCount() + viewModel.getIndexPageCount() +
                                viewModel.getContentPageCount() - 1
                    NativeBookSource.BOOK_XDHYCD ->
                        bookPosition >= viewModel.getPrefacePageCount() + viewModel.getIndexPageCount() &&
                                bookPosition <= viewModel.getPrefacePageCount() + viewModel.getIndexPageCount() +
                                viewModel.getContentPageCount() - 1
                }
                val localData = markLocalDict?.getText(bookPageKey)
                bookPageData = gson.fromJson(localData, BookPageInsideData::class.java)
                if (!localData.isNullOrEmpty()) {
                    val json = JSONObject(localData)
                    // extendObj is read again with org.json so it is kept as a JSONArray that can
                    // be handed back to JS unchanged; an absent or empty array leaves the parsed
                    // field as Gson set it.
                    if (json.has("extendObj")) {
                        val jsonArray = json.getJSONArray("extendObj")
                        if (jsonArray != null && jsonArray.length() > 0) {
                            bookPageData?.extendJsonData = jsonArray
                        }
                    }
                }
                // This call's result is the value of the withContext block, i.e. pageBean.
                BookPageApi.instance.getPaperBookUrl(imageName, bookPageKey, isReady2Exp, viewModel.bookSource)
            }
            // The parent is notified even when bookPageData is null, so the callback must accept
            // null data.
            pageCallback?.onPageLoaded(bookPageData, bookPosition)
            // Loading stays visible here; it is hidden either by showErrorView or at the end of
            // onBookPageFinished once the page has rendered.
            showLoading(true)
            // 返回异常或者错误码
            when (pageBean?.errCode) {
                "1" -> {
                    val imageBuffer = pageBean?.imageBuffer
                    // 显示图片
                    if (imageBuffer != null) {
                        // A content page shown while this fragment is visible counts as one of
                        // the day's free paper-book uses (mcId 140, as the purchase dialog's).
                        if (isReady2Exp && isVisible) {
                            TrialLimits.incrementDailyCount(140, "swg_xhzd_21003")
                        }
                        // The buffer is handed to the client before loadUrl starts the page load.
                        webViewClient.imageBuffer = imageBuffer
                        WelderexLogApi.uLog("纸书翻阅页网络加载:$imageName success")
                        // Starts the page at 100 percent so the width set by
                        // refreshWebViewLayoutParams maps directly onto the page.
                        this@NativeBookPageFragment.webView?.setInitialScale(100)
                        this@NativeBookPageFragment.webView?.loadUrl("http://localhost/lanmu/ranbook/ranBook.html")
                    } else showErrorView(false)
                }
                "2", "4", "6" -> showErrorView(true)
                else -> showErrorView(false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_native_book_page
    }

    /**
     * The bridge is built first because the WebView constructor takes it; the bridge's own webView
     * reference is set once the view exists. The WebView uses the application context, while the
     * pointer detector uses the fragment's context.
     */
    override fun initViews() {
        binding.layoutLlMagnifier.llMagnifier.visibility = View.GONE
        binding.layoutLlMagnifier.llMagnifier.setOnClickListener { pageCallback?.onMagnifierClick() }

        nativeBookInterface = NativeBookJsBridge(activity as BaseActivity).apply {
            bookFragment = this@NativeBookPageFragment
        }
        val fragmentContext = context
        webView = NativeBookWebView(
            AppBaseApplication.instance, nativeBookInterface, this@NativeBookPageFragment
        ).apply {
            // Pointer handling starts off; a fresh PointerLocation and detector are attached so
            // gestures can be routed through onPointerGesture.
            isPointerActive = false
            setWebChromeClient(WebChromeClient())
            pointerLocation = PointerLocation()
            pointerDetector = PointerDetector(fragmentContext, this::onPointerGesture)
        }
        // A plain tap closes the magnifier through the 1004 path with key "-1", which also sets it
        // to GONE.
        webView?.setOnWebviewClickListener { showTopMagnifier("-1", 1004, .0f, .0f) }
        webView?.setOnTouchPointerChangeListener(this@NativeBookPageFragment)
        webView?.setLocationListener(this@NativeBookPageFragment)
        // Index 0 places the WebView below the other children of webviewContent, so overlays added
        // in the layout stay on top.
        binding.webviewContent.addView(webView, 0)
        nativeBookInterface.webView = webView
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.displayZoomControls = false
        // LOAD_NO_CACHE makes each load go back to the source rather than reuse cached content.
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // Any load error reported by the client falls back to the generic, non-purchase error
        // view.
        webViewClient = NativeBookWebViewClient().apply {
            pageListener = NativeBookWebClient(this@NativeBookPageFragment, this)
            onLoadError = { showErrorView(false) }
        }
        webView?.setWebViewClient(webViewClient)

        bookPageKey = when (viewModel.bookSource) {
            NativeBookSource.BOOK_XHZD -> getString(R.string.book_page_key, bookPosition)
            NativeBookSource.BOOK_XDHYCD -> getString(R.string.book_page_xdhy_key, bookPosition)
        }
        // Runs after addView, because only then does the WebView carry the FrameLayout params that
        // refreshWebViewLayoutParams casts and edits.
        refreshWebViewLayoutParams()
    }

    override fun setupViews() {
        // pageError from the shared view model is passed straight through as the isNoRole flag.
        viewModel.pageError.observe(viewLifecycleOwner) { showErrorView(it) }
    }

    @Suppress("DEPRECATION")
    private fun refreshWebViewLayoutParams() {
        val isBookXdhy = viewModel.bookSource == NativeBookSource.BOOK_XDHYCD
        val bookImgWidth = if (isBookXdhy) 1578 else 1429
        val bookImgHeight = if (isBookXdhy) 1052 else 1048

        val lp = webView?.layoutParams as? FrameLayout.LayoutParams
        // Cross-multiplying compares the two aspect ratios without any division.
        val imgWidth = (resources.displayMetrics.widthPixels) * bookImgWidth
        val imgHeight = (resources.displayMetrics.heightPixels) * bookImgHeight
        val isWideScreen = (imgWidth) > imgHeight

        // This local shadows the screenWidth field; the field set in initData is not changed here.
        val screenWidth = if (isWideScreen) {
            (resources.displayMetrics.heightPixels - DensityUtils.dp2px(context, 100.0f)) * bookImgHeight /
                    bookImgWidth
        } else resources.displayMetrics.widthPixels
        val targetFullWidth = ((screenWidth) * 0.88).toInt()
        val targetFullHeight = bookImgWidth * targetFullWidth / bookImgHeight

        if (lp != null) {
            // Only the width is fixed; height fills the parent and the view is centred
            // horizontally.
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER_HORIZONTAL
            lp.width = targetFullWidth
        }
        webView?.isVerticalScrollBarEnabled = false
        // Assumes the horizontal centring above; with no params the width counts as 0 and the
        // offset becomes half the screen width.
        webViewOffsetX = (resources.displayMetrics.widthPixels - (lp?.width ?: 0)) / 2

        WelderexLogApi.error(getLogTag(), "refreshWebviewLayoutParams:screenWidth:${resources.displayMetrics.widthPixels}," +
                "screenHeight:${resources.displayMetrics.heightPixels}")
        WelderexLogApi.error(getLogTag(), "refreshWebviewLayoutParams:isWideScreen:$isWideScreen," +
                "targetWidth:$targetFullWidth,targetHeight:$targetFullHeight,")
        // Reassigning the params requests a new layout so the changed width takes effect.
        webView?.layoutParams = lp

        targetWidth = targetFullWidth
        targetHeight = targetFullHeight
    }

    /**
     * With isNoRole the tip shows the no-access text and, if the fragment is visible, a purchase
     * dialog opens at once. A tap on the tip reopens the dialog, or with isNoRole false simply
     * retries initData. A confirmed purchase reruns initData.
     */
    private fun showErrorView(isNoRole: Boolean) {
        showLoading(false)
        binding.tvTip.visibility = View.VISIBLE
        binding.tvTip.text = WelderexAppStringApi.text2Html(
            getString(
                if (isNoRole) R.string.paper_book_no_role else R.string.native_image_loading_error
            )
        )
        if (isNoRole && isVisible) {
            AppDialogs.showPurchaseInFragment(140, this)?.apply {
                confirmCallback = { initData() }
            }
        }
        binding.tvTip.setOnClickListener {
            if (isNoRole) {
                AppDialogs.showPurchaseInFragment(140, this@NativeBookPageFragment)?.apply {
                    confirmCallback = { initData() }
                }
            } else initData()
        }
    }

    /**
     * Orientation or size changes alter the aspect comparison, so width, offset and the clientW
     * and clientH values are recomputed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshWebViewLayoutParams()
    }

    /**
     * The position is read before super.onCreate so it is already set for anything run from there;
     * a missing argument gives page 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        bookPosition = arguments?.getInt("extra_key_book_position", 1) ?: 1
        super.onCreate(savedInstanceState)
    }

    override fun onPageStarted(url: String?) {
        Unit
    }

    override fun onPageFinished(url: String?) {
        Unit
    }

    override fun onProgressChanged(progress: Int) {
        Unit
    }

    /**
     * The magnifier is hidden and JS is told the page left the screen; a failing JS call is logged
     * rather than thrown.
     */
    override fun onPause() {
        super.onPause()
        binding.layoutLlMagnifier.llMagnifier.visibility = View.GONE
        try {
            nativeBookInterface.callJsMethod("leaveScreen")
        } catch (e: Exception) {
            WelderexLogApi.exception("x21", e)
        }
    }

    /**
     * Re-sends cached page data so the parent's controls match this page again; nothing is sent
     * before initData has parsed it.
     */
    override fun onResume() {
        super.onResume()
        bookPageData?.let {
            pageCallback?.onPageLoaded(it, bookPosition)
        }
    }

    /**
     * The WebView is detached before destroy, and the bridge's reference is cleared so it does not
     * keep the destroyed view.
     */
    override fun onDestroyView() {
        webView?.let {
            binding.webviewContent.removeView(it)
            it.destroy()
        }
        nativeBookInterface.webView = null
        webView = null
        super.onDestroyView()
    }

    /**
     * Returning null adds no custom response for any request.
     */
    override fun onRequest(url: String?): InputStream? {
        return null
    }

    /**
     * Any scroll of the page closes the magnifier using the same path as a tap.
     */
    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        WelderexLogApi.error(getLogTag(), "onScrollChanged:$left,$top")
        showTopMagnifier("-1", 1004, .0f, .0f)
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
        Unit
    }

    /**
     * 网页加载完成后初始化页面数据并显示引导
     */
    fun onBookPageFinished() {
        // On IO it builds the initPage JSON and calls JS. After 150 ms on the main thread it calls
        // enterScreen, then picks a guide from the parent pager's current item. Finally it hides
        // the loading view shown in initData.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val json = JSONObject()
                try {
                    json.put("clientW", targetWidth)
                    json.put("clientH", targetHeight)
                    json.put("extendObj", bookPageData?.extendJsonData)
                    // bookPosition is 1-based and currentItem 0-based, so page 5 matches item 4.
                    // Only the page currently shown receives activeUwid, and the parent's bookUwid
                    // is then cleared so it is used once.
                    pageCallback?.let { callback ->
                        val nativeBookFragment = callback.fragment as NativeBookFragment
                        val activeUwid =
                            if (bookPosition - 1 == nativeBookFragment.binding.viewPager.currentItem) {
                                nativeBookFragment.bookUwid
                            } else null
                        if (activeUwid != null) {
                            json.put("activeUwid", activeUwid)
                            pageCallback?.let { currentCallback ->
                                val currentFragment = currentCallback.fragment as NativeBookFragment
                                if (bookPosition - 1 == currentFragment.binding.viewPager.currentItem) {
                                    currentFragment.bookUwid = null
                                }
                            }
                        }
                    }
                    // The watermark is added only when a client id exists.
                    val clientId = WelderexAppEnvApi.getClientId()
                    if (!clientId.isNullOrEmpty()) {
                        json.put("watermark", clientId)
                    }
                    json.put("resource", "extras/swg_xhzd_ranbook_update/")
                    json.put("os", "android")
                    // The page image name falls back to bookPageKey plus ".png" when the data has
                    // no srcImage; resData maps each image name to its URL and imageList keeps
                    // their order.
                    bookPageData?.let { data ->
                        val resData = JSONObject()
                        val imageList = JSONArray()
                        val srcImage: String = if (!data.srcImage.isNullOrEmpty()) {
                            data.srcImage!!
                        } else {
                            bookPageKey + ".png"
                        }
                        resData.put(srcImage, buildImageUrl(srcImage))
                        imageList.put(srcImage)
                        json.put("srcImage", srcImage)
                        // The bulb image is listed only when extend data is non-empty; extendObj
                        // is added here only if the earlier put left the key absent.
                        if (data.extendJsonData != null && (data.extendJsonData?.length() ?: 0) > 0) {
                            resData.put("bulb.png", buildImageUrl("bulb.png"))
                            imageList.put("bulb.png")
                            if (!json.has("extendObj")) {
                                json.put("extendObj", data.extendJsonData)
                            }
                        }
                        json.put("resData", resData)
                        json.put("imageList", imageList)
                        // Each word entry is turned into JSON by Gson and reparsed with org.json
                        // so it can go into a JSONArray.
                        if (!data.data.isNullOrEmpty()) {
                            val dataArray = JSONArray()
                            for (item in data.data ?: emptyList()) {
                                dataArray.put(JSONObject(gson.toJson(item)))
                            }
                            json.put("data", dataArray)
                        }
                    }
                } catch (e: Exception) {
                    // A failure while building is only logged; initPage is still sent with
                    // whatever fields were added before it.
                    WelderexLogApi.exception(getLogTag(), e)
                }
                nativeBookInterface.callJsMethod("initPage", json.toString())
            }
            // The pause gives the page time after initPage before enterScreen is called.
            delay(150L)
            try {
                nativeBookInterface.callJsMethod("enterScreen")
            } catch (e: Exception) {
                WelderexLogApi.exception("x21", e)
            }
            // Item 0 shows the first guide 200 ms later, unless guideShow is already set. Items
            // from the preface count up to the second-to-last page may show the index and body
            // guides. All other items, the remaining preface pages and the last page, show the
            // zoom guide once.
            pageCallback?.let { callback ->
                val nativeBookFragment = callback.fragment as NativeBookFragment
                val activity = nativeBookFragment.activity
                if (activity != null && !activity.isFinishing) {
                    val viewPager = nativeBookFragment.binding.viewPager
                    if (viewPager.currentItem == 0) {
                        if (!nativeBookFragment.guideShow) {
                            nativeBookFragment.binding.layoutContainerControl.containerControl.postDelayed(
                                { nativeBookFragment.showFirstGuide(activity) }, 200L
                            )
                        }
                    } else if (viewPager.currentItem >= nativeBookFragment.viewModel.getPrefacePageCount()
                        && viewPager.currentItem != nativeBookFragment.totalPages - 1
                    ) {
                        // 索引页引导
                        if (!nativeBookFragment.directoryShow && viewPager.currentItem >=
                            (if (nativeBookFragment.viewModel.bookSource == NativeBookSource.BOOK_XDHYCD) 22 else 16)
                        ) {
                            // The index guide also needs the item to be at least 22 for
                            // BOOK_XDHYCD or 16 otherwise, and below preface+index; its flag is
                            // set before showing so later page loads skip it.
                            if (viewPager.currentItem < nativeBookFragment.viewModel.getPrefacePageCount() +
                                nativeBookFragment.viewModel.getIndexPageCount()
                            ) {
                                nativeBookFragment.directoryShow = true
                                val guide = GuideView.with(activity)
                                guide.setImage(R.drawable.ic_click_index)
                                guide.prepare()
                                guide.onDismissed = { nativeBookFragment.onIndexGuideDismissed(activity) }
                                guide.show()
                            }
                        }
                        // 正文页引导
                        if (!nativeBookFragment.bodyShow) {
                            if (viewPager.currentItem >= nativeBookFragment.viewModel.getPrefacePageCount() +
                                nativeBookFragment.viewModel.getIndexPageCount()
                            ) {
                                // The body guide range is inclusive at both ends: with preface 5,
                                // index 10 and content 100, items 15 through 115 qualify.
                                if (viewPager.currentItem <= nativeBookFragment.viewModel.getContentPageCount() +
                                    nativeBookFragment.viewModel.getIndexPageCount() +
                                    nativeBookFragment.viewModel.getPrefacePageCount()
                                ) {
                                    nativeBookFragment.bodyShow = true
                                    val guide = GuideView.with(activity)
                                    guide.setImage(R.drawable.ic_click_font)
                                    guide.prepare()
                                    guide.onDismissed = { nativeBookFragment.onFontGuideDismissed(activity) }
                                    guide.show()
                                }
                            }
                        }
                    } else if (!nativeBookFragment.zoomShow) {
                        // The flag is set before showing, so the zoom guide appears only once
                        // while the flag stays true.
                        nativeBookFragment.zoomShow = true
                        val guide = GuideView.with(activity)
                        guide.setImage(R.drawable.ic_finger)
                        guide.prepare()
                        guide.show()
                    }
                }
            }
            showLoading(false)
        }
    }

    /**
     * Showing the loading view also hides the tip, so an earlier error message disappears on
     * retry.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.tvLoading.text = WelderexAppStringApi.text2Html(getString(R.string.native_image_loading_no_offline))
            binding.tvTip.visibility = View.GONE
        } else {
            binding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Last checkState received; updateMagnifierPosition moves the magnifier only while this is
     * 1002 or 1003.
     */
    private var pointerCallbackMode = 1004

    /**
     * The key is parsed with toInt, so a non-numeric key throws NumberFormatException out of this
     * method; null or empty becomes 0. The location starts at (-1, -1) and only 1002 fills it, so
     * 1003 updates text and size but the position check returns early.
     */
    override fun showTopMagnifier(key: String?, checkState: Int, absoluteX: Float, absoluteY: Float) {
        WelderexLogApi.error(getLogTag(), "showTopMagnifier: $checkState")
        pointerCallbackMode = checkState
        val magnifierKey = if (!key.isNullOrEmpty()) key.toInt() else 0
        val location = PointerLocation(-1f, -1f)
        val font = FontManager.getInstance().getTypeface(requireContext(), "font_21136/song.ttf")
        binding.layoutLlMagnifier.tvWord.typeface = font
        when (checkState) {
            1002, 1003 -> {
                updateMagnifierStatus(true)
                binding.layoutLlMagnifier.ivScan.visibility = View.GONE
                if (checkState == 1002) {
                    pageCallback?.setMagnifierEnabled(false)
                    binding.layoutLlMagnifier.llMagnifier.alpha = 0.8f
                    location.x = absoluteX
                    location.y = absoluteY
                }

                // 没有对应的字，显示空提示
                if (magnifierKey < 0) {
                    binding.layoutLlMagnifier.tvWord.setText(R.string.magnifier_empty)
                    val data = viewModel.getPrefacePageCount()
                    if (bookPosition.let { pos -> pos < data + viewModel.getIndexPageCount() }) {
                        magnifierWidth = magnifierWideWidth
                        magnifierHeight = magnifierEmptyHeight
                        binding.layoutLlMagnifier.tvWord.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.font_2FA7DB
                            )
                        )
                    } else {
                        magnifierWidth = magnifierSymbolWidth * 3 / 2
                        magnifierHeight = magnifierWordHeight
                        binding.layoutLlMagnifier.tvWord.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.theme_color
                            )
                        )
                    }
                    binding.layoutLlMagnifier.tvWord.textSize = 16f
                    updateMagnifierPosition(location)
                    return
                }
                // 找到对应值页位置
                bookPageData?.let {
                    // Keys at or beyond the list size leave the text and size from the previous
                    // call, but the positioning call below still runs.
                    if (magnifierKey < (it.data?.size ?: 0)) {
                        if (!it.data.isNullOrEmpty()) {
                            it.data?.get(magnifierKey)?.let { data ->
                                binding.layoutLlMagnifier.llMagnifier.tag = data
                                val word = if (data.word.isNullOrEmpty()) "" else data.word!!
                                val pinyin = if (data.pinyin.isNullOrEmpty()) "" else data.pinyin
                                val bookPage = if (data.page.isNullOrEmpty()) "" else data.page
                                val ebookPage = data.absNo
                                // Without absNo the width scales with the rendered word length: 3
                                // characters give 3*2/3 = 2.0, so 180*2 = 360 px at density 2. It
                                // is capped at 70 percent of the screen width, e.g. 756 px on a
                                // 1080 px screen. The word "qr" shows the scan title and icon
                                // instead.
                                if (ebookPage.isNullOrEmpty()) {
                                    val percent = (WelderexAppStringApi.text2Html(word).length * 2f / 3f).toDouble()
                                    magnifierWidth = (magnifierSymbolWidth * percent).toInt()
                                    val magnifierSymbolMaxWidth = screenWidth * 0.7
                                    if (magnifierWidth > magnifierSymbolMaxWidth) {
                                        magnifierWidth = magnifierSymbolMaxWidth.toInt()
                                    }
                                    magnifierHeight = magnifierWordHeight
                                    if (word == "qr") {
                                        binding.layoutLlMagnifier.tvWord.setText(R.string.title_scan)
                                        binding.layoutLlMagnifier.ivScan.visibility = View.VISIBLE
                                        binding.layoutLlMagnifier.tvWord.textSize = 15f
                                    } else {
                                        binding.layoutLlMagnifier.tvWord.text =
                                            WelderexAppStringApi.text2Html(StringTools.format(word))
                                        binding.layoutLlMagnifier.ivScan.visibility = View.GONE
                                        binding.layoutLlMagnifier.tvWord.textSize = 20f
                                    }
                                    binding.layoutLlMagnifier.tvWord.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.theme_color
                                        )
                                    )
                                } else {
                                    // With absNo the magnifier uses the wide size and shows
                                    // pinyin, word and book page through a format string, in blue.
                                    magnifierWidth = magnifierWideWidth
                                    magnifierHeight = magnifierEmptyHeight
                                    binding.layoutLlMagnifier.tvWord.text =
                                        getString(R.string.page_tip_magnifier_content_arr, pinyin, word, bookPage)
                                    binding.layoutLlMagnifier.tvWord.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.font_2FA7DB
                                        )
                                    )
                                    binding.layoutLlMagnifier.tvWord.textSize = 15f
                                }
                            }
                        }
                    }
                }
                updateMagnifierPosition(location)
            }
            1004 -> {
                // Closing re-enables the pager's magnifier and lexicon lookup and resets alpha,
                // but the view is set to GONE only for a negative key.
                pageCallback?.setMagnifierEnabled(true)
                // 关闭放大镜
                updateMagnifierStatus(false)
                if (magnifierKey < 0) {
                    binding.layoutLlMagnifier.llMagnifier.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Lexicon lookup is always the opposite of the magnifier state, and the WebView is told the
     * same state.
     */
    private fun updateMagnifierStatus(isShow: Boolean) {
        if (isShow) {
            // 关闭查字
            pageCallback?.setLexiconEnabled(false)
            webView?.setMagnifierStatus(true)
        } else {
            // 开启查字
            pageCallback?.setLexiconEnabled(true)
            webView?.setMagnifierStatus(false)
            binding.layoutLlMagnifier.llMagnifier.alpha = 1.0f
        }
    }

    /**
     * 更新放大镜位置
     */
    override fun updateMagnifierPosition(location: PointerLocation) {
        // (-1, -1) means no position, as passed for 1003, so the magnifier keeps its current
        // place.
        if (location.x < 0f && location.y < 0f) return
        if (pointerCallbackMode == 1002 || pointerCallbackMode == 1003) {
            val params = binding.layoutLlMagnifier.llMagnifier.layoutParams as FrameLayout.LayoutParams
            params.width = magnifierWidth
            params.height = magnifierHeight
            // Example with screenWidth 1080 and width 360: x=100 is at most 180, so left is 0;
            // x=800 is at least 720, so left = |800-360-90| = 350; x=500 gives |500-180| = 320.
            if (location.x.toInt() <= params.width / 2) {
                params.leftMargin = 0
            } else if (location.x.toInt() >= screenWidth - params.width) {
                // 确保最大的位置不能超过屏幕宽度
                params.leftMargin = Math.abs(location.x - params.width - params.width / 4).toInt()
            } else {
                params.leftMargin = Math.abs(location.x.toInt() - params.width / 2)
            }
            // Near the top (y at most height plus status bar) the magnifier moves to the top edge
            // and beside the finger instead: with x=800 on 1080 px and width 360, left =
            // 800-360-90 = 350. Otherwise, e.g. y=600, height 120 and status bar 80, top = 400.
            if (location.y.toInt() <= params.height + statusBarHeight) {
                params.topMargin = 0
                if (location.x.toInt() > (screenWidth / 2)) {
                    params.leftMargin = location.x.toInt() - params.width - params.width / 4
                } else {
                    params.leftMargin = location.x.toInt() + params.width / 4
                }
            } else {
                // 起始位置
                params.topMargin = location.y.toInt() - params.height - statusBarHeight
            }
            if (binding.layoutLlMagnifier.llMagnifier.visibility == View.GONE) {
                binding.layoutLlMagnifier.llMagnifier.visibility = View.VISIBLE
            }
            // The WebView's centring offset is added after every branch, including the near-top
            // override.
            params.leftMargin += webViewOffsetX
            binding.layoutLlMagnifier.llMagnifier.layoutParams = params
        }
    }
}
