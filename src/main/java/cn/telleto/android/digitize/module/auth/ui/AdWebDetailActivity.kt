/*
 * Hosts an in-app web page for coupon, red-envelope and promotion screens, set up entirely from
 * extras on the launching intent. initView reads those extras into fields and builds a
 * WelderexWebView. The web view and its AdJsInterface each hold a reference to the other. initView
 * then wires the buttons and waits for the common data sync callback. Only a true result calls
 * applyActionState, which sets the title and calls loadWebPage to ask CouponHongbaoViewModel for
 * data, observed through a NoticeObserver. When a page finishes, onPageFinished hands any pending
 * data to the view model and starts observing its result, so every later step reads the fields
 * that initView filled first.
 */
package cn.telleto.android.digitize.module.auth.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityAdWebBinding
import cn.telleto.android.digitize.module.auth.vm.CouponHongbaoViewModel
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity
import cn.telleto.android.digitize.module.home.vm.StudyViewModel
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.repo.web.js.AdJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.AdWebDetailClickListener
import welderex.hub.ResourceCache
import welderex.hub.AppPromotionHelper
import welderex.hub.AppViewModelFactory
import welderex.hub.LongClickListener
import welderex.hub.NoticeObserver
import welderex.hub.ObserverDispatcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.InputStream

                                        /**
                                         * This activity is also the web load listener passed to
                                         * WelderexWebView, so onPageStarted, onPageFinished and
                                         * onRequest below receive that view's callbacks.
                                         */
                                        class AdWebDetailActivity : BaseViewBindingActivity<ActivityAdWebBinding>(), OnWelderexWebLoadListener {
                                            /**
                                             * Page mode from extra_action; it selects branches in
                                             * initView, applyActionState, loadWebPage,
                                             * setViewState and onKeyDown, and is sent to the view
                                             * model through toString, so a null action is sent as
                                             * the text "null".
                                             */
                                            var action:     String? = null
                                            var oriPrice:   String? = null
                                            /**
                                             * Passed unchanged, with oriPrice and couponsData, to
                                             * handleDataRequest when onPageFinished finds pending
                                             * data; stays null if the intent has no extra_grants
                                             * list.
                                             */
                                            var grants:     ArrayList<String>? = null
                                            var couponsData: String? = null
                                            /**
                                             * Promotion id parsed in initView; applyActionState
                                             * overwrites it with 1 for the three list modes, and
                                             * it is used as the key for AppPromotionHelper,
                                             * ResourceCache, openResource and the coupon request.
                                             */
                                            var noticeId:   Int = DEFAULT_ID
                                            var showTitle:  String?= null
                                            /**
                                             * Chooses which of the toolbar and close-button
                                             * layouts initView applies; "0" when the extra is
                                             * absent.
                                             */
                                            var closeMode: String = "0"
                                            /**
                                             * Null until initView creates it, which is why every
                                             * later use goes through a safe call.
                                             */
                                            var webView:    WelderexWebView? = null
                                            var jsInterface: AdJsInterface? = null

                                            /**
                                             * Created on first access with the default factory and
                                             * scoped to this activity, so it keeps its state
                                             * across configuration changes.
                                             */
                                            val viewModel: CouponHongbaoViewModel by lazy {
                                                ViewModelProvider(this).get(CouponHongbaoViewModel::class.java)
                                            }

                                            /**
                                             * Unlike viewModel, this one is built through
                                             * AppViewModelFactory; it is first touched when the
                                             * page fires the daily word study callback.
                                             */
                                            val studyViewModel: StudyViewModel by lazy {
                                                ViewModelProvider(
                                                    this,
                                                    AppViewModelFactory()
                                                ).get(StudyViewModel::class.java)
                                            }

                                            companion object {
                                                /**
                                                 * Starting value of noticeId; initView writes the
                                                 * same value 0 when extra_notice_id is missing or
                                                 * empty.
                                                 */
                                                const val DEFAULT_ID = 0
                                            }

                                            override fun getLayoutId(): Int = R.layout.activity_ad_web

                                            /**
                                             * Only configures fields, views and listeners; no page
                                             * is requested here, because loading starts from the
                                             * sync listener registered below.
                                             */
                                            override fun initView() {
                                                val noticeIdStr = intent.getStringExtra("extra_notice_id")
                                                // The id arrives as text: "27" gives 27, null or ""
                                                // gives 0, and any non-numeric text makes toInt
                                                // throw NumberFormatException, so callers must pass
                                                // digits.
                                                noticeId = if (!noticeIdStr.isNullOrEmpty()) noticeIdStr.toInt() else 0
                                                action = intent.getStringExtra("extra_action")
                                                oriPrice = intent.getStringExtra("extra_ori_price")
                                                grants = intent.getStringArrayListExtra("extra_grants")
                                                couponsData = intent.getStringExtra("extra_coupons_data")
                                                // The generic event title is the fallback shown
                                                // until the switch below or applyActionState
                                                // replaces it.
                                                showTitle = intent.getStringExtra("extra_show_title") ?: getString(R.string.web_title_event)
                                                closeMode = intent.getStringExtra("extra_close_mode") ?: "0"
                                                binding.includeToolbarLayout.tvToolbarTitle.text = showTitle

                                                // actionStr holds the same extra as action; only the
                                                // two list modes get a specific title and empty icon
                                                // before any data arrives.
                                                val actionStr = intent.getStringExtra("extra_action")
                                                when (actionStr) {
                                                    "hongbao_list" -> {
                                                        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.web_title_hongbao)
                                                        setEmptyIcon(actionStr)
                                                    }
                                                    "coupon_list" -> {
                                                        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.web_title_conpun)
                                                        setEmptyIcon(actionStr)
                                                    }
                                                }

                                                // The interface is built before the web view because
                                                // the WelderexWebView constructor takes it; its
                                                // back-reference to the view is set a few lines
                                                // later.
                                                jsInterface = AdJsInterface(currentActivity)
                                                // Built on the application context, not this
                                                // activity, with this activity passed as the load
                                                // listener.
                                                webView = WelderexWebView(
                                                    BaseApplication.app,
                                                    jsInterface!!, this
                                                ).apply {
                                                    setOnLongClickListener(
                                                        LongClickListener(
                                                            2
                                                        )
                                                    )
                                                }
                                                // Clearing the container first keeps exactly one web
                                                // view in it.
                                                binding.webviewContent.removeAllViews()
                                                binding.webviewContent.addView(webView)
                                                (webView!!.layoutParams as FrameLayout.LayoutParams).apply {
                                                    // addView gave the child the container's default
                                                    // params, and the cast relies on webviewContent
                                                    // being a FrameLayout; handing the edited params
                                                    // back through setLayoutParams makes the view lay
                                                    // out again at full size.
                                                    width = FrameLayout.LayoutParams.MATCH_PARENT
                                                    height = FrameLayout.LayoutParams.MATCH_PARENT
                                                }.apply(webView!!::setLayoutParams)

                                                // Completes the two-way link; script calls such as
                                                // callJsMethod in onKeyDown go through this
                                                // reference.
                                                jsInterface?.webView = webView

                                                // When the page asks for daily word study, the view
                                                // model fetches the uwid list and
                                                // FuluContentWebActivity is opened on it with the
                                                // title and dtype it returns.
                                                jsInterface?.setOnDailyWordStudyCallback {
                                                    studyViewModel.getDailyWordUwidList { title, contentDtype, uwidList ->
                                                        Intent(
                                                            currentActivity,
                                                            FuluContentWebActivity::class.java
                                                        ).apply {
                                                            putExtra("extra_page_title", title)
                                                            putExtra(
                                                                "extra_page_dtype",
                                                                contentDtype
                                                            )
                                                            // The start position below is size minus one, so an
                                                            // empty uwidList yields -1.
                                                            putExtra(
                                                                "extra_list_data",
                                                                uwidList
                                                            )
                                                            // 从后往前
                                                            putExtra(
                                                                "extra_list_pos",
                                                                uwidList.size - 1
                                                            )
                                                        }.run(::startActivity)
                                                    }
                                                }
                                                // Reload and close share one listener class, told
                                                // apart only by the codes 0 and 1 passed with this
                                                // activity.
                                                binding.tvReload.setOnClickListener(
                                                    AdWebDetailClickListener(
                                                        this,
                                                        0
                                                    )
                                                )
                                                binding.ivClose.setOnClickListener(
                                                    AdWebDetailClickListener(
                                                        this,
                                                        1
                                                    )
                                                )
                                                // Page loading depends entirely on this callback: a
                                                // false result leaves the page unrequested and the
                                                // views as the layout set them.
                                                registerCommonDataSyncListener {
                                                    if (it) {
                                                        applyActionState()
                                                    }
                                                }

                                                // Logs the parsed id and action at error level once
                                                // the listeners are in place.
                                                WelderexLogApi.error(
                                                    logTag(),
                                                    "活动id: $noticeId mAction: $action"
                                                )

                                                // "0" and "1" differ only in the back icon, "3"
                                                // keeps the title bar without a back button, "4"
                                                // hides the title bar and shows the separate close
                                                // button, and "5" hides both; any other value, such
                                                // as "2", leaves the layout's own defaults.
                                                when (closeMode) {
                                                    "0" -> {
                                                        binding.ivClose.visibility = View.GONE
                                                        binding.includeToolbarLayout.root.visibility =
                                                            View.VISIBLE
                                                        binding.includeToolbarLayout.ivBack.visibility =
                                                            View.VISIBLE
                                                        binding.includeToolbarLayout.ivBack.setImageResource(
                                                            R.drawable.ic_common_back
                                                        )
                                                    }
                                                    "1" -> {
                                                        binding.ivClose.visibility = View.GONE
                                                        binding.includeToolbarLayout.root.visibility =
                                                            View.VISIBLE
                                                        binding.includeToolbarLayout.ivBack.visibility =
                                                            View.VISIBLE
                                                        binding.includeToolbarLayout.ivBack.setImageResource(
                                                            R.drawable.ic_title_close
                                                        )
                                                    }
                                                    "3" -> {
                                                        binding.ivClose.visibility = View.GONE
                                                        binding.includeToolbarLayout.root.visibility =
                                                            View.VISIBLE
                                                        binding.includeToolbarLayout.ivBack.visibility =
                                                            View.GONE
                                                    }
                                                    "4" -> {
                                                        binding.ivClose.visibility = View.VISIBLE
                                                        binding.includeToolbarLayout.root.visibility =
                                                            View.GONE
                                                    }
                                                    "5" -> {
                                                        binding.ivClose.visibility = View.GONE
                                                        binding.includeToolbarLayout.root.visibility =
                                                            View.GONE
                                                    }
                                                }
                                            }

                                            /**
                                             * Runs from the sync listener and again after a
                                             * successful coupon claim, so each branch must be safe
                                             * to repeat. The three list modes force noticeId to 1
                                             * and request the "hongbaopages" data, "coupon_get"
                                             * only changes the title and requests nothing, and
                                             * "notice_data" keeps the id from the intent.
                                             */
                                            fun applyActionState() {
                                                when (action) {
                                                    "coupon_hongbao_list" -> {
                                                        noticeId = 1
                                                        binding.includeToolbarLayout.tvToolbarTitle.text = getString(
                                                            R.string.web_title_coupon_hongbao
                                                        )
                                                        loadWebPage("hongbaopages")
                                                    }
                                                    "coupon_get" -> {
                                                        binding.includeToolbarLayout.tvToolbarTitle.text = getString(
                                                            R.string.web_title_hongbao
                                                        )
                                                    }
                                                    "hongbao_list" -> {
                                                        noticeId = 1
                                                        binding.includeToolbarLayout.tvToolbarTitle.text = getString(
                                                            R.string.web_title_hongbao
                                                        )
                                                        // Cleared before each reload of the red-envelope
                                                        // list; only the view model reads it.
                                                        viewModel.hongbaoTag = false
                                                        loadWebPage("hongbaopages")
                                                    }
                                                    "coupon_list" -> {
                                                        noticeId = 1
                                                        binding.includeToolbarLayout.tvToolbarTitle.text = getString(
                                                            R.string.web_title_conpun
                                                        )
                                                        // Cleared before reloading; getCoupon sets it back
                                                        // to true after a successful claim.
                                                        viewModel.couponTag = false
                                                        loadWebPage("hongbaopages")
                                                    }
                                                    "notice_data" -> {
                                                        // Looked up by the id as text. If an entry is found,
                                                        // its block returns Unit either way, so the outer
                                                        // fallback runs only when no entry exists; an entry
                                                        // whose title is null or empty takes the inner
                                                        // fallback instead.
                                                        val findInfo = AppPromotionHelper.find("${noticeId}")
                                                        findInfo?.run {
                                                            title?.takeIf { it.isNotEmpty() }?.let {
                                                                binding.includeToolbarLayout.tvToolbarTitle.text = findInfo.title.toString()
                                                            } ?: run {
                                                                binding.includeToolbarLayout.tvToolbarTitle.text = showTitle
                                                                WelderexLogApi.error(logTag(),"警告：活动没有配置标题！")
                                                            }
                                                        } ?: run {
                                                            binding.includeToolbarLayout.tvToolbarTitle.text = showTitle
                                                            WelderexLogApi.error(logTag(),"警告：活动id不存在！")
                                                        }
                                                        // The page is requested even when no promotion entry
                                                        // was found, only the title falls back.
                                                        loadWebPage("npages")
                                                    }
                                                }
                                            }

                                            fun loadWebPage(method: String) {
                                                // Only promotion pages send their real id; the list
                                                // modes send 0, e.g. hongbao_list with noticeId
                                                // already forced to 1 still requests with "0".
                                                val noticeIdValue = if (action == "notice_data") noticeId else 0
                                                setViewState(showWeb = false, showReload = false, showEmpty = false, showLoading = true)
                                                // The first call registers a NoticeObserver bound to
                                                // this activity's lifecycle and to the given method
                                                // name.
                                                if (!viewModel.noticeLiveData.hasObservers()) {
                                                    // Because of the hasObservers guard, later calls
                                                    // with a different method name keep the first
                                                    // observer, and with it the first method name.
                                                    viewModel.noticeLiveData.observe(this, NoticeObserver(this, method))
                                                }
                                                viewModel.loadWebPersonalData(method, action.toString(), noticeIdValue.toString())
                                            }

                                            /**
                                             * Does nothing when no url prefix is cached for this
                                             * noticeId; otherwise it shows the web view without
                                             * the loading layout, hands the prefix to jsInterface
                                             * and opens the fixed local ad detail page.
                                             */
                                            fun loadAdDetail() {
                                                val cachedPrefix = ResourceCache.getResourceBytes(noticeId.toString(), "url_prefix")
                                                if (cachedPrefix != null) {
                                                    // A non-empty cached array is decoded as UTF-8; an
                                                    // empty one skips decoding.
                                                    val prefix = if (cachedPrefix.isEmpty()) "" else String(cachedPrefix, Charsets.UTF_8)
                                                    setViewState(true, false, false, false)
                                                    // Set before loadUrl so the value is already in
                                                    // place, since onRequest reads
                                                    // jsInterface?.urlPrefixReplacement for each
                                                    // resource request.
                                                    jsInterface?.setUrlPrefixReplacement(prefix)
                                                    webView?.loadUrl("https://localhost/ad_detail.html")
                                                }
                                            }

                                            /**
                                             * Called only from initView for the two list modes;
                                             * setViewState chooses the icon again whenever it
                                             * shows the empty state.
                                             */
                                            fun setEmptyIcon(action: String?) {
                                                when (action) {
                                                    "hongbao_list" -> binding.ivEmptyIcon.setImageResource(R.drawable.icon_no_hb)
                                                    "coupon_list" -> binding.ivEmptyIcon.setImageResource(R.drawable.icon_no_coupon)
                                                }
                                            }

                                            /**
                                             * 统一管理 View 状态
                                             */
                                            fun setViewState(
                                                showWeb: Boolean, showReload: Boolean, showEmpty: Boolean, showLoading: Boolean
                                            ) {
                                                // Each flag drives one view independently, so states
                                                // combine, e.g. onPageStarted shows the page and the
                                                // loading layout at the same time.
                                                webView?.visibility = if (showWeb) View.VISIBLE else View.GONE
                                                binding.layoutLlLoading.llLoading.visibility = if (showLoading) View.VISIBLE else View.GONE
                                                binding.tvReload.visibility = if (showReload) View.VISIBLE else View.GONE
                                                binding.ivEmptyIcon.visibility = if (showEmpty) View.VISIBLE else View.GONE

                                                // coupon_hongbao_list reuses the coupon icon; for
                                                // any other action the icon set earlier stays as it
                                                // is.
                                                if (showEmpty) {
                                                    when(action){
                                                        "coupon_hongbao_list"->{
                                                            binding.ivEmptyIcon.setImageResource(R.drawable.icon_no_coupon)
                                                        }
                                                        "hongbao_list" ->{
                                                            binding.ivEmptyIcon.setImageResource(R.drawable.icon_no_hb)
                                                        }
                                                        "coupon_list" ->{
                                                            binding.ivEmptyIcon.setImageResource(R.drawable.icon_no_coupon)
                                                        }
                                                    }
                                                }
                                            }

                                            @SuppressLint("MissingSuperCall")
                                            override fun onBackPressed() {
                                                // Web history is walked first and the activity
                                                // closes only when the page cannot go back, which is
                                                // why the lint check for the super call is
                                                // suppressed.
                                                if (webView?.canGoBack() == true) {
                                                    webView?.goBack()
                                                } else {
                                                    super.onBackPressed()
                                                }
                                            }

                                            // 监听键盘事件
                                            override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
                                                // In the two list modes with the reload button
                                                // hidden, back is sent to the page script as
                                                // clickBackButton and consumed by returning true, so
                                                // super never sees the key; every other case,
                                                // including a null jsInterface, falls through to the
                                                // default handling.
                                                if (keyCode == KeyEvent.KEYCODE_BACK && jsInterface != null) {
                                                    if (!action.isNullOrEmpty() && (action == "coupon_list" || action == "hongbao_list") && binding.tvReload.visibility == View.GONE && webView != null) {
                                                        jsInterface?.callJsMethod("clickBackButton")
                                                    } else {
                                                        return super.onKeyDown(keyCode, event)
                                                    }
                                                    return true
                                                }
                                                return super.onKeyDown(keyCode, event)
                                            }

                                            override fun onPageStarted(url: String?) {
                                                // Shows the page with the loading layout over it;
                                                // the loading layout stays until a later
                                                // setViewState call hides it.
                                                setViewState(true, false, false, true)
                                            }

                                            override fun onPageFinished(url: String?) {
                                                // 处理缓存数据
                                                val cachedData = viewModel.pendingData
                                                // Data held in pendingData is passed on only once a
                                                // page has finished, together with the intent
                                                // extras; a null couponsData is sent as the text
                                                // "null".
                                                if (cachedData != null) {
                                                    viewModel.handleDataRequest(action.toString(), cachedData, oriPrice, grants, couponsData.toString(), noticeId.toString())
                                                }
                                                // 监听结果
                                                if (!viewModel.resultLiveData.hasObservers()) {
                                                    // Observed at most once per activity, however many
                                                    // pages finish; ObserverDispatcher receives this
                                                    // activity and the code 1.
                                                    viewModel.resultLiveData.observe(this, ObserverDispatcher(this, 1))
                                                }
                                            }

                                            override fun onProgressChanged(progress: Int) {}
                                            /**
                                             * Every resource request from the web view goes to the
                                             * view model with the current prefix replacement and
                                             * noticeId as text, and its stream, or null, is
                                             * returned to the view.
                                             */
                                            override fun onRequest(url: String?): InputStream?   = viewModel.openResource(url, jsInterface?.urlPrefixReplacement, noticeId.toString())
                                            override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {}
                                            override fun onScaleChanged(oldScale: Float, newScale: Float) {}

                                            /**
                                             * Claims the coupon for noticeId. The request runs on
                                             * the IO dispatcher and its result is handled back in
                                             * lifecycleScope on the main thread, so views can be
                                             * touched, and the coroutine is cancelled if the
                                             * activity is destroyed first.
                                             */
                                            fun getCoupon() {
                                                lifecycleScope.launch {
                                                    val requestBean = withContext(Dispatchers.IO) { NetworkRequests.requestPersonalData("coupon_get", noticeId.toString()) }
                                                    // Only state 1 counts as success. It reloads the
                                                    // page through applyActionState, sets couponTag and
                                                    // shows a toast with the username, which is null
                                                    // when getLoginUserInfo returns null.
                                                    if (requestBean.state == 1) {
                                                        WelderexLogApi.error(logTag(),"getWebResourceData(complete)")
                                                        applyActionState()
                                                        viewModel.couponTag = true
                                                        val userInfo = WelderexAppAccountApi.getLoginUserInfo()
                                                        showToast(getString(R.string.get_coupon_success, userInfo?.username))
                                                    } else {
                                                        showToast(getString(R.string.get_coupon_fail))
                                                    }
                                                }
                                            }
                                        }
