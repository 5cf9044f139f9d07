/*
 * Base class for the app's pages. It registers local broadcast receivers for favorite changes and
 * common data sync, wires a default back button, and routes word lookups and home module entries
 * to the matching screen. On the main pages (MainActivity, MainPadActivity), a word opening is
 * posted as an Event bundle to the tablet home ViewModel. Other pages start WordPagesActivity or
 * WordPageSliceActivity instead. onCreate sets currentActivity, which the helpers use as their
 * intent context, and onDestroy unregisters the receivers and clears it. The companion's static
 * entry points forward to instance methods of the activity passed in.
 */
package cn.telleto.android.digitize.module.base

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.dict.ui.FragmentCrossDtypeAlert
import cn.telleto.android.digitize.module.dict.ui.WordPageSliceActivity
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity
import cn.telleto.android.digitize.module.home.ui.HomeModuleIdiomStoryWebActivity
import cn.telleto.android.digitize.module.home.ui.HomeModuleWanXianChuActivity
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.module.lesson.ui.LessonIntroductionActivity
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.welderex.ciku.DaoAppHdb
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppSocketApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivityDelegate
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.api.WelderexUserPolicyApi

import welderex.hub.SharedViewModel
import welderex.hub.Event
import welderex.hub.FragmentBackHelper
import welderex.hub.ModuleInfoStore
import welderex.hub.StudyTag
import welderex.hub.setClickAction
import welderex.hub.setVisible

import kotlinx.coroutines.launch

import unnamed.GsonProvider

import org.json.JSONObject

/**
 * 活动基类
 */

abstract class BaseActivity : AppBaseActivityDelegate() {

    /** The log tag in the call form getLogTag() the subclasses use (the logTag getter keeps the JVM name getLogTag). */
    @JvmName("logTagOf")
    fun getLogTag(): String = logTag

    /**
     * Set to this activity in onCreate and cleared in onDestroy. The word-page intents use it as
     * their context. crossSearchUwidAfterSwitch launches its coroutine on it, so that coroutine is
     * skipped while the field is null.
     */
    var currentActivity: BaseActivity? = null
    /**
     * Each receiver field is created at most once by its register method, then unregistered and
     * set back to null in onDestroy.
     */
    private var favoriteChangeReceiver: FavoriteChangeReceiver? = null
    private var commonDataSyncReceiver: CommonDataSyncReceiver? = null
    /** True between onResume and onPause; a field (Activity.isResumed() is final, a Kotlin getter would clash with it). */
    @JvmField
    var isResumed = false
    /**
     * Taken from the application's ViewModelProvider in onCreate, so it is not scoped to this
     * activity the way getViewModel's results are.
     */
    var baseViewModel: SharedViewModel? = null
    /**
     * Created on the first getViewModel call and reused afterwards, so every ViewModel it returns
     * lives in this activity's ViewModelStore.
     */
    private var viewModelProvider: ViewModelProvider? = null

    /**
     * 平板首页的ViewModel
     */
    private val _padViewModel by lazy {
        // Built on first use through getViewModel. openWordPage, openWordPageWithInfo and
        // openWordPagesForDtype post their Event bundles to its favoriteWords or syncState.
        getViewModel(MainPadHomeViewModel::class.java) as MainPadHomeViewModel
    }

    /**
     * 注册通用数据同步监听器
     */
    protected fun addCommonDataSyncCompleteListener(listener: (Boolean) -> Unit) {
        // A second call is ignored while a receiver exists, so only the first listener gets
        // events. The two actions are the start and finish constants of CommonDataSyncReceiver.
        if (commonDataSyncReceiver == null) {
            commonDataSyncReceiver = CommonDataSyncReceiver(listener)

            val filter = IntentFilter().apply {
                addAction("cn.dict.android.digitize.21003.sync.common.data.receiver")
                addAction("cn.dict.android.digitize.21003.sync.start.data.receiver")
            }

            // The receiver only gets broadcasts sent through this process's LocalBroadcastManager.
            // It stays registered until onDestroy.
            LocalBroadcastManager.getInstance(this).registerReceiver(
                commonDataSyncReceiver!!,
                filter
            )
        }
    }

