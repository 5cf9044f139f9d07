/*
 * Shows the detail page of one product. On each resume it reads the product's module info from the
 * local store off the main thread, sets the price row and the two action buttons by whether the
 * product is free, authorized and downloaded, and asks the activity's view model for the product's
 * resources. When resources or struct data arrive, the embedded web view loads a localhost page,
 * and onRequest answers each of that page's requests from local resource streams. The use button
 * routes to a dictation flow, opens a study screen, unpacks a lexicon or starts a download, and
 * the download callbacks drive the progress layout. The activate button starts a one-time
 * purchase; a finished download or a successful payment reloads the data.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.os.Bundle

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentProductDetailsBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseDownloadViewModel
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationClientActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity
import cn.telleto.android.digitize.module.dictation.ui.StudyPreferenceChoiceAcitivity
import cn.telleto.android.digitize.module.home.ui.ProductsCenterActivity
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.lesson.ui.StudyGameCenterActivity
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.web.js.ProductDetailsJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.repo.db.pojo.AppOrderInfo
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.ModuleInfoStore
import welderex.hub.ApiInitializer
import welderex.hub.AppConstants
import welderex.hub.AppViewModelFactory
import welderex.hub.DownloadProgressListener
import welderex.hub.PreferenceDelegate

import java.io.File
import java.io.InputStream
import java.text.DecimalFormat
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 课本主页
 */
