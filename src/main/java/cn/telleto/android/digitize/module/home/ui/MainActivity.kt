/*
 * Runs the home screen: a ViewPager2 with two fragment pages whose start page depends on gtypeId,
 * plus routing of launch extras to search, camera, book, index, review or word screens. initView
 * starts payment, schedules a login prompt, loads server data and configures the pager, but stops
 * early when a forced update is required. initData then registers a camera shortcut, binds OCR
 * text search, observes index readiness and study records, and turns the launch extras into a page
 * to open. onNewIntent handles restart requests either by relaunching into a word page or by
 * switching the visible page in place. autoPage is shared between onCreate, initData and
 * jumpToWordPage, and each handled branch clears it.
 */
package cn.telleto.android.digitize.module.home.ui

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityHomeMainBdLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.module.dict.ui.WordPageSliceActivity
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel
import cn.telleto.android.digitize.module.index.ui.IndexActivity
import cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel
import cn.telleto.android.digitize.module.lesson.ui.UserReviewIndexActivity
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.database.api.DatabaseApi
import cn.telleto.android.digitize.repo.impl.TextSearchListenerImpl
import cn.telleto.android.digitize.repo.init.ForceUpdateManager
import cn.telleto.android.digitize.repo.network.NetworkDataManager
import cn.telleto.android.digitize.repo.network.NetworkSyncHelper
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.ciku.DaoAppHdb
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticLabelRecorder
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.log.api.WelderexLogApi
import com.welderex.pay.api.WelderexAppPayApi
import welderex.hub.HomePageTransformer
import welderex.hub.HomePagerAdapter
import welderex.hub.LocalDataInitializer
import welderex.hub.PermissionHelper
import welderex.hub.RouterStarter
import welderex.hub.SingleEvent
import welderex.hub.UserPreferences
import welderex.hub.UserReviewRepository
import welderex.hub.ViewModelFactory
import welderex.hub.ViewPagerScroller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首页
 */