    /**
     * Registers once per activity, and later calls keep the first callback. The callback receives
     * null for a missing fid or type, because FavoriteChangeReceiver maps 0 and -1 to null.
     */
    fun registerFavoriteChangeListener(callback: (fid: Int?, type: Int?) -> Unit) {
        if (favoriteChangeReceiver == null) {
            favoriteChangeReceiver = FavoriteChangeReceiver(callback)
            val filter = IntentFilter().apply {
                addAction("cn.dict.android.digitize.21003.favorite.data.receiver")
            }

            LocalBroadcastManager.getInstance(this).registerReceiver(
                favoriteChangeReceiver!!,
                filter
            )
        }
    }

    /**
     * Reads the page's intent extras; runs in onCreate right after the base's onCreate has set the
     * page's layout (a binding page sets its binding afterwards).
     */
    open fun initArguments() {}

    /** Set by a page that chooses its screen orientation itself. */
    var customOrientation = false

    /** Set by a page once its arguments and views are ready. */
    var initialized = false

    /** The page's web view set-up, run after initView (binding pages). */
    open fun initWebView() {}

    /**
     * Closes the page.
     */
    open fun closePage() {
        // finish is overridden below to call doFinish, so closing a page goes through doFinish.
        finish()
    }

    /**
     * Shows [fragment] in the container [containerId] in place of what it holds; with
     * [addToBackStack] the back key brings the previous one back.
     */
    fun replaceFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        // commitAllowingStateLoss lets the swap run even after onSaveInstanceState, but then the
        // change can be missing if the activity is restored from saved state.
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // currentActivity and baseViewModel are set before super.onCreate, so both are ready for
        // anything the base delegate runs during it.
        currentActivity = this

        baseViewModel = (applicationContext as BaseApplication).getViewModelProvider()
            .get(SharedViewModel::class.java)
        super.onCreate(savedInstanceState)
        // The page reads its intent extras once its layout is set (its fragments go into it).
        initArguments()
        // Only pages with a layout id look for an iv_back view. A click listener the page already
        // set is kept; otherwise a click finishes the page.
        if (getLayoutId() > 0) {
            val ivBack: View? = findViewById(R.id.iv_back)
            if (null != ivBack && !ivBack.hasOnClickListeners()) {
                ivBack.setOnClickListener {
                    finish()
                }
            }
        }

        // Reply handler for addMiniProRespListener. A JSON reply whose type is dict opens the word
        // page for its uwid. Malformed JSON or any other failure is swallowed.
        val callback: (String?) -> Unit = {
            try {
                val jo = JSONObject(it)
                val type = jo.optString("type")
                if ("dict" == type) {
                    val uwid = jo.optString("uwid")
                    openWordPageByUwid(this, uwid)
                }

            } catch (ignore: Throwable) {
            }
        }
        addMiniProRespListener(callback)

        // Only the two main pages mark the process for isQuickLaunch, start the socket connection
        // and take app_46 as their statistic label.
        if ((this is MainActivity) || (this is MainPadActivity)) {
            mainPageCreated = true
            WelderexAppSocketApi.startConnecting()

            val application = BaseApplication.instance
            // 网络变化监听开关
            try {
                // Reads a boolean preference that defaults to false. It only logs when the value
                // is off, and a read failure is logged rather than thrown.
                val enableObserveNetworkChanged by PreferenceDelegate("0066", false)
                if (!enableObserveNetworkChanged) {
                    WelderexLogApi.wLog("${application.tag}->registerNetChangeReceiver() failed enableObserveNetworkChanged=false!")
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(application.tag, e)
            }
            statisticLabel = "app_46"
        }

        // getStatisticLabel runs for every page, but its result is stored only when statisticLabel
        // is still null or empty. A main page keeps app_46, even though its own lookup gives an
        // empty string. WordSearchActivity with no label of its own gets app_43.
        val moduleName = getStatisticLabel()
        if (moduleName != null && statisticLabel.isNullOrEmpty()) statisticLabel = moduleName
    }