class ProductMainDetailFragment : BaseViewBindingFragment<FragmentProductDetailsBinding>(),
    OnWelderexWebLoadListener,
    View.OnClickListener,
    DownloadProgressListener {

    /**
     * Set by the coroutine in loadFragmentData and null until that read finishes; the use button
     * does nothing while it is null, and a null read closes the host activity.
     */
    var moduleInfo: HomeModuleInfo? = null

    /**
     * Read again from the "product_dtype" argument on every load and 0 when there are no
     * arguments; it keys the store lookup, the web page path and every resource request.
     */
    var productDtype = 0

    /**
     * Read from "product_need_show_pay" and true when that argument is missing; when false,
     * onPageFinished hides the recommendation and reports the order period to the page.
     */
    var needShowPay = true

    /**
     * After a load both hold the same two-decimal price; showActivatePrice writes the label
     * directly and leaves both unchanged.
     */
    var displayPrice: String? = null
    var formattedPrice: String? = null

    /**
     * Taken from the host activity, so the LiveData observed in setupViews and the payment flow
     * are shared with that activity.
     */
    val _viewModel: HomeModelViewModel by lazy {
        getActivityViewModel(HomeModelViewModel::class.java)
    }
    /**
     * Scoped to this fragment; its listener is registered on every loadFragmentData and
     * unregistered in onDestroyView.
     */
    private val _downloadViewModel: BaseDownloadViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory())[BaseDownloadViewModel::class.java]
    }

    /**
     * Built on first use in initViews, with this fragment as the load listener, so onRequest and
     * onPageFinished below receive its callbacks; being lazy it lives as long as the fragment, not
     * its view.
     */
    private val _webView by lazy {
        WelderexWebView(requireActivity(), _jsInterface, this)
    }

    /**
     * Always two decimals, e.g. 12.5 is shown as "12.50" and 9 as "9.00".
     */
    val priceFormat = DecimalFormat("0.00")

    val dataMap = HashMap<String, Any>()

    override fun onDownloadProgress(
        progress: Int,
        tag: String?,
    ) {
        // The same percentage drives both the bar and the use button's text, e.g. 42 fills the bar
        // to 42 and formats 42 into the progress string.
        binding.progressLayout.setCurrentProgress(progress)
        binding.tvUse.text = getString(R.string.download_progress_text, progress)
    }

    override fun onDownloadStart(tag: String?) {
        binding.progressLayout.start()
    }

    /**
     * Resets the bar the same way as an error does, then reloads so the use button switches to its
     * downloaded label.
     */
    override fun onDownloadFinished(tag: String?) {
        binding.progressLayout.apply {
            isRunning = false
            progress = 0
            progressHandler.removeCallbacks(progressRunnable)
            postInvalidate()
        }
        loadFragmentData()
    }

    override fun onDownloadError(
        tag: String?,
        message: String?,
    ) {
        // Only the bar is reset; no reload happens, so the button keeps its not-downloaded label.
        binding.progressLayout.apply {
            isRunning = false
            progress = 0
            progressHandler.removeCallbacks(progressRunnable)
            postInvalidate()
        }
    }


    /**
     * A new load starts only when no job exists or the last one has completed, so a call that
     * comes while a read is still running is dropped, including its resource request.
     */
    var dataJob: Job? = null
    override fun loadFragmentData() {
        //注册回调
        _downloadViewModel.registerDownloadListener2(requireContext())
        //课本ID
        productDtype = arguments?.getInt("product_dtype") ?: 0
        needShowPay = arguments?.getBoolean("product_need_show_pay") ?: true

        //读取本地数据
        if (dataJob == null || dataJob!!.isCompleted) {
            // The UI updates after withContext run back on the context this coroutine was launched
            // in.
            dataJob = launch {
                //读取数据
                withContext(Dispatchers.IO) {
                    // A new Gson is created for each read, and the result replaces moduleInfo even
                    // when it is null.
                    moduleInfo = ModuleInfoStore
                        .loadModuleInfo(
                            productDtype.toString(),
                            Gson()
                        )
                }

                if(moduleInfo!=null) {
                    formattedPrice = priceFormat.format(moduleInfo?.priceInfo?.price?.toDouble())
                    displayPrice = formattedPrice
                    val price = moduleInfo?.priceInfo?.price?.toDouble()
                    binding.tvActivateAllPrice.text = WelderexAppStringApi.text2Html(displayPrice)
                    // The grant reaches the JS interface here, before loadWebPage can be triggered
                    // by this load's resource request.
                    _jsInterface.setMainGrant(moduleInfo!!.grant.toString())
                    //判断是否免费
                    val isFree = moduleInfo?.priceInfo?.isFree == 1
                    val isAuth = WelderexAppAuthApi.isAuthorize(moduleInfo?.grant, true)
                    val downloadedDtypes = DBStudyBookApi.getDownloadedDtypes()

                    binding.progressLayout.visibility = View.VISIBLE
                    // Owned or free hides the price row and turns activate into a non-clickable
                    // marker, fully hidden when free; otherwise the price row shows and activate
                    // becomes the clickable buy button. In both cases the use label depends on
                    // whether this dtype is in the downloaded list.
                    if (isAuth || isFree) {
                        //显示内容
                        binding.llPrice.visibility = View.GONE
                        binding.tvActivate.visibility = if (isFree) View.GONE else View.VISIBLE
                        binding.tvActivate.isClickable = false
                        binding.tvActivate.setBackgroundColor(getColor(R.color.color_lesson_has_buy))
                        binding.tvActivate.text = getString(
                            R.string.super_vip_purchase_deadline
                        )

                        //判断是否已经下载的内容，如果完全下载完成，就显示使用
                        binding.tvUse.text = getString(
                            if (downloadedDtypes.contains(
                                    moduleInfo?.dtype.toString()
                                )
                            ) {
                                R.string.trade_open_teachingmaterial
                            } else {
                                R.string.trade_open_teachingmaterial_no_download
                            }
                        )
                    } else {
                        binding.tvActivate.isClickable = true
                        binding.tvActivate.setBackgroundColor(getColor(R.color.color_buy_now))
                        //显示内容
                        binding.llPrice.visibility = View.VISIBLE

                        binding.tvUse.text = getString(
                            if (downloadedDtypes.contains(
                                    moduleInfo?.dtype.toString()
                                )
                            ) {
                                R.string.activate_free_use
                            } else {
                                R.string.activate_free_use_no_download
                            }
                        )
                    }
                }else{
                    // No stored info for this dtype, so the host activity is closed instead of
                    // showing an empty page.
                    finishHostActivity()
                }
            }
            //刷新数据
            _viewModel.requestProductResources(productDtype.toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_details
    }

    /**
     * The lazy web view outlives the fragment's view, so it is detached from any earlier parent
     * before being added, because a view that already has a parent cannot be added again.
     */
    override fun initViews() {
        //教材资源展示
        binding.webviewContent.removeAllViews()
        (_webView.parent as? android.view.ViewGroup)?.removeView(_webView)
        binding.webviewContent.addView(_webView)
        (_webView.layoutParams as FrameLayout.LayoutParams).apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
            _webView.layoutParams = this
        }
        _webView.setOnLongClickListener(null)
        // The JS interface keeps this reference so it can call into the loaded page.
        _jsInterface.webView = _webView

        binding.tvUse.setOnClickListener(this)
        binding.tvActivate.setOnClickListener(this)
        binding.tvResload.setOnClickListener(this)
    }

    override fun setupViews() {
        // Struct data loads the page without checking moduleInfo.
        _viewModel.structLiveData.observe(viewLifecycleOwner) {
            binding.loadingProgressBar.visibility = View.GONE
            binding.tvResload.visibility = View.GONE
            loadWebPage()
        }
        _viewModel.productResourceLiveData.observe(viewLifecycleOwner) { event ->
            // The product's resources were fetched (loadFragmentData asks for them): the page is loaded
            // with them. Without module info the reload button shows instead.
            if (event.getContentIfNotHandled() == null) return@observe
            if (moduleInfo == null) {
                binding.loadingProgressBar.visibility = View.GONE
                binding.tvResload.visibility = View.VISIBLE
            } else {
                loadWebPage()
            }
        }
    }

    fun loadWebPage() {
        if (_jsInterface != null) {
            binding.loadingProgressBar.visibility = View.GONE
            binding.tvResload.visibility = View.GONE
            _webView.loadUrl(
                "https://localhost/$productDtype${File.separator}${AppConstants.defaultPage}"
            )
        }
    }

    /**
     * A null price counts as "0" and a negative sale price as 0.0. E.g. original "30", sale "20",
     * showDiscount true: the sale text gets "20.00", then the discount text gets "30" as passed
     * and "10.00" as the difference. Without showDiscount, or when original is not above sale,
     * only the sale text shows.
     */
    fun showActivatePrice(originalPrice: String?, salePrice: String?, showDiscount: Boolean) {
        val originalValue = (originalPrice ?: "0").toDouble()
        var saleValue = (salePrice ?: "0").toDouble()
        if (saleValue < 0.0) {
            saleValue = 0.0
        }
        val builder = StringBuilder()
        builder.append(context?.getString(R.string.activate_product_price_dark, priceFormat.format(saleValue)))
        if (showDiscount && originalValue > saleValue) {
            builder.append(
                context?.getString(
                    R.string.activate_product_dis_price_dark,
                    originalPrice,
                    priceFormat.format(originalValue - saleValue)
                )
            )
        }
        binding.tvActivateAllPrice.text = WelderexAppStringApi.text2Html(builder.toString())
    }

    override fun onScaleChanged(
        oldScale: Float,
        newScale: Float
    ) {
    }

    override fun onProgressChanged(newProgress: Int) {
    }

    override fun onPageStarted(url: String?) {
    }

    /**
     * This runs only for pages opened with the pay row hidden, and it tells the page about
     * restrictions only when an order exists for the grant.
     */
    override fun onPageFinished(url: String?) {
        if (!needShowPay) {
            _jsInterface.hideRecommend()
            val orderInfo: AppOrderInfo? = WelderexAppAuthApi.getOrderInfo(moduleInfo?.grant.toString())
            if (orderInfo != null) {
                // Compared with true so that a null eperiod counts as false.
                val time = (orderInfo.eperiod == true)
                _jsInterface.noticeRestriction(time)
            }
        }
    }

    /**
     * Each page request is resolved against this product's local resources by dtype and full URL;
     * a null url is passed as the text "null".
     */
    override fun onRequest(url: String?): InputStream? {
        return HomeModelViewModel.loadResourceStream(productDtype.toString(), url.toString())
    }

    override fun onScrollChanged(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int
    ) {
    }

    // 使用惰性初始化处理 JavaScript 接口
    val _jsInterface: ProductDetailsJsInterface by lazy {
        //教材主题展示
        ProductDetailsJsInterface(activity as BaseActivity, _viewModel)
    }

    /**
     * Every branch reads moduleInfo at click time, so it reflects the last completed load.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_use -> {
                if (moduleInfo != null) {
                // This dtype skips ownership and study checks and routes by the stored
                // "studypreference": below 0 opens the preference choice, 0 the client screen, 1
                // the server screen with class extras.
                if (moduleInfo?.dtype == "5011") {
                    //作业提醒专用
                    val currentSelectedPreference by PreferenceDelegate("studypreference", -1)
                    var intent = Intent()
                    when {
                        currentSelectedPreference < 0 -> {
                            intent =
                                intent.setClass(requireContext(), StudyPreferenceChoiceAcitivity::class.java)
                        }

                        currentSelectedPreference == 0 -> {
                            intent =
                                intent.setClass(requireContext(), DictationClientActivity::class.java)
                            intent.putExtra("dtype", moduleInfo?.dtype)
                        }

                        currentSelectedPreference == 1 -> {
                            intent.putExtra("url_class", "class.php?")
                            intent.putExtra("url_action", "listclasshomework")
                            intent.putExtra("dtype", moduleInfo?.dtype)
                            intent =
                                intent.setClass(
                                    requireContext(),
                                    DictationServerActivity::class.java
                                )
                        }
                    }

                    // When not logged in, the built intent is passed to the account module with
                    // the APIs initialized first, and it is not started here.
                    if (!WelderexAppAccountApi.isLogin()) {
                        ApiInitializer.initialize()
                        BaseApplication.openAccountModule(requireActivity(), null, null, intent)
                        return
                    } else {
                        startActivity(intent)
                    }
                } else {
                    // The host must be ProductsCenterActivity or this cast throws; the grant is
                    // recorded as an owned product before any routing.
                    val activity = activity as ProductsCenterActivity
                    activity.updateUserOwnProducts(moduleInfo!!.grant.toString())
                    //跳转学习
                    if (moduleInfo!!.dtype == "3012" || WelderexAppLexiconApi.isLexiconHasInstall(
                            "${moduleInfo?.introInfo?.id}.game"
                        ) || WelderexAppLexiconApi.isLexiconHasInstall(
                            "${moduleInfo?.introInfo?.id}.lesson"
                        )
                    ) {
                        //独立模块
                        if (moduleInfo!!.dtype == "5015") {
                            WelderexLogApi.uLog("学习首页进入趣说汉字")
                            BaseFragment.openWordFromJson(this, moduleInfo!!.dtype)
                        } else {
                            val intent = Intent()
                            intent.setClass(requireContext(), StudyGameCenterActivity::class.java)
                            intent.putExtra("product_dtype", moduleInfo?.dtype)
                            startActivity(intent)
                        }
                    } else if (WelderexAppLexiconApi.isLexiconHasInstall(
                            "${moduleInfo?.introInfo?.id}.game"
                        )
                    ) {
                        WelderexAppLexiconApi.decompressLexicon(
                            false,
                            null,
                            "${moduleInfo?.introInfo?.id}.game",
                            true
                        )
                    } else {
                        // This fragment is passed as the progress listener, so the callbacks at
                        // the top drive the bar, and a finished download reloads the labels.
                        _downloadViewModel.startDSDDownloadFromFragment(
                            requireContext(),
                            moduleInfo?.introInfo?.id.toString(),
                            moduleInfo?.introInfo?.v.toString(),
                            this,
                            moduleInfo?.dtype.orEmpty()
                        ) {
                        }
                    }
                }
            }
            }

            R.id.tv_activate -> {
                val mainGrant = moduleInfo?.grant
                // Price data is loaded for the grant; first throws when a subscription list exists
                // but has no "onetime" entry.
                val grantInfo = ModuleInfoStore.loadModulePrice(mainGrant, Gson())
                //判断一次性购买默认
                val onetimePrice = grantInfo?.quantity_subs?.first { it.payType == "onetime" }

                if (onetimePrice != null) {
                    // Purchases that need login open the account module first and stop here; the
                    // user taps again after logging in.
                    if (onetimePrice.needLogin && !WelderexAppAccountApi.isLogin()) {
                        ApiInitializer.initialize()
                        BaseApplication.openAccountModule(activity, null, null, null)
                        return
                    }
                    // Only a successful payment reloads, which switches the buttons to the owned
                    // state.
                    _viewModel.startPay(activity as BaseActivity?, moduleInfo?.grant.toString()) {
                        if (it.payStatus) {
                            loadFragmentData()
                        }
                    }
                }
            }

            R.id.tv_resload -> {
                // The answer arrives through productResourceLiveData, which hides the reload
                // button or shows it again.
                _viewModel.requestProductResources(productDtype.toString())
            }
        }
    }



    /**
     * The fragment keeps running across configuration changes, so the page is loaded again to fit
     * the new layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        WelderexLogApi.error(getLogTag(), "onConfigurationChanged:")
        loadWebPage()
    }

    override fun onResume() {
        // Reloading on each resume refreshes ownership and download state after purchase, login or
        // study screens; dataJob keeps these loads from overlapping.
        super.onResume()
        loadFragmentData()
    }

    override fun onDestroyView() {
        // Pairs with the registration in loadFragmentData and runs before the view is torn down.
        _downloadViewModel.unregisterDownloadListener2(requireContext())
        super.onDestroyView()
    }

    companion object {
        /** The detail page of product [dtype]; [needShowPay] shows the price and purchase row. */
        @JvmStatic
        fun newInstance(dtype: Int, needShowPay: Boolean): ProductMainDetailFragment =
            ProductMainDetailFragment().apply {
                // These keys must match the ones read in loadFragmentData, or the defaults 0 and
                // true apply.
                arguments = Bundle().apply {
                    putInt("product_dtype", dtype)
                    putBoolean("product_need_show_pay", needShowPay)
                }
            }
    }
}
