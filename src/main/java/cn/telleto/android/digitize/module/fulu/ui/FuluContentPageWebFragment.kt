package cn.telleto.android.digitize.module.fulu.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import cn.telleto.android.digitize.databinding.FragmentContentPageWebBgBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.DeprecatedBaseBindingFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel
import cn.telleto.android.digitize.module.fulu.vm.FuluWebViewModel
import cn.telleto.android.digitize.module.home.vm.StudyViewModel
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.WordPageWebView
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import welderex.hub.AppConstants
import welderex.hub.AppContextHolder
import welderex.hub.BindingConfig
import welderex.hub.PreferenceStore
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 福禄专用内容web
 */
class FuluContentPageWebFragment : DeprecatedBaseBindingFragment(), OnWelderexWebLoadListener,
    WordPageJsInterface.OnWebDialogShowListener {
    /**
     * Created in initViews and also handed to jsInterface, so the fragment and the bridge drive
     * the same view.
     */
    private var webView: WordPageWebView? = null
    var jsInterface: WordPageJsInterface? = null

    private val fuluViewModel by lazy { getFragmentViewModel(FuluWebViewModel::class.java) }
    private val studyViewModel by lazy { getFragmentViewModel(StudyViewModel::class.java) }
    /**
     * Scoped to the activity, so pageType and the toolbar config come from state the activity
     * holds rather than this fragment.
     */
    private val stateViewModel by lazy { getActivityViewModel(FuluStudyViewModel::class.java) }
    private val wordViewModel by lazy { getActivityViewModel(WordSearchViewModel::class.java) }

    /**
     * Read from the fragment arguments in initData; null or empty means no word, which hides
     * toolbar button one and sets isShowing to false.
     */
    private var wordUwid: String? = null
    private var autoUwid: String? = null
    private var plainData: String? = null

    //例句sense uwid
    private var exampleArray: JSONArray? = null

    override fun initData() {

        // Runs as a coroutine so the data lookup can move to Dispatchers.IO while the remaining
        // steps stay on the launching dispatcher.
        launch {
            wordUwid = arguments?.getString("extra_word_uwid")
            autoUwid =  arguments?.getString("extra_word_auto_uwid")
            plainData = arguments?.getString("extra_word_plain_data")
            val pageTypeStr = stateViewModel.pageType
            if (wordUwid.isNullOrEmpty()) {

                stateViewModel.toolbarConfigLiveData.value?.drawableBtnOneVisible?.set(false)
                fuluViewModel.isShowing.postValue(false)
            } else {
                /**
                 * 获取例句 展示变形用的
                 */

                withContext(Dispatchers.IO) {
                    // Only numeric uwids are looked up, e.g. "12345"; if the lookup returns null,
                    // or the JSON has no "exampleUwid" array, exampleArray stays null or becomes
                    // null.
                    if (WelderexAppStringApi.isNumber(wordUwid)) {
                        val json = fuluViewModel.getCikuDataByUwid(wordUwid,".bianxi", "21136")
                        json?.let {
                            exampleArray = JSONObject(it).optJSONArray("exampleUwid")
                        }
                    }
                }
                // Runs after withContext returns, so exampleArray is already set before the page
                // loads and before any onRequest call.
                wordViewModel.currentUwid = wordUwid
                //更新收藏列表
                componentProvider?.collectionTask?.value = pageTypeStr.toString() to true
                if (stateViewModel.pageType in AppConstants.ids104Group) {
                    studyViewModel.addStudyHistory(pageTypeStr, wordUwid)

                    // For pageType "104", this stores "true" under "home_daily_study_item_104",
                    // and the next call stores the server time under the matching time key.
                    PreferenceStore.putString("home_daily_study_item_$pageTypeStr", true.toString())
                    PreferenceStore.putString(
                        "home_daily_study_item_time_$pageTypeStr",
                        WelderexAppEnvApi.getServertime().toLong().toString()
                    )
                    componentProvider?.loading?.value = true
                }

            }
            fuluViewModel.loadingState.value = true
            // a known page type always opens the bianxi page
            val pagePath = stateViewModel.pageType?.let { "dictpage/bianxi/html/bianxi.html" }
            webView?.loadUrl("https://localhost/$pagePath")
        }
    }

    override fun initViews() {
        // The cast to BaseActivity? passes a null activity through unchanged.
        jsInterface = WordPageJsInterface(wordViewModel, activity as BaseActivity?)
        webView = WordPageWebView(AppContextHolder.get(), jsInterface!!, this)

        jsInterface?.apply {
            // The bridge gets the same web view and reports dialog visibility back to this
            // fragment.
            webView = this@FuluContentPageWebFragment.webView!!
            onWebDialogShowListener = this@FuluContentPageWebFragment
        }
        (dataBinding as FragmentContentPageWebBgBinding).webviewContent.let {
            // Clearing the container first keeps only this web view in it if initViews runs again.
            it.removeAllViews()
            it.addView(webView)
            // The cast relies on addView having given the web view the container's FrameLayout
            // params; it is then stretched to fill the container.
            val frameLp: FrameLayout.LayoutParams =
                webView!!.layoutParams as FrameLayout.LayoutParams
            frameLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            frameLp.height = ViewGroup.LayoutParams.MATCH_PARENT
            webView?.layoutParams = frameLp
        }
        fuluViewModel.wordsLiveData.observe(this, Observer { })
        fuluViewModel.fuluDataLiveData.observe(this, Observer { })
        fuluViewModel.contentLiveData.observe(this, Observer { })
        wordViewModel.currentIdLive.observe(this, Observer { })

    }


    /**
     * Binds the layout with fuluViewModel as its variable, and logs the page type at error level.
     */
    override fun getDataBindingConfig(): BindingConfig {
        WelderexLogApi.error(
            getLogTag(), "getDataBindingConfig:${
                stateViewModel.pageType
            }"
        )

        return BindingConfig(R.layout.fragment_content_page_web_bg, this@FuluContentPageWebFragment.fuluViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.release()
    }

    /**
     * Only page type "104" receives data. The word's JSON is wrapped in a one-element array, e.g.
     * {…} becomes [{…}], before loadBixniData. Any failure, such as a null lookup that turns into
     * the string "null", is caught and ignored.
     */
    override fun onPageFinished(url: String?) {
        val pageTypeStr = stateViewModel.pageType

        if (pageTypeStr == "104") {


            try {
                fuluViewModel.getDailyWordStudyTime(
                    wordUwid.toString(),
                    "$pageTypeStr"
                )
                //构造单词的基本数据
                val wordObj = fuluViewModel.getCikuDataByUwid(wordUwid,".bianxi")
                val obj = JSONObject(wordObj.toString())
                val arr = JSONArray()
                arr.put(obj)
                jsInterface?.loadBixniData(arr.toString())
            } catch (e: Throwable) {
                //不影响
            }
        }

    }


    override fun onPageStarted(url: String?) {


    }

    /**
     * The web view pauses before super.onPause and resumes after super.onResume.
     */
    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onProgressChanged(newProgress: Int) {


    }

    /**
     * Each request from the page is answered by wordViewModel using the example uwids and autoUwid
     * gathered in initData.
     */
    override fun onRequest(url: String?): InputStream? {

        return  wordViewModel.lastPage(url, exampleArray, autoUwid)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

    }

    /**
     * Visibility changes are forwarded only when the host is a FuluContentWebActivity; otherwise
     * they are dropped.
     */
    override fun onWebDialogShow(show: Boolean) {
        (activity as? FuluContentWebActivity)?.onWebDialogShow(show)

    }

    override fun onWebScrollX(enable: Boolean) {


    }
}