    /**
     * Final, so subclasses cannot replace it. On the main pages the guest-mode banner is set up on
     * every start, not only on creation.
     */
    final override fun onStart() {
        super.onStart()
        if ((this is MainActivity) || (this is MainPadActivity)) {
            initWelderexGuestMode()
        }
    }

    private fun initWelderexGuestMode() {
        // Guest mode means the protocol is not yet agreed. In that case the policy banner is shown
        // and its agree button opens showUserPolicyDialog, which hides the banner again on
        // confirmation.
        if (!isWelderexGuestMode()) {
            WelderexLogApi.dLog("$logTag->initWelderexGuestMode() current is not guest mode.")
            return
        }

        WelderexLogApi.dLog("$logTag->initWelderexGuestMode() current is guest mode.")
        findViewById<ViewGroup>(R.id.ll_home_welderex_policy_content)?.apply {
            setVisible(true)
        }
        findViewById<View>(R.id.btn_action_agree_welderex_policy).setClickAction {
            showUserPolicyDialog()
        }
    }

    /**
     * isResumed turns true only after the base class has resumed. Main pages record the app_00
     * statistic on every resume, not once per launch.
     */
    override fun onResume() {
        super.onResume()
        System.currentTimeMillis()
        isResumed = true
        if (this is MainActivity || this is MainPadActivity) {
            StatisticBuilder.recordStatistic("app_00")
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Final: every one-argument startActivity call in any page goes through the Bundle overload
     * with an empty Bundle.
     */
    final override fun startActivity(intent: Intent) {
        startActivity(intent, bundleOf())
    }

    /**
     * Receivers are unregistered and their fields nulled before super.onDestroy, so no broadcast
     * reaches the callbacks of a destroyed page.
     */
    override fun onDestroy() {
        favoriteChangeReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
            favoriteChangeReceiver = null
        }

        commonDataSyncReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
            commonDataSyncReceiver = null
        }

        currentActivity = null
        super.onDestroy()
    }

    /**
     * Every finish goes through doFinish instead of Activity.finish. That includes the iv_back
     * click, closePage and the cross-search switch.
     */
    override fun finish() {
        doFinish()
    }

    override fun onBackPressed() {
        // 首先尝试处理Fragment返回
        val handled = FragmentBackHelper.handleBack(supportFragmentManager)

        // 如果Fragment没有处理，则调用父类处理（关闭Activity）
        if (!handled) {
            super.onBackPressed()
        }
    }


    /**
     * 获取统计埋点标签
     */
    open fun getStatisticLabel(): String? {
        // The label is chosen by the runtime simple class name, so renaming a page class drops its
        // label. RobotChatActivity gives app_41_ plus the robot_title string, and any unlisted
        // class gives an empty string.
        WelderexLogApi.info(":AppStatisticLabelHelper:", javaClass.simpleName)
        return when (javaClass.simpleName) {
            "IndexActivity" -> "app_41_${getString(R.string.shortcut_index)}"
            "WordIndexV5Activity" -> "app_41_${getString(R.string.title_classify)}"

            "FuluCkxxActivity" -> "app_41_${getString(R.string.title_fulu_ckxx)}"
            "WordSearchActivity" -> {
                "app_43"
            }

            "ReviewStudyActivity", "WordExamActivity", "MemorizeSelectionActivity",
            "ExamResultShareActivity" -> "app_41_${getString(R.string.home_memorize_title)}"

            "SceneImageActivity", "SceneImageListFragment", "SceneImageWebActivity",
            "SceneImageShowActivity" -> "app_41_${getString(R.string.title_daily_image)}"

            "RobotChatActivity" -> "app_41_${getString(R.string.robot_title)}"
            "WordPagesActivity" -> {
                "app_44"
            }

            else -> {
                ""
            }
        }
    }

