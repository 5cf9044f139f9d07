/*
 * Hosts a web page for the daily module's dtype inside a web view and keeps it in step with the
 * logged-in account. initViews builds the JS interface and the web view, wires them to each other,
 * and adds the view to the layout. loadFragmentData loads the page once a uwid is known, and
 * onPageFinished passes that uwid's bianxi data to the page. Requests from the page are answered
 * by wordViewModel.lastPage. A login mask covers the content while no user is logged in. The login
 * listener and onResume compare cached values with current ones to decide whether to refresh or
 * reload.
 */
package cn.telleto.android.digitize.module.daily.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutHomeJielongWebBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import cn.telleto.android.digitize.widgets.AspectRatioWebView
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import welderex.hub.AppServiceHelper
import java.io.InputStream

/**
 * 每日-词语接龙
 */
class DailyJielongFragment : BaseDailyModuleFragment<LayoutHomeJielongWebBinding>(),
    OnWelderexWebLoadListener,
    WordPageJsInterface.OnWebDialogShowListener {
    /**
     * Set by loadFragmentData and read in onPageFinished to look up the data handed to the page;
     * it keeps its old value when the dtype has no entry.
     */
    private var wordUwid : String? = null
    private var webView : AspectRatioWebView? = null
    private var jsInterface: WordPageJsInterface? = null

    /**
     * These two snapshots are taken when the fragment is constructed; onResume and the login
     * listener compare them with current values to detect a changed environment or account.
     */
    private var gtypeId = WelderexAppEnvApi.gtypeId
    private var loginUserUid = WelderexAppAccountApi.currentLoginUserUid

    private val wordViewModel : WordSearchViewModel by lazy {
        getActivityViewModel(WordSearchViewModel::class.java)
    }

    override fun initViews() {
        super.initViews()
        // The JS interface is created first because the web view constructor takes it; its webView
        // back-reference can only be set after the view exists.
        jsInterface = WordPageJsInterface( wordViewModel  ,  activity as BaseActivity? )
        webView =  AspectRatioWebView( BaseApplication.instance  ,  jsInterface!!, this )
        jsInterface?.webView = webView
        jsInterface?.onWebDialogShowListener = this
        val webRootLayout = contentBinding.flWebRoot
        // Clearing the root first leaves only this web view in it, even when initViews runs again
        // for a recreated view.
        webRootLayout.removeAllViews()
        webRootLayout.addView(webView)
        contentBinding.tvRefresh.setOnClick { loadFragmentData() }
        contentBinding.flLoginMask.setOnClick {
            // If redirectToLogin returns true, the tap has already been handled by opening login;
            // otherwise only the mask is recomputed.
            if(AppServiceHelper.redirectToLogin(requireActivity()) ) return@setOnClick
            updateLoginMask()
        }

        (webView?.layoutParams as FrameLayout.LayoutParams).let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            webView?.layoutParams = it
        }
        updateLoginMask()

        (activity as? BaseActivity)?.registerUserLoginListener {
            // 更新遮罩状态
            contentBinding.flLoginMask.isVisible = !it
            // 切换新用户则刷新数据
            val userUid = WelderexAppAccountApi.currentLoginUserUid
            // Same user: only the mask changes; a different user is cached, then refreshData runs.
            if(loginUserUid == userUid) return@registerUserLoginListener

            loginUserUid = userUid
            refreshData()
        }
    }


    override fun getContentLayoutId(): Int {
        return R.layout.layout_home_jielong_web
    }


    override fun loadFragmentData() {
        super.loadFragmentData()
        // With no entry for moduleDtype nothing happens, and the refresh button keeps its state.
        dailyModuleViewModel.bianxiWordByDtype[moduleDtype]?.let {
            wordUwid = it.uwid
            WelderexLogApi.dLog( "${getLogTag()}->initData() uwid=${wordUwid}")
            // A null or empty uwid shows the refresh button, and tapping it runs this method
            // again.
            if(wordUwid.isNullOrEmpty()){
                contentBinding.tvRefresh.visibility = View.VISIBLE
                WelderexLogApi.eLog("${getLogTag()}->initData() failed uwid isNullOrEmpty")
                return
            }
            // Requests for this page go through onRequest; the word data is injected later in
            // onPageFinished.
            webView?.loadUrl("https://localhost/lanmu/game/word.html" )
        }
    }

    override fun onPageStarted(url: String?) {

    }

    override fun onPageFinished(url: String?) {
        contentBinding.tvRefresh.visibility = View.GONE
        jsInterface?.setBianxiData(dailyModuleViewModel.getCikuDataByUwid(wordUwid, ".bianxi"))
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {

    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    override fun onProgressChanged(progress: Int) {

    }

    override fun onWebDialogShow(isShow: Boolean ) {

    }

    override fun onWebScrollX(scroll: Boolean) {
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onDestroyView() {
        // The view is detached before destroy, and then nulled, so later onPause or onResume calls
        // skip it.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        updateLoginMask()
        // 判断用户是否切换
        val userUid = WelderexAppAccountApi.currentLoginUserUid
        // Example: same uid with a changed gtypeId stores the new id and reloads; a different uid
        // calls refreshData and leaves gtypeId untouched.
        if(loginUserUid == userUid ){
            if(gtypeId != WelderexAppEnvApi.gtypeId){
                gtypeId = WelderexAppEnvApi.gtypeId
                loadFragmentData()
            }
            return
        }
        loginUserUid = userUid
        refreshData()
    }

    fun updateLoginMask() {
        contentBinding.flLoginMask.isVisible = !WelderexAppAccountApi.isLogin()
    }

    override fun onRequest(url: String?): InputStream? {
        // Each URL the page requests is passed to lastPage with two null arguments, and the
        // resulting stream is returned to the web load listener.
        return wordViewModel.lastPage(url, null, null)
    }

}
