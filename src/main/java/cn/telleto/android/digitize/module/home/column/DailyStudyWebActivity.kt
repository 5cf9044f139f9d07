/*
 * Hosts a local dictionary web page for one daily study item, chosen by the dtype, key and parent
 * dtype intent extras. initView reads those extras, records a visit in preferences and builds the
 * web view wired to a WordPageJsInterface. initData then sets the toolbar, resolves today's uwid
 * and its example uwids on the IO dispatcher, registers three DailyStudyWebObserver instances
 * tagged 0, 1 and 2, loads the page and logs study history. Web resource requests come back
 * through onRequest, while onBianxiInfo, onPageData and onLoadRequested push data into the page
 * bridge or start a load for the current uwid.
 */
package cn.telleto.android.digitize.module.home.column

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewDailyBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.home.vm.StudyViewModel
import cn.telleto.android.digitize.pojo.BianxiWordInfo
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.AppConstants
import welderex.hub.AppContextHolder
import welderex.hub.AppDialogs
import welderex.hub.PreferenceStore
import welderex.hub.StudyViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream

class DailyStudyWebActivity : BaseViewBindingActivity<ActivityCleanWebviewDailyBinding>(),
        OnWelderexWebLoadListener,
        View.OnClickListener {
    /**
     * Scoped to currentActivity with StudyViewModelFactory, so this instance is shared with
     * anything else that gets StudyViewModel from the same owner; currentActivity must be non-null
     * on first access.
     */
    private val studyViewModel by lazy {
        ViewModelProvider(currentActivity!!, StudyViewModelFactory()).get(StudyViewModel::class.java)
    }
    private val wordSearchViewModel by lazy {
        // Scoped to this activity with the default factory; initView also hands it to the JS
        // bridge.
        ViewModelProvider(this).get(WordSearchViewModel::class.java)
    }
    private var dtype: String? = null
    private var parentDtype: String? = null
    private var key: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_clean_webview_daily
    }

    private var webView: WelderexWebView? = null
    private var jsInterface: WordPageJsInterface? = null
    override fun onProgressChanged(progress: Int) {

    }

    override fun onPageStarted(url: String?) {

    }

    override fun onPageFinished(url: String?) {

    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    private var exampleUwids: JSONArray? = null
    /**
     * Answers each web request through lastPage with the example uwids. loadUrl is only called
     * after the IO block finishes, so exampleUwids is already set before the page starts
     * requesting, or left null when no ciku data was found.
     */
    override fun onRequest(url: String?): InputStream? {
        return wordSearchViewModel.lastPage(url, exampleUwids, null)
    }

    private var uwid: String? = null
    override fun initData() {
        //获取Toolbar标题
        val item = studyViewModel.getModuleIntroInfo(dtype.toString())
        item?.let {
            binding.includeToolbarLayout.tvToolbarTitle.text = it.title
            currentDtype = dtype.toString()
            // The settings icon is shown only when dtype is exactly "104"; any other value, null
            // included, hides it, though the click listener is attached either way.
            if (dtype != "104") {
                binding.includeToolbarLayout.ivToolbarRight2.visibility = View.GONE
            } else {
                binding.includeToolbarLayout.ivToolbarRight2.visibility = View.VISIBLE
            }
            binding.includeToolbarLayout.ivToolbarRight2.setImageResource(R.drawable.ic_setting)
            binding.includeToolbarLayout.ivToolbarRight2.setOnClickListener(this)
        }
        launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // The uwid lookup and the ciku read run off the main thread. A malformed ciku
                // string makes JSONObject throw, and optJSONArray yields null when exampleUwid is
                // missing or is not an array.
                uwid =
                        studyViewModel.getTodayRecommendUwid(dtype, parentDtype, key)
                val cikuJson = studyViewModel.getCikuDataByUwid(uwid, ".bianxi", "21136")
                if (cikuJson != null) {
                    val json = JSONObject(cikuJson)
                    exampleUwids = json.optJSONArray("exampleUwid")
                }
            }
            WelderexLogApi.info(logTag, "initData() dtype = $dtype uwid = $uwid")
            wordSearchViewModel.apply {
                // Set before loadUrl so the word search model already holds the resolved uwid when
                // the page starts calling in.
                this.currentUwid = this@DailyStudyWebActivity.uwid
            }

            /**
             * 观察pageDataBos数据变化
             */
            studyViewModel.pageDataBos.observe(currentActivity!!, DailyStudyWebObserver(this@DailyStudyWebActivity, 0))

            /**
             * 观察wordPageDataBos数据变化
             */
            studyViewModel.wordPageDataBos.observe(currentActivity!!, DailyStudyWebObserver(this@DailyStudyWebActivity, 1))

            // 按dtype加载当日释义或词条数据
            // The page asks for its data (the current id it posts through getPageData).
            wordSearchViewModel.currentIdLive.observe(currentActivity!!, DailyStudyWebObserver(this@DailyStudyWebActivity, 2))
            studyViewModel.pageLoadingStatus.value = true
            baseViewModel?.loading?.value = true
            val url = "https://localhost/dictpage/bianxi/html/bianxi.html"
            webView?.loadUrl(url)
            // History is filed under the parent dtype when one was supplied; a null or empty
            // parentDtype such as "" falls back to dtype.
            val dType = if (!parentDtype.isNullOrEmpty()) parentDtype else dtype
            WelderexLogApi.info(logTag, "addStudyHistory() dtype = $dType  uwid = $uwid")
            studyViewModel.addStudyHistory(dType, uwid)
        }
    }

    fun onBianxiInfo(it: BianxiWordInfo) {
        jsInterface?.onGetPageDataSuccess(it.h.toString())
    }

    fun onPageData(it: String?) {
        jsInterface?.onGetPageDataSuccess(it!!)
    }

    fun onLoadRequested(it: String?) {
        // The argument is ignored. Membership of dtype in ids104Group picks the daily translation
        // loader, otherwise the word data loader, and a null uwid is passed as an empty string.
        val isDailyTrans = AppConstants.ids104Group.contains(dtype)
        if (isDailyTrans) {
            studyViewModel.loadDailyTransByUwid(uwid.orEmpty())
        } else {
            studyViewModel.loadWordDataByUwid(uwid.orEmpty())
        }
    }

    private var currentDtype = "104"
    override fun initView() {
        dtype = intent.getStringExtra("extra_dtype")
        key = intent.getStringExtra("extra_key")
        parentDtype = intent.getStringExtra("extra_parent_dtype")
        // Both keys embed dtype, so each study item keeps its own visited flag, stored as the
        // string "true", and its own server-time stamp.
        PreferenceStore.putString("home_daily_study_item_$dtype", true.toString())
        PreferenceStore.putString("home_daily_study_item_time_$dtype", WelderexAppEnvApi.servertime.toString())
        // The bridge is built first because the web view constructor takes it; once the web view
        // exists, it is assigned back to the bridge.
        jsInterface = WordPageJsInterface(wordSearchViewModel, this)
        jsInterface?.baseViewModel = wordSearchViewModel
        webView = WelderexWebView(AppContextHolder.get(), jsInterface!!, this).also {
            // Earlier children are removed so the container holds only this web view; the cast
            // relies on addView having given it FrameLayout parameters.
            binding.webviewContent.removeAllViews()
            binding.webviewContent.addView(it)
            val layoutParams = it.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            it.layoutParams = layoutParams
        }
        jsInterface?.webView = webView!!
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_toolbar_right2 -> {
                AppDialogs.showStudyWebSetting(this@DailyStudyWebActivity, dtype)
            }
            else -> {

            }
        }
    }
}