    fun showSnackbar(content: String?) {
        try {
            // Null or empty text shows nothing. The snackbar is anchored to the window's decor
            // view, and any exception is logged instead of thrown.
            if (content.isNullOrEmpty()) return
            Snackbar.make(window.decorView, content, Snackbar.LENGTH_SHORT).show()
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }

    }

    fun showToast(msg: String?) {
        WelderexAppUiApi.showToast(msg)
    }

    /**
     * Both branches set the gtype id to 21136, then start MainActivity with extra_restart, the
     * uwid, the dtype and the word_page target, and finish this page. While the stored count is
     * below 2, a FragmentCrossDtypeAlert is shown first, and only its continue action does this.
     * With counts 0 and 1 the alert appears; at 2 the switch happens directly.
     */
    fun crossSearchUwidAfterSwitch(
        uwid: String?, word: String?, dtype: String?
    ) {
        // 跨专业查词
        var crossSearchAlertCount by SharedPreferenceDelegate(
            PREFERENCE_CROSS_SEARCH_ALERT_COUNT_FLAG, 0
        )
        // The work runs in a coroutine launched on currentActivity. After onDestroy has cleared
        // it, nothing runs.
        currentActivity?.launch {
            if (crossSearchAlertCount < 2) {
                FragmentCrossDtypeAlert().apply {
                    alertType = 0
                    continueAction = {
                        WelderexAppEnvApi.setGtypeId(21136)
                        val intent = Intent(currentActivity, MainActivity::class.java).apply {
                            putExtra("extra_restart", true)
                            putExtra("extra_auto_uwid", uwid)
                            putExtra("extra_active_dtype", dtype)
                            putExtra("extra_auto_page", "word_page")
                        }
                        this@BaseActivity.startActivity(intent)
                        this@BaseActivity.finish()
                    }
                    // The count rises when the alert is dismissed, and the delegated property
                    // writes it back through SharedPreferenceDelegate.
                    dismissCallback = {
                        crossSearchAlertCount += 1
                    }
                }.show(
                    supportFragmentManager, "FragmentCrossDtypeAlert"
                )
            } else {
                WelderexAppEnvApi.setGtypeId(21136)
                val intent = Intent(currentActivity, MainActivity::class.java).apply {
                    putExtra("extra_restart", true)
                    putExtra("extra_auto_uwid", uwid)
                    putExtra("extra_active_dtype", dtype)
                    putExtra("extra_auto_page", "word_page")
                }
                startActivity(intent)
                finish()
            }
        }

    }


    protected fun getPadHomeViewModel(): MainPadHomeViewModel {
        return _padViewModel
    }


