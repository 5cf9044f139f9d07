/*
 * Common fragment base that gives pages toasts, colour lookup, cached view-model providers,
 * word-page navigation and back handling. onCreate takes the app-wide SharedViewModel from
 * BaseApplication's provider, and onViewCreated tints whichever standard toolbar views the layout
 * contains. The lifecycle hooks initViews, loadFragmentData and createObserver forward to
 * initView, initData and observeViewModel then observeViewModels, so a page may override either
 * form. Word navigation works in one of two ways: on tablets hosted by MainActivity or
 * MainPadActivity it posts an event to the activity-scoped MainPadHomeViewModel, and otherwise it
 * starts WordPagesActivity with a WordExtraInfo extra.
 */
package cn.telleto.android.digitize.module.base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseFragmentDelegate
import cn.telleto.android.digitize.module.home.state.HomeStateHolder
import welderex.hub.ApiInitializer
import welderex.hub.BackPressHandler
import welderex.hub.SharedViewModel
import welderex.hub.Event
import welderex.hub.FragmentBackHelper
import welderex.hub.ModuleInfoStore

abstract class BaseFragment : AppBaseFragmentDelegate(), BackPressHandler {
    /** The page's log tag as a property too; declared here so Kotlin subclasses resolve both getLogTag() and logTag. */
    val logTag: String
        /**
         * JvmName keeps this getter from compiling to the same JVM signature as getLogTag().
         */
        @JvmName("logTagValue") get() = getLogTag()

    /** The shared home state (the one holder, once made) that the pages observe. */
    val stateHolder: HomeStateHolder?
        get() = HomeStateHolder.instance

    fun showToastText(text: String?) {
        WelderexAppUiApi.showToast(text)
    }

    fun showToastRes(resId: Int) {
        WelderexAppUiApi.showToast(resId)
    }

    /** The toast under the call form showToast(text) some pages use. */
    fun showToast(text: String?) = showToastText(text)

    /**
     * viewmodel供应器
     */
    private var fragmentViewModelProvider: ViewModelProvider? = null

