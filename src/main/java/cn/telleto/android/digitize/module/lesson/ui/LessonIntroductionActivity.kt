/*
 * Shows a product's introduction screen: a web view whose page resources are served by this
 * activity, plus trial and membership buttons and a login tip driven by authorization and account
 * state. initView must run first, because it builds the JS interface and the web view and wires
 * them to each other. initData then reads the product type from the intent, refreshes the buttons
 * and tip, and loads the page. onRequest supplies the bytes for each requested URL, looking first
 * in the resource cache, then the lexicon dictionary, then the network. A successful common-data
 * sync re-runs the button and tip updates.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.home.vm.HomeStructViewModel
import cn.telleto.android.digitize.module.lesson.vm.LessonIntroductionViewModel
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.web.js.LessonIntroductionJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.db.pojo.AppOrderInfo
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.LogFormatter
import welderex.hub.ListUtils
import welderex.hub.ModuleInfoStore
import welderex.hub.ResourceCache
import welderex.hub.ViewModelFactory

import java.io.ByteArrayInputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the buttons and login tip, and as the load listener handed to
 * the web view.
 */
class LessonIntroductionActivity :
        BaseViewBindingActivity<FragmentLessonIntroDetailBinding>(), View.OnClickListener, OnWelderexWebLoadListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Scoped to currentActivity, which must be non-null on first access or the !! throws.
     */
    private val viewModel: LessonIntroductionViewModel by lazy {
        ViewModelProvider(currentActivity!!, ViewModelFactory()).get(LessonIntroductionViewModel::class.java)
    }

    private val structViewModel: HomeStructViewModel by lazy {
        ViewModelProvider(currentActivity!!, ViewModelFactory()).get(HomeStructViewModel::class.java)
    }

    /**
     * Null until initData reads the "product_dtype" extra; onRequest returns an empty stream while
     * it is null or empty.
     */
    private var productDtype: String? = null

    private var webView: WelderexWebView? = null
    private var jsInterface: LessonIntroductionJsInterface? = null
    /**
     * Set by updateLoginTip and read when the login tip is clicked, to pass the order's uid to the
     * account module.
     */
    private var lastOrderInfo: AppOrderInfo? = null

    /**
     * When the authorization check passes, only the trial button shows, relabelled "enter";
     * otherwise both buttons show with the trial label. Click listeners are set again on every
     * call, so repeated syncs just replace them.
     */
    private fun updateMemberButtons(activity: LessonIntroductionActivity) {
        if (WelderexAppAuthApi.isAuthorize("5376768", false)) {
            activity.binding.openMemberBtn.visibility = View.GONE
            activity.binding.freeTasteBtn.visibility = View.VISIBLE
            activity.binding.freeTasteBtn.text = activity.getString(R.string.enter)
        } else {
            activity.binding.openMemberBtn.visibility = View.VISIBLE
            activity.binding.freeTasteBtn.visibility = View.VISIBLE
            activity.binding.freeTasteBtn.text = activity.getString(R.string.free_give_a_trial)
        }
        activity.binding.openMemberBtn.setOnClickListener(activity)
        activity.binding.freeTasteBtn.setOnClickListener(activity)
    }

    /**
     * The tip shows only for a logged-out user whose module intro has a non-empty grant that
     * yields a last order; every other path hides it.
     */
    private fun updateLoginTip(activity: LessonIntroductionActivity) {
        if (WelderexAppAccountApi.isLogin()) {
            activity.binding.userLoginTip.visibility = View.GONE
        } else {
            val info = ModuleInfoStore.loadModuleIntro(activity.productDtype, activity.viewModel.gson)
            if (info?.grant.isNullOrEmpty()) {
                activity.binding.userLoginTip.visibility = View.GONE
            } else {
                // 尝试展示最后一次的订单信息
                activity.lastOrderInfo = WelderexAppAuthApi.getLastOrderInfo(info?.grant!!)
                if (activity.lastOrderInfo != null) {
                    activity.binding.userLoginTip.visibility = View.VISIBLE
                    activity.binding.userLoginTip.text = WelderexAppStringApi.text2Html(
                            activity.getString(R.string.get_member_right_info_with_login)
                    )
                    activity.binding.userLoginTip.setOnClickListener(activity)
                } else {
                    activity.binding.userLoginTip.visibility = View.GONE
                }
            }
        }
    }


    /**
     * The page is loaded straight away, then loaded again after the price-page request finishes on
     * the IO dispatcher.
     */
    override fun initData() {
        launch {
            productDtype = intent?.getStringExtra("product_dtype")
            updateMemberButtons(this@LessonIntroductionActivity)
            updateLoginTip(this@LessonIntroductionActivity)
            webView?.loadUrl("https://localhost/index.html")
            withContext(Dispatchers.IO) {
                // Relies on the extra being present; a null productDtype throws inside the
                // coroutine.
                val pages = ListUtils.pagesOf(productDtype!!)
                RequestApiHolder.api.fetchPricePage("pages", pages)
            }
            webView?.loadUrl("https://localhost/index.html")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lesson_intro_detail
    }

    override fun initView() {
        // The JS interface is created before the web view because the web view's constructor takes
        // it.
        jsInterface = LessonIntroductionJsInterface(this)
        webView = WelderexWebView(
                BaseApplication.instance,
                jsInterface!!,
                this
        )
        // The view is added before its layoutParams are read, since addView assigns them; the cast
        // assumes the container is a FrameLayout.
        binding.webView.addView(webView)
        val params = webView!!.layoutParams as FrameLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        webView!!.layoutParams = params

        // Gives the JS interface a back-reference to the web view it was registered with.
        jsInterface?.webView = webView

        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.title_detail)

        // Only a successful sync refreshes the member buttons and the login tip.
        registerCommonDataSyncListener {
            if (it) {
                updateMemberButtons(this)
                updateLoginTip(this)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.free_taste_btn -> {
                // Does nothing when no product type is set.
                productDtype?.let {
                    val info = ModuleInfoStore.loadModuleIntro(productDtype, structViewModel.gson)
                    // After the resource check succeeds, the product state is saved with the
                    // server time and the game center opens for the same product; a failure only
                    // shows a toast.
                    HomeStructViewModel.checkGameResource(this, info) { isSuccess ->
                        if (isSuccess) {
                            DBStudyBookApi.saveProductState(
                                    it,
                                    WelderexAppEnvApi.getServertime()
                            )
                            val intent = Intent(currentActivity, StudyGameCenterActivity::class.java)
                            intent.putExtra("product_dtype", productDtype)
                            startActivity(intent)
                        } else {
                            WelderexAppUiApi.showToast(R.string.ciku_down_erro)
                        }
                    }
                }
            }
            R.id.user_login_tip -> {
                // Passes the uid of the last order found by updateLoginTip, or null if none was
                // found.
                BaseApplication.openAccountModule(this, null, lastOrderInfo?.uid, null)
            }
            R.id.open_member_btn -> {
                //买会员
                viewModel.openVipPage(currentActivity)
            }
        }
    }

    override fun onProgressChanged(progress: Int) {

    }

    /**
     * A new page load hides any earlier reload message and shows the loading indicator.
     */
    override fun onPageStarted(url: String?) {
        binding.tvReload.visibility = View.GONE
        binding.layoutLlLoading.llLoading.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        binding.layoutLlLoading.llLoading.visibility = View.GONE
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldx: Int, oldy: Int) {

    }

    // 依次从本地缓存、词库数据库、网络获取页面资源
    override fun onRequest(url: String?): InputStream {
        if (productDtype.isNullOrEmpty()) {
            return ByteArrayInputStream(byteArrayOf())
        }
        val productType = productDtype!!
        var inputStream: InputStream?
        fun fetchRemoteFile(downloadUrl: String) {
            launch(Dispatchers.IO) {
                ResourceCache.saveResourceData(
                        productDtype!!.toString(),
                        downloadUrl,
                        RequestApiHolder.api.downloadFileBytes(downloadUrl)
                )
            }
        }
        val lexiconDictionary: LexiconDictionary? = viewModel.lessonDetailDaoDict
        LogFormatter.logMessage("url: ", url, WelderexLogApi, LessonIntroductionViewModel.tag)
        if (!url.isNullOrEmpty()) {
            inputStream = try {
                val file = url.replace("https://localhost/", "")
                // The index page comes from the cache or from the dictionary entry keyed
                // productType + "_html"; it has no network fallback.
                if (file.contains("index.html")) {
                    var bytes = ResourceCache.getResourceBytes(productType, file)
                    if (bytes == null) {
                        bytes = lexiconDictionary?.getBytes(productType + "_html")
                    }
                    bytes?.let {
                        ByteArrayInputStream(it)
                    }
                } else {
                    var bytes = ResourceCache.getResourceBytes(productType, file)
                    if (bytes == null) {
                        // Other files are looked up in the dictionary under their relative path.
                        bytes = lexiconDictionary?.getBytes(file)
                        if (bytes == null) {
                            // Neither store had the file, so it is downloaded synchronously inside
                            // this call and then cached.
                            bytes = RequestApiHolder.api.downloadFileBytes(file)
                            ResourceCache.saveResourceData(productType, file, bytes)
                        } else {
                            // 数据库中存在该文件时,后台下载对应的资源文件
                            fetchRemoteFile(file)
                        }
                    }
                    bytes?.let {
                        ByteArrayInputStream(it)
                    }
                }
            } catch (e: Exception) {
                null
            }
            if (null == inputStream) {
                WelderexLogApi.error(LessonIntroductionViewModel.tag, "url: $url")
            }
        } else {
            inputStream = null
        }
        // A missing resource still returns an empty stream rather than null, and the reload
        // message is shown while the loading indicator is hidden.
        if (inputStream == null) {
            inputStream = ByteArrayInputStream(byteArrayOf())
            launch {
                binding.tvReload.setText(R.string.refresh_error_net_suggestion_data)
                binding.tvReload.visibility = View.VISIBLE
                binding.layoutLlLoading.llLoading.visibility = View.GONE
            }
        }
        return inputStream
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the JS interface after the base class has finished its own teardown.
        jsInterface?.release()
    }
}