    /**
     * Creates one activity-scoped provider lazily. get returns the same instance per class for the
     * activity's lifetime, across configuration changes.
     */
    protected fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider?.get(modelClass)!!
    }

    companion object {
        /**
         * Preference key for the cross-dtype alert count read in crossSearchUwidAfterSwitch.
         */
        private const val PREFERENCE_CROSS_SEARCH_ALERT_COUNT_FLAG = "141"

        @JvmStatic
        @JvmOverloads
        fun openWordPageByIndex(
            context: BaseActivity, index: Int, from: String? = ""
        ) {
            // Opens by position with no uwid; openWordPage turns a negative index into 0.
            context.openWordPage(index, null, from)
        }

        @JvmStatic
        @JvmOverloads
        fun openWordPageByUwid(
            context: BaseActivity, uwid: String?, from: String? = ""
        ) {
            // A null uwid opens nothing. Otherwise index 0 is passed and the uwid selects the
            // word.
            uwid ?: return
            context.openWordPage(0, uwid, from)
        }


        /**
         * Set once a main page has been created in this process; a later start of the launcher
         * is then a quick launch.
         */
        private var mainPageCreated = false

        /**
         * True when a main page already ran in this process, so the launcher can go straight to
         * it without guide page, focus mode or splash ad.
         */
        @JvmStatic
        fun isQuickLaunch(): Boolean = mainPageCreated

        /**
         * The home page drops its own toolbar on tablets, where the pad shell shows one.
         */
        @JvmStatic
        fun shouldHideToolbar(): Boolean = WelderexAppUiApi.isTabletDevice()

        /**
         * 是否需要先同意用户协议
         */
        @JvmStatic
        fun shouldShowUserPolicy(): Boolean = isWelderexGuestMode()

        /**
         * The edition for educational devices: there the robot, handwriting and paper-book entries
         * are left out.
         */
        @JvmStatic
        fun isSwgEuVersion(): Boolean = WelderexAppEnvApi.isEducationalDevices()

        /**
         * 是否需要显示激活界面: an educational device whose app is not yet authorized.
         */
        @JvmStatic
        fun needActivate(): Boolean =
            WelderexAppEnvApi.isEducationalDevices && !WelderexAppAuthApi.isAuthorize("5376768", false)

        @JvmStatic
        fun isWelderexGuestMode(): Boolean {
            // Guest mode is exactly "protocol not agreed". shouldShowUserPolicy and
            // initWelderexGuestMode both rely on this.
            return !WelderexAppEnvApi.isAgreeWelderexProtocol()
        }

        @JvmStatic
        @JvmOverloads
        fun openDictModuleByDtype(
            context: BaseActivity, dtype: String?, category: String? = null,
            sourceUwid: String? = null
        ) {
            // Loads the stored module intro for dtype and routes it through openHomeModule2. A
            // null or empty dtype does nothing.
            context.openHomeModuleByJson(dtype, category, sourceUwid)
        }

        @JvmStatic
        @JvmOverloads
        fun openHomeModuleWithDefaults(
            context: BaseActivity,
            homeModuleInfo: HomeModuleInfo.HomeModuleIntroInfo?,
            category: String? = null,
            sourceWord: String? = null,
            isDailyWord: Boolean? = null
        ): Intent? {
            // Always returns null, because every path of openHomeModule2 does.
            return context.openHomeModule2(
                homeModuleInfo, category, sourceWord, isDailyWord
            )
        }
    }


    protected fun openWordPage(index: Int, uwid: String?, from: String?) {
        // auto_uwid is cleared, and a negative index becomes 0: -3 gives 0, while 5 stays 5. gtype
        // is the current gtype id as text, and searchType is the caller's from.
        val wordExtraInfo = WordExtraInfo(uwid).apply {
            auto_uwid = null
            uwidIndex = if (index < 0) 0 else index
            gtype = WelderexAppEnvApi.getGtypeId().toString()
            searchType = from
        }

        // Main pages do not start an activity; they post the WordExtraInfo bundle to
        // favoriteWords. Other pages first push the uwid to the head of the resource uwid queue.
        if ((this is MainPadActivity) || (this is MainActivity)) {
            val bundle = bundleOf(
                "extra_data" to wordExtraInfo
            )
            getPadHomeViewModel().favoriteWords.postValue(Event(bundle))
        } else {
            uwid?.let {
                WelderexAppResApi.getUwidQueue().add(0, it)
            }
            // WordPageSliceActivity is chosen only for the free educational-device app when the
            // database reports that word info must come from the other queue db. Every other case
            // uses WordPagesActivity.
            val intent = if (WelderexAppEnvApi.isEducationalDevicesFreeApp &&
                (DaoAppHdb.getInstance().isNeedQueryWordInfoFromOhterQueueDB)
            ) {
                Intent(
                    currentActivity, WordPageSliceActivity::class.java
                )
            } else {
                Intent(
                    currentActivity, WordPagesActivity::class.java
                )
            }
            intent.putExtra("extra_data", wordExtraInfo)
            startActivity(intent)
        }
    }

    fun openWordPageWithInfo(wordExtraInfo: WordExtraInfo) {
        BaseApplication.instance
        // Unlike openWordPage, the bundle is posted only on a tablet, and the uwid queue is left
        // untouched. A true search-result content sends it to syncState; false or a missing value
        // sends it to favoriteWords. Non-tablet main pages fall through to starting the activity.
        if (WelderexAppUiApi.isTabletDevice) {
            if ((this is MainPadActivity) || (this is MainActivity)) {
                val isWqdSearchModuleActive =
                    getPadHomeViewModel().searchResult.value?.content
                        ?: false

                val wordEvent = if (isWqdSearchModuleActive) {
                    getPadHomeViewModel().syncState
                } else {
                    getPadHomeViewModel().favoriteWords
                }
                val bundle = bundleOf(
                    "extra_uwid" to wordExtraInfo.word_uwid,
                    "extra_data" to wordExtraInfo
                )
                wordEvent.postValue(Event(bundle))
                return
            }
        }


        val intent = if (WelderexAppEnvApi.isEducationalDevicesFreeApp &&
            (DaoAppHdb.getInstance().isNeedQueryWordInfoFromOhterQueueDB)
        ) {
            Intent(
                currentActivity, WordPageSliceActivity::class.java
            )
        } else {
            Intent(
                currentActivity, WordPagesActivity::class.java
            )
        }
        intent.putExtra("extra_data", wordExtraInfo)
        startActivity(intent)
    }


    fun showUserPolicyDialog() {
        // Opened from the agree button that initWelderexGuestMode wires up. Its confirm callback
        // undoes that method's banner.
        WelderexUserPolicyApi.showUserPolicyTermsConfirmDialog(
            this,
            "21003",
            getString(R.string.book_name)
        ) {
            // 用户确认后隐藏隐私协议提示
            findViewById<ViewGroup>(R.id.ll_home_welderex_policy_content)?.apply {
                setVisible(false)
            }
        }

    }

    fun openWordPagesForDtype(
        wordUwid: String?,
        handwriteOpen: Boolean?,
        activeDtype: String
    ) {
        // Only MainPadActivity posts here, not MainActivity. The bundle carries the uwid under
        // extra_uwid and auto_uwid; activeDtype and handwriteOpen are not part of it.
        if (this is MainPadActivity) {

            val bundle = bundleOf(
                "extra_uwid" to wordUwid,
                "auto_uwid" to wordUwid
            )

            getPadHomeViewModel().favoriteWords.postValue(Event(bundle))
            return

        }

        // Other pages always start WordPagesActivity with uwidIndex -1 and the given active dtype.
        // hasTabs is "1" only when handwriteOpen is true, so null counts as closed.
        val wordExtraInfo = WordExtraInfo(wordUwid).apply {
            auto_uwid = wordUwid
            needActives = null
            this.activeDtype = activeDtype
            uwidIndex = -1
            hasTabs = if (handwriteOpen == true) "1" else "0"
        }
        val intent = Intent(
            currentActivity, WordPagesActivity::class.java
        ).putExtra("extra_data", wordExtraInfo)
        startActivity(intent)
    }

    /*
     * 按dtype读取模块信息后打开对应模块
     */
    private fun openHomeModuleByJson(
        dtype: String?,
        moduleCategory: String?,
        sourceWord: String?,
        inStudyPage: Boolean = false
    ): Intent? {
        // A null or empty dtype returns null without opening anything. Otherwise the intro loaded
        // from ModuleInfoStore is handed on, with inStudyPage passed as isDailyWord.
        if (dtype.isNullOrEmpty()) return null
        StudyTag.getInstance()
        val moduleIntroInfo = ModuleInfoStore.loadModuleIntro(dtype, Gson())
        return openHomeModuleWithDefaults(
            this,
            moduleIntroInfo,
            moduleCategory,
            sourceWord,
            inStudyPage
        )
    }


    /*
     * 根据模块分类打开不同页面，不支持的分类打开购买页
     */
    fun openHomeModule2(
        homeModuleInfo: HomeModuleInfo.HomeModuleIntroInfo?,
        category: String?,
        sourceWord: String?,
        isDailyWord: Boolean? = null
    ): Intent? {

        // Routes by module category. Category 1 opens a WanXianChu or web page, 2 the lesson
        // introduction, 4 the purchase page, and 7 nothing. A null info or any other category
        // falls through to the purchase page.
        if (homeModuleInfo != null) {
            when (homeModuleInfo.category) {
                "1" -> {
                    val gson = GsonProvider.getGson()
                    val parentModule =
                        ModuleInfoStore.loadModuleIntro(homeModuleInfo.dtype, gson)
                    var currentDtype: String?
                    var currentId: String?
                    val parent = parentModule?.parent
                    // When the module has a parent, the parent's dtype picks the page and the
                    // parent's id becomes currentId. A child whose parent is 5017 still opens
                    // HomeModuleWanXianChuActivity, but with its own dtype and id. currentId is
                    // used only by the web page's extra_id.
                    if (parent.isNullOrEmpty()) {
                        currentDtype = homeModuleInfo.dtype
                        currentId = homeModuleInfo.id

                    } else {
                        val parentModuleIntro =
                            ModuleInfoStore.loadModuleIntro(parent, gson)
                        currentDtype = parent
                        currentId = parentModuleIntro?.id
                    }
                    when (currentDtype) {
                        "5017", "5018", "5098" -> {
                            val intent = Intent(this, HomeModuleWanXianChuActivity::class.java)
                            intent.putExtra(
                                "extra_dtype",
                                homeModuleInfo.dtype
                            )
                            intent.putExtra(
                                "extra_id",
                                homeModuleInfo.id
                            )
                            startActivity(intent)
                            return null
                        }

                        else -> {
                            val intent = Intent(
                                this@BaseActivity, HomeModuleIdiomStoryWebActivity::class.java
                            )
                            intent.putExtra("extra_data", homeModuleInfo.dtype)
                            intent.putExtra("extra_id", currentId)

                            // Category argument "1" opens the detail page for sourceWord from
                            // recommend_path, flagged daily when isDailyWord is true. Any other
                            // category opens the list page, using list_path or recommend_path when
                            // list_path is null.
                            if ("1" == category) {
                                intent.putExtra("extra_content_id", sourceWord)
                                intent.putExtra(
                                    "extra_html", homeModuleInfo.recommend_path
                                )
                                intent.putExtra(
                                    "extra_page", "go_to_detail_page"
                                )
                                if (isDailyWord == true) {
                                    intent.putExtra(
                                        "extra_daily", true
                                    )
                                }
                            } else {
                                intent.putExtra("extra_page", "go_to_list_page")
                                intent.putExtra(
                                    "extra_html",
                                    homeModuleInfo.list_path
                                        ?: homeModuleInfo.recommend_path
                                )
                            }
                            startActivity(intent)
                            return null
                        }
                    }
                }

                "2" -> {
                    val intent = Intent(this, LessonIntroductionActivity::class.java)
                    intent.putExtra("product_dtype", homeModuleInfo.dtype)
                    startActivity(intent)
                    return null
                }

                "4" -> {
                    startActivity(Intent(this, ProductPurchaseActivity::class.java))
                    return null
                }

                "7" -> {
                    return null
                }

                else -> {}
            }
        }

        // Reached for a null module info or a category other than 1, 2, 4 or 7. The event is
        // logged as unsupported.
        val intent = Intent(this, ProductPurchaseActivity::class.java)
        WelderexLogApi.nLog("openHomeModule() dtype=${homeModuleInfo?.dtype} " + "category=${homeModuleInfo?.category} not support！")
        startActivity(intent)
        return null
    }


}