    /**
     *  获取Fragment的ViewModel
     */
    fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        // The provider is made on first use and then reused. It is tied to this fragment's
        // ViewModelStore, so a given class yields the same instance for the fragment's lifetime.
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = ViewModelProvider(this)
        }
        return fragmentViewModelProvider?.get(modelClass)!!
    }

    /**
     * Activity作用域的viewmodel供应器
     */
    private var activityViewModelProvider: ViewModelProvider? = null

    /**
     *  获取Activity的ViewModel
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // requireActivity throws if the fragment is not attached. View models obtained here are
        // shared with the activity and its other fragments.
        if (activityViewModelProvider == null) {
            activityViewModelProvider = ViewModelProvider(requireActivity())
        }
        return activityViewModelProvider?.get(modelClass)!!
    }

    @JvmField
    var componentProvider: SharedViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs an attached activity whose application is a BaseApplication, otherwise the cast
        // throws.
        componentProvider = (activity?.applicationContext as BaseApplication).getViewModelProvider()[SharedViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun openModuleIntro(baseFragment: BaseFragment, info: HomeModuleInfo.HomeModuleIntroInfo?, label: String?, from: String?, homePage: Boolean?): Intent? {
            val activity = baseFragment.activity
            val baseActivity = if (activity is BaseActivity) activity else null
            baseActivity?.openHomeModule2(info, label, from, homePage)
            return null
        }

        @JvmStatic
        fun openWordFromJson(fragment: BaseFragment, linkJson: String?) {
            // Null or empty JSON returns before parsing. Otherwise the parsed intro is opened with
            // no label or source and homePage false.
            if (linkJson.isNullOrEmpty()) return
            openModuleIntro(fragment, ModuleInfoStore.loadModuleIntro(linkJson, Gson()), null, null, false)
        }

        @JvmStatic
        fun navigateToWord(fragment: BaseFragment, uwid: String) {
            // Opens the word with an empty search type.
            fragment.openWordPages(uwid, "")
        }
    }

    fun openWordPageWithInfo(info: WordExtraInfo) {
        ApiInitializer.getContext()
        // On a tablet inside MainActivity or MainPadActivity the word is shown by the host
        // instead: an Event wrapping a bundle with detail type "detail_type_uwid" and the info is
        // posted to favoriteWords, and no activity is started.
        if (WelderexAppUiApi.isTabletDevice() && (activity is MainPadActivity || activity is MainActivity)) {
            padViewModel.favoriteWords.postValue(Event(bundleOf("extra_detail_type" to "detail_type_uwid", "extra_data" to info)))
            return
        }
        val intent = Intent(context, WordPagesActivity::class.java)
        intent.putExtra("extra_data", info)
        startActivity(intent)
    }

    fun openWordPages(uwid: String?, searchType: String = "") {
        ApiInitializer.getContext()
        // Same tablet branch as openWordPageWithInfo, but the bundle carries the bare uwid under
        // "extra_uwid".
        if (WelderexAppUiApi.isTabletDevice() && (activity is MainPadActivity || activity is MainActivity)) {
            padViewModel.favoriteWords.postValue(Event(bundleOf("extra_detail_type" to "detail_type_uwid", "extra_uwid" to uwid)))
            return
        }
        //使用对象传递
        val info = WordExtraInfo(uwid)
        // The new WordExtraInfo starts at index 0 with no auto_uwid and carries the search type,
        // which is empty by default.
        info.auto_uwid = null
        info.uwidIndex = 0
        info.searchType = searchType
        val intent = Intent(context, WordPagesActivity::class.java)
        intent.putExtra("extra_data", info)
        startActivity(intent)
    }

    /**
     * Resolved on first access through the activity-scoped provider, so that first access needs an
     * attached activity. The instance is shared with the host's other fragments.
     */
    val padViewModel by lazy {
        getActivityViewModel(MainPadHomeViewModel::class.java) as MainPadHomeViewModel
    }

    /**
     * Returns true when the press is consumed, either because shouldInterceptBack says so or
     * because FragmentBackHelper handled it among the child fragments. For example, with no
     * override and no child handling it returns false and the host acts.
     */
    override fun onBackPressed(): Boolean {
        if (!shouldInterceptBack()) {
            val fm = childFragmentManager
            if (!FragmentBackHelper.handleBackPressed(fm)) {
                return false
            }
        }
        return true
    }

    /**
     * The page's LiveData observers; the base classes run it after the views are set up. Pages
     * name the hook createObserver, observeViewModel or observeViewModels.
     */
    open fun createObserver() {
        // Both hooks run, in this order. A page that overrides createObserver without calling
        // super skips both.
        observeViewModel()
        observeViewModels()
    }

    open fun observeViewModel() {}

    open fun observeViewModels() {}

    /** View and data hooks in the form initView()/initData() some pages write; run by initViews()/loadFragmentData(). */
    open fun initView() {}

    open fun initData() {}

    /**
     * Pages overriding initViews directly bypass initView unless they call super; the same holds
     * for loadFragmentData and initData.
     */
    override fun initViews() {
        initView()
    }

    override fun loadFragmentData() {
        initData()
    }

    open fun shouldInterceptBack(): Boolean {
        return false
    }

    /** The colour under the call form getResColor(id) some pages use. */
    fun getResColor(resId: Int): Int = getColor(resId)

    /** The fragment's own view model under the call form getViewModel(class) some pages use. */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = getFragmentViewModel(modelClass)

    fun color(resId: Int): Int = getColor(resId)

    fun getColor(resId: Int): Int {
        // Falls back to ApiInitializer's context when the fragment has no context, so a colour can
        // still be resolved after detach.
        return ContextCompat.getColor(context ?: ApiInitializer.getContext(), resId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title and side items share one selector colour. Each view is looked up by id and may be
        // absent; the text views use safe calls, so missing ones are left alone.
        val textTitleColor = getColor(R.color.color_font_toolbar_selector)
        val backTextColor = getColor(R.color.color_font_toolbar_selector)
        val backImgView: ImageView? = view.findViewById(R.id.iv_back)
        val rightImgView1: ImageView? = view.findViewById(R.id.iv_toolbar_right1)
        val rightImgView2: ImageView? = view.findViewById(R.id.iv_toolbar_right2)
        val textTitle: TextView? = view.findViewById(R.id.tv_toolbar_title)
        val textRight1: TextView? = view.findViewById(R.id.tv_toolbar_right1)
        val textRight2: TextView? = view.findViewById(R.id.tv_toolbar_right2)
        WelderexAppUiApi.setTint(backImgView, backTextColor)
        WelderexAppUiApi.setTint(rightImgView1, backTextColor)
        WelderexAppUiApi.setTint(rightImgView2, backTextColor)
        textTitle?.setTextColor(textTitleColor)
        textRight1?.setTextColor(backTextColor)
        textRight2?.setTextColor(backTextColor)

    }
}