class MainActivity : BaseViewBindingActivity<ActivityHomeMainBdLayoutBinding>() {
    /**
     * Page key requested by the launching intent. Each handled branch resets it to null so the
     * same request is not replayed.
     */
    private var autoPage: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_home_main_bd_layout
    }
    override fun initView() {
        WelderexLogApi.nLog("MainActivity: initView 开始")
        // 启动支付服务
        WelderexAppPayApi.startPayService(this)
        // 调试：检查 ViewPager2 中应该显示的 Fragment 类型
        val expectedFragment = homeMultiTabFragment
        // Reading homeMultiTabFragment here forces its lazy creation. The adapter later receives
        // this same instance as page 0.
        WelderexLogApi.nLog("MainActivity: homeMultiTabFragment = ${expectedFragment.javaClass.name}")
        // 检测强制升级，需要升级时不再初始化页面
        if (ForceUpdateManager.isForceUpdateRequired(this)) {
            WelderexLogApi.nLog("MainActivity: 检测到强制升级，跳过")
            // Returning here leaves the pager without an adapter, and skips the login prompt and
            // the server data load.
            return
        }

        // 未登录但存在订单授权时引导登录
        launch {
            // The check runs one second after initView. The guide login screen opens only when no
            // user is logged in and getUserOrderGrants(false) returns a non-empty list.
            delay(1000)
            val userOrderGrants = WelderexAppAuthApi.getUserOrderGrants(false)
            if (!WelderexAppAccountApi.isLogin&&userOrderGrants.isNotEmpty()&&userOrderGrants.isNotEmpty()) {
                RouterStarter.startGuideLoginActivity(currentActivity, null)
            }
        }
        // When appConfigUpdateListener receives true, "need_restart_main_page" is stored as
        // "false" under "0", and jumpToWordPage(null, null) restarts into the main activity.
        // homeStructUpdateListener rechecks the account status and posts an account refresh.
        // changeAppGtypeNotRestart passes the same pair of callbacks.
        homeModelViewModel.initServerData(
            this@MainActivity, appConfigUpdateListener = {
                if (it) {
                    UserPreferences.putValue("0", "need_restart_main_page", false.toString())
                    jumpToWordPage(null, null)
                }
            },
            homeStructUpdateListener = {
                WelderexAccountModuleApi.checkAccountStatus(currentActivity)
                baseViewModel?.accountRefresh?.postValue(true)
            }
        )

        // The adapter's list order fixes the page indexes: 0 is homeMultiTabFragment and 1 is
        // homeMainFragment. With user swiping disabled, pages change only through setCurrentItem
        // or ViewPagerScroller.
        binding.vpHomeMain.apply {
            adapter = homeViewPagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            isUserInputEnabled = false // 禁止直接切换页面
            // There are only two pages, so a limit of 1 keeps both fragments created once either
            // page is shown.
            offscreenPageLimit = 1 // 预加载相邻页面

            setPageTransformer(HomePageTransformer())


        }


        // A gtypeId of 21003 shows page 1 with the "old" labels, and any other value shows page 0
        // with the "new" labels. Passing false to setCurrentItem makes the jump without animation.
        // changeAppGtypeNotRestart repeats this choice with a scroll.
        if (WelderexAppEnvApi.gtypeId == 21003) {
            setStatisticLabel("app_46_old")
            StatisticLabelRecorder.record("app_00_old")
            binding.vpHomeMain.setCurrentItem(1, false)
        } else {
            setStatisticLabel("app_46_new")
            StatisticLabelRecorder.record("app_00_new")
            binding.vpHomeMain.setCurrentItem(0, false)
        }
    }




    override fun initData() {
        // 添加相机快捷方式

        if (!WelderexAppEnvApi.isEducationalDevices) {
            // The shortcut addresses InitActivity by explicit package and class name and passes
            // extra_page_type "camera". NEW_TASK together with CLEAR_TASK makes the launch replace
            // any existing task of the app.
            val cameraIntent = Intent(Intent.ACTION_VIEW).apply {
                setClassName(
                    "cn.telleto.android.digitize.swg_xhzd_21003",
                    "cn.telleto.android.digitize.module.init.ui.InitActivity"
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                action = Intent.ACTION_VIEW
                putExtra("extra_page_type", "camera")
            }

            val shortcutCamera = ShortcutInfoCompat.Builder(applicationContext, "shortcut_camera").setShortLabel(getString(R.string.shortcut_camera)).setIntent(cameraIntent)
                .setIcon(IconCompat.createWithResource(this@MainActivity, R.drawable.ic_shortcut_crema)).build()

            // The fixed id "shortcut_camera" means later launches update the existing dynamic
            // shortcut instead of adding more. Educational devices get no shortcut.
            ShortcutManagerCompat.addDynamicShortcuts(this@MainActivity, listOf(shortcutCamera))
        }


        //绑定文字搜索
        WelderexOcrPpModule.bindTextSearchListener(TextSearchListenerImpl())

        // When the index is ready (true), local data is initialized and then network data is
        // loaded, in that order, on the IO dispatcher. Otherwise homeModelViewModel is bound to
        // DatabaseApi and every refresh flag is posted. In both cases the value is wrapped in a
        // SingleEvent, so observers of the pad home event consume it once.
        observeIndexReady {
            if (it) {
                lifecycleScope.launch(Dispatchers.IO) {
                    LocalDataInitializer.initialize()
                    NetworkDataManager.loadData()
                }
            } else {
                val pageMap = hashMapOf("home_main_activity" to true)
                DatabaseApi.bindViewModel(homeModelViewModel)
                baseViewModel?.activityRefresh?.postValue(pageMap)
                baseViewModel?.homeRefresh?.postValue(true)
                baseViewModel?.studyRefresh?.postValue(true)
                baseViewModel?.accountRefresh?.postValue(true)
            }
            getPadHomeViewModel().event.postValue(
                SingleEvent(it)
            )
        }

        // Acts only on true. The three flags are posted only when their current value is not
        // already true, while activityRefresh is always posted. The user info upload and the study
        // fragment refresh follow.
        observeStudyRecord {
            if (it) {

                if (baseViewModel?.homeRefresh?.value != true) {
                    baseViewModel?.homeRefresh?.postValue(true)
                }
                if (baseViewModel?.studyRefresh?.value != true) {
                    baseViewModel?.studyRefresh?.postValue(true)
                }
                if (baseViewModel?.accountRefresh?.value != true) {
                    baseViewModel?.accountRefresh?.postValue(true)
                }

                baseViewModel?.activityRefresh?.postValue(hashMapOf("home_main_activity" to true))
                userInfoCollectViewModel.uploadUserInfoCollection()

                homeMainFragment.studyFragment.refreshData()
            }
        }

        // extra_auto_page takes precedence. Without it, a non-empty extra_auto_uwid selects
        // "word_page", and otherwise the result is null. For example, an intent carrying only
        // extra_auto_uwid="a" yields "word_page".
        autoPage = intent.getStringExtra("extra_auto_page")
            ?: if (!intent.getStringExtra("extra_auto_uwid").isNullOrEmpty()) "word_page" else null
        if (!autoPage.isNullOrEmpty()) {
            // Each branch either returns an Intent for the startActivity call at the end, or
            // returns null when it has already acted itself or has nothing to open.
            val activityIntent = when (autoPage) {
                "search" -> {
                    autoPage = null
                    Intent(currentActivity, WordSearchActivity::class.java)
                }

                "camera" -> {
                    // 请求相机权限后再扫描
                    PermissionHelper.requestPermission(
                        this@MainActivity,
                        Manifest.permission.CAMERA,
                        1003
                    ) {
                        // OCR recognition opens only from the permission callback, with request
                        // code 1003, so it does not run while the camera permission is still
                        // unresolved.
                        WelderexOcrPpModule.openOcrRecognition(this@MainActivity)
                    }
                    autoPage = null
                    null // 不启动新 Activity，相机逻辑在权限回调中
                }

                "book" -> {
                    // With gtypeId 21003 the book screen opens as an activity. Otherwise, after a
                    // 900 ms delay on homeModelViewModel's scope, tab 1 is posted to the
                    // HomeMultiTabFragment found in homeMultiTabFragment's fragmentMain container.
                    if (WelderexAppEnvApi.gtypeId == 21003) {
                        autoPage = null
                        Intent(currentActivity, NativeBookActivity::class.java)
                    } else {
                        homeModelViewModel.viewModelScope.launch {
                            delay(900)
                            val homeView = homeMultiTabFragment.binding.fragmentMain.getFragment<HomeMultiTabFragment>().viewModel
                            homeView.currentTab.postValue(1)
                        }
                        autoPage = null
                        null // 不启动新 Activity
                    }
                }

                "index" -> {
                    autoPage = null
                    Intent(currentActivity, IndexActivity::class.java)
                }

                "review" -> {
                    autoPage = null
                    // The review list is looked up by the current login uid. An empty list leads
                    // to MemorizeSelectionActivity, and any entries lead to
                    // UserReviewIndexActivity.
                    WelderexAppAccountApi.getCurrentLoginUserUid().let {
                        // 没有复习记录时先到复习选择页
                        if (UserReviewRepository.getReviewWords(it).isEmpty()) {
                            Intent(currentActivity, MemorizeSelectionActivity::class.java)
                        } else
                            Intent(currentActivity, UserReviewIndexActivity::class.java)
                    }
                }
                "word_page" -> {
                    // Both device paths build a WordExtraInfo whose crossSearch is the uwid and
                    // whose activeDtype comes from the extra. On tablets, the slice activity opens
                    // only when both the free-app and slice flags are true. Phones hand the info
                    // to openWordPageWithInfo. Both paths return null, so nothing more is started
                    // below.
                    val crossSearch = intent.getStringExtra("extra_auto_uwid")
                    val activeDtype = intent.getStringExtra("extra_active_dtype")
                    autoPage = null  // ✅ 清除标记
                    BaseApplication.instance.let {
                        if (WelderexAppUiApi.isTabletDevice) {
                            val targetActivity =
                                if (WelderexAppEnvApi.isEducationalDevicesFreeApp && DaoAppHdb.isSliceEnabled()) {
                                    Intent(currentActivity, WordPageSliceActivity::class.java)
                                } else {
                                    Intent(currentActivity, WordPagesActivity::class.java)
                                }
                            val wordInfo = WordExtraInfo(crossSearch)
                            wordInfo.activeDtype = activeDtype
                            wordInfo.crossSearch = crossSearch
                            targetActivity.putExtra("extra_data", wordInfo)
                            startActivity(targetActivity)
                            null
                        } else {
                            val wordInfo = WordExtraInfo(crossSearch)
                            wordInfo.activeDtype = activeDtype
                            wordInfo.crossSearch = crossSearch
                            openWordPageWithInfo(wordInfo)
                            null
                        }
                    }
                }

                else -> null
            }

            // Null results start nothing, which covers the branches that acted themselves and any
            // unknown autoPage value.
            activityIntent?.let { startActivity(it) }
        }

    }

    /**
     * 通用页面跳转：从任意页面跳转到首页并打开词语页
     */
    fun jumpToWordPage(uwid: String?, activeDtype: String?) {
        // A non-null uwid relaunches the home activity with word page extras. A null uwid restarts
        // the app into the main activity, and then activeDtype is not used. For example,
        // jumpToWordPage(null, "d") drops "d".
        autoPage = null
        val crossSearch = uwid
        if (crossSearch != null) {
            val application = BaseApplication.instance
            try {
                // This is the activity's own getIntent() object. onNewIntent does not replace it,
                // so it is still the original launch intent. replaceExtras discards every old
                // extra, including any restart flags, so the relaunched instance's initData takes
                // the "word_page" branch.
                val prevIntent = intent
                // 重新打开首页时由 extra 指定打开词语页
                prevIntent?.replaceExtras(
                    bundleOf(
                        "extra_auto_page" to "word_page",
                        "extra_auto_uwid" to uwid,
                        "extra_active_dtype" to activeDtype
                    )
                )
                finishPage()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // MainPadActivity is chosen only on a tablet with gtypeId 21003. Every other
                // combination relaunches MainActivity. Any exception is logged with the
                // application tag and stops the relaunch.
                if (WelderexAppUiApi.isTabletDevice && WelderexAppEnvApi.gtypeId == 21003) {
                    prevIntent?.setClass(application, MainPadActivity::class.java)
                } else {
                    prevIntent?.setClass(application, MainActivity::class.java)
                }
                prevIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(prevIntent)
            } catch (e: Exception) {
                WelderexLogApi.exception(application.tag, e)
            }
        } else {
            val application = BaseApplication.instance
            findViewById<View>(android.R.id.content)
            application.restartInMainActivity(this)
        }
    }

    /**
     * 切换 gtype：平板切换到 MainPadActivity，否则切换首页显示
     */
    fun changeAppGtypeNotRestart() {
        // Tablets switch to MainPadActivity and finish without running anything else here. Phones
        // scroll the pager to the page that matches the current gtypeId, reload server data,
        // unregister download progress updates, and post the new gtypeId to gtypeChanged.
        if (WelderexAppUiApi.isTabletDevice) {
            startActivity(Intent(this, MainPadActivity::class.java))
            finishPage()
            return
        }
        if (WelderexAppEnvApi.gtypeId == 21003) {
            setStatisticLabel("app_46_old")
            StatisticLabelRecorder.record("app_00_old")
            ViewPagerScroller.scrollToItem(binding.vpHomeMain, 1, binding.vpHomeMain.width)
        } else {
            setStatisticLabel("app_46_new")
            StatisticLabelRecorder.record("app_00_new")
            ViewPagerScroller.scrollToItem(binding.vpHomeMain, 0, binding.vpHomeMain.width)
        }

        homeModelViewModel.initServerData(this@MainActivity, appConfigUpdateListener = {
            if (it) {
                UserPreferences.putValue("0", "need_restart_main_page", false.toString())
                jumpToWordPage(null, null)
            }
        }, homeStructUpdateListener = {
            WelderexAccountModuleApi.checkAccountStatus(currentActivity)
            baseViewModel?.accountRefresh?.postValue(true)
        })
        WelderexAppRequestApi.unregisterDownloadProgressUpdate()
        homeModelViewModel.gtypeChanged.postValue(WelderexAppEnvApi.gtypeId)

    }

    /**
     * 处理 ReadGoal 页面跳转意图
     */
    private fun handleReadGoalIntent(intent: Intent?, source: String) {
        // A missing extra becomes "" and is ignored. A non-empty value is posted once as a
        // SingleEvent and then removed, so a later call with the same Intent object does not
        // dispatch it again.
        val targetDailyDtype = intent?.getStringExtra("extra_readgoal_target_daily_dtype") ?: ""
        if (targetDailyDtype.isNotEmpty()) {
            WelderexLogApi.info(logTag(), "ReadGoal目标分发: source=$source targetDailyDtype=$targetDailyDtype")
            baseViewModel?.event?.postValue(SingleEvent(targetDailyDtype))
            // 消费 Intent 中的 extra
            intent?.removeExtra("extra_readgoal_target_daily_dtype")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the orientation applies from creation: tablets follow the
        // sensor, and all other devices are locked to portrait.
        requestedOrientation = if (WelderexAppUiApi.isTabletDevice) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // 带有 uwid 时标记为打开词语页
        val pageFromIntent: String? = intent?.getStringExtra("extra_auto_uwid")
        if (pageFromIntent != null && pageFromIntent.isNotEmpty()) {
            autoPage = "word_page"
        }
        handleReadGoalIntent(intent, "on_create")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uwid = intent?.getStringExtra("extra_auto_uwid")
        val activeDtype = intent?.getStringExtra("extra_active_dtype")
        handleReadGoalIntent(intent, "on_new_intent")
        // Only intents with extra_restart true do anything beyond the ReadGoal dispatch above. A
        // gtype switch request returns early unless authorization "5376768" passes, and only then
        // sets gtypeId to 21003.
        if (intent?.getBooleanExtra("extra_restart", false) == true) {
            if (intent.getBooleanExtra("extra_restart_switch_gtype", false)) {
                if (!WelderexAppAuthApi.isAuthorize("5376768", false)) {
                    return
                } else {
                    WelderexAppEnvApi.gtypeId = 21003
                }
            }
            // A non-empty uwid or activeDtype relaunches into a word page. Otherwise the page is
            // switched in place without a restart.
            if ((!uwid.isNullOrEmpty()) || (!activeDtype.isNullOrEmpty())) {
                jumpToWordPage(uwid, activeDtype)
            } else {
                changeAppGtypeNotRestart()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        WelderexLogApi.nLog("MainActivity: onResume, currentItem=${binding.vpHomeMain.currentItem}")
        // Server data is refreshed on every resume with the same config callback as initView and
        // an empty structure callback. The keyboard is hidden and the network sync runs 300 ms
        // later on the main dispatcher.
        homeModelViewModel.updateServerData(this@MainActivity, appConfigUpdateListener = {
            if (it) {
                UserPreferences.putValue("0", "need_restart_main_page", false.toString())
                jumpToWordPage(null, null)
            }
        }, homeStructUpdateListener = {})
        launch(Dispatchers.Main) {
            delay(300)
            //隐藏键盘
            WelderexAppKeyboardApi.hideKeyboard(binding.flHomeContent)
            NetworkSyncHelper.sync(this@MainActivity)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The inherited flag is set before super runs, whether focus was gained or lost.
        windowFocusChanged = true
        super.onWindowFocusChanged(hasFocus)

    }

    // public: its getter is homeModelViewModel
    val homeModelViewModel by lazy {
        // ViewModelProvider scopes the instance to this activity, so it is kept across
        // configuration changes. lazy creates it on first access, which is initView's
        // initServerData call.
        ViewModelProvider(this, ViewModelFactory()).get(
            HomeModelViewModel::class.java
        )
    }
    private val userInfoCollectViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(
            UserInfoCollectViewModel::class.java
        )
    }

    /**
     * Each lazy fragment is created once per activity instance, and the pager, initData and the
     * book branch all reuse that instance.
     */
    private val homeMainFragment by lazy {
        HomeMainFragment()
    }

    private val homeMultiTabFragment by lazy {
        HomeMainSplitableFragment()
    }

    private val homeViewPagerAdapter: HomePagerAdapter by lazy {
        HomePagerAdapter(this, listOf<BaseFragment>(
            homeMultiTabFragment,
            homeMainFragment,
        ))
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
