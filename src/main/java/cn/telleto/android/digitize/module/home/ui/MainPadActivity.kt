/*
 * Runs the tablet home screen: a left tab strip picks one of five fragments for the
 * fl_main_left_content area, next to a navigation host whose back stack is trimmed on each tab
 * change. initData registers login, data-sync and favorite listeners that post Event values into
 * MainPadHomeViewModel, acts on an optional "extra_auto_page" intent extra, and adds the search
 * fragment as the first content. initView loads server data and wires the tab listener and
 * observers, and onResume refreshes that data. The collection tab (position 4) triggers a
 * collection sync from three places, each with the same callback handling. On a configuration
 * change, devices other than a tablet with gtype 21003 are moved to MainActivity.
 */
package cn.telleto.android.digitize.module.home.ui

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityPadMainHomeBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.collection.ui.CollectionScbListPadFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.module.index.ui.IndexPadHomeFragment
import cn.telleto.android.digitize.module.lesson.ui.UserReviewIndexActivity
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import welderex.hub.UserReviewRepository
import cn.telleto.android.digitize.repo.impl.OcrPhotoListenerImpl
import cn.telleto.android.digitize.repo.init.InitApi
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.network.RequestParser
import cn.telleto.android.digitize.repo.network.RequestParserHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.pay.api.WelderexAppPayApi
import welderex.hub.BindingConfig
import welderex.hub.AppDialogs
import welderex.hub.Event
import welderex.hub.LeftFragmentAdapter
import welderex.hub.MainPadNavObserver
import welderex.hub.OnTabSelectListener
import welderex.hub.PermissionRequester
import welderex.hub.PreferenceStore
import welderex.hub.SwitchRunnable
import welderex.hub.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainPadActivity : BaseBindingActivity<ActivityPadMainHomeBinding>(), OnTabSelectListener {

    companion object {
        const val DEFAULT_TAB = 0
    }


    /**
     * Created lazily on first use; the same instance is bound to the layout in
     * getDataBindingConfig and receives every Event posted by the listeners and tab callbacks.
     */
    val mainViewModel: MainPadHomeViewModel by lazy {
        getViewModel(MainPadHomeViewModel::class.java)
    }

    /**
     * Set from the "extra_auto_page" intent extra in initData; when it is null or empty, no auto
     * navigation happens.
     */
    private var autoPage: String? = null

    /**
     * Built with ViewModelFactory; initView and onResume load server data through it, and a failed
     * login passes it to DBStudyBookApi to fill built-in study data.
     */
    private val homeModelViewModel: HomeModelViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[HomeModelViewModel::class.java]
    }

    /**
     * Only entries 0 to 2 are read, one per index fragment, so the array must hold at least three
     * items or the first index tab throws.
     */
    private val indexTypeArray by lazy {
        resources.getStringArray(R.array.array_index_type)
    }

    /**
     * Shown for tab 1 with indexTypeArray[0]; being lazy, it is built once and the same instance
     * is reused on every switch back to this tab.
     */
    private val indexPyFragment by lazy {
        IndexPadHomeFragment().apply {
            arguments = bundleOf(
                "extra_index_type" to indexTypeArray[0]
            )
        }
    }

    /**
     * Shown for tab 2 with indexTypeArray[1].
     */
    private val indexBsFragment by lazy {
        IndexPadHomeFragment().apply {
            arguments = bundleOf(
                "extra_index_type" to indexTypeArray[1]
            )
        }
    }

    /**
     * Shown for tab 3 with indexTypeArray[2].
     */
    private val indexBhFragment by lazy {
        IndexPadHomeFragment().apply {
            arguments = bundleOf(
                "extra_index_type" to indexTypeArray[2]
            )
        }
    }


    /**
     * Shown for tab 4, the collection tab.
     */
    private val collectFragment by lazy {
        CollectionScbListPadFragment()
    }

    /**
     * Passed to the layout as binding variable 31 in getDataBindingConfig.
     */
    private val leftFragmentAdapter by lazy { LeftFragmentAdapter(supportFragmentManager, lifecycle) }


    /**
     * Used for tab 0 and for any unknown tab position, and added as the starting content at the
     * end of initData.
     */
    private val searchPadFragment: WordSearchPadFragment by lazy {
        WordSearchPadFragment()
    }


    override fun initData() {
        // The boolean given to this listener is the login result. After 600 ms it is posted as a
        // wordCount Event, and pageIndex is set to 1, whether or not login succeeded.
        registerUserLoginListener {
            lifecycleScope.launch {
                delay(600)
                mainViewModel.wordCount.postValue(Event(it))
                mainViewModel.pageIndex.postValue(Event(1))
            }
            if (it) {
                // Data sync runs on the IO dispatcher, so the sync callback below has to return to
                // the UI thread before it touches dialogs.
                lifecycleScope.launch(Dispatchers.IO) {
                    //登录成功之后，同步数据
                    RequestApiHolder.api.syncData()
                    // Tab 4 is the collection tab (see onTabSelect), so collection words are
                    // only re-synced after login when that tab is showing.
                    if (binding.tabMainLeft.currentTab == 4) {
                        // A result of -1 shows the syncing dialog; any other value dismisses it,
                        // posts searchResult true and sets the collection hint text.
                        mainViewModel.syncCollectionWords { result ->
                            runOnUiThread {
                                if (result == -1) {
                                    showLoadingDialog(R.string.collect_syncing, true)
                                } else {
                                    dismissLoadingDialog()
                                    mainViewModel.searchResult.postValue(Event(true))
                                    mainViewModel.hintData.postValue(getString(R.string.study_my_collecton))
                                }
                            }
                        }
                    }
                }
            } else {
                // Both flags are keyed or raised for this screen before the built-in data is
                // loaded, so the UI can show its empty or error state.
                baseViewModel?.emptyState?.postValue(hashMapOf("home_main_activity" to true))
                baseViewModel?.error?.postValue(true)
                //登录失败的时候，加载预埋库的数据
                DBStudyBookApi.initStudyHomeData(homeModelViewModel)
            }
        }
        registerCommonDataSyncListener {
            if (it) {
                // error is posted only if it is not already true, which avoids a repeated error
                // event; emptyState is posted each time the sync reports true.
                baseViewModel?.apply {
                    if (error?.value != true) {
                        error?.postValue(true)
                    }
                    emptyState?.postValue(hashMapOf("home_main_activity" to true))
                }
            }
        }
        registerFavoriteChangeListener { index, isFavorite ->
            if (isFavorite == 1) {
                // Only isFavorite == 1 moves the page; a null index falls back to page 0.
                mainViewModel.pageIndex.postValue(Event(index ?: 0))
            }
        }

        //绑定ocr搜索监听 PP版的ocr监听
        WelderexOcrPpModule.bindTextSearchListener(OcrPhotoListenerImpl())
        autoPage = intent.getStringExtra("extra_auto_page")
        if (!autoPage.isNullOrEmpty()) {
            // For example, "review" with no review words for the current user opens
            // MemorizeSelectionActivity, otherwise UserReviewIndexActivity; "index" and "camera"
            // act in place and yield null, as do "search" and any other value.
            val clz = when (autoPage) {
                "review" -> {
                    if (UserReviewRepository.getReviewWords(
                            WelderexAppAccountApi.getCurrentLoginUserUid()
                        ).isEmpty()
                    ) {
                        MemorizeSelectionActivity::class.java
                    } else {
                        UserReviewIndexActivity::class.java
                    }
                }
                "book" -> {
                    NativeBookActivity::class.java
                }
                "index" -> {
                    // SwitchRunnable is posted on the tab view after 1000 ms rather than run at
                    // once.
                    binding.tabMainLeft.postDelayed(
                        SwitchRunnable(
                            this,
                            23
                        ), 1000
                    )
                    null
                }
                "camera" -> {
                    // Requests the camera permission with request code 1003, passing a lambda that
                    // opens OCR recognition.
                    PermissionRequester.request(
                        this,
                        Manifest.permission.CAMERA,
                        1003
                    ) {
                        WelderexOcrPpModule.openOcrRecognition(this@MainPadActivity)
                    }
                    null
                }
                "search" -> {
                    null
                }
                else -> {
                    null
                }
            }
            // An activity is started only when one of the branches chose a class.
            if (clz != null) {
                startActivity(Intent(currentActivity, clz))
            }

        }

        // Puts the search fragment in place as the initial content, matching tab 0.
        addFragment(R.id.fl_main_left_content, searchPadFragment)
    }


    override fun initView() {
        // Started before the upgrade check, so the pay service runs even when the method returns
        // early.
        WelderexAppPayApi.startPayService(this)

        //如果检测到未完成的强制升级应用的任务列表, 直接return, 阻止之后的弹窗
        if (InitApi.hasUnDoneForcedUpgradeAppTask(this)) {
            // Returning here also leaves the server data load, the tab listener and both observers
            // unset for this run.
            return
        }
        launch {
            // The grant check waits 1000 ms before it queries purchase grants.
            delay(1000)
            val userGrants = WelderexAppAuthApi.getUserOrderGrants(false)
            if (!WelderexAppAccountApi.isLogin() && userGrants.isNotEmpty()) {
                //如果userGrant不为空代表在设备上有购买过
                // 只在发现有历史权限的时候弹窗
                AppDialogs.showPurchaseSuccess(currentActivity, null)
            }
        }

        // The first callback stores "false" for need_restart_main_page when it gets true; the
        // second checks the account status and posts pageCount.
        homeModelViewModel.initServerData(this, {
            if (it) {
                PreferenceStore.put("0", "need_restart_main_page", false.toString())
            }
        }, {
            WelderexAccountModuleApi.checkAccountStatus(currentActivity)
            baseViewModel?.pageCount?.postValue(true)
        })

        binding.tabMainLeft.setOnTabSelectListener(this)
        // The first argument, 0 or 1, tells the observer which source fired: favoriteWords (filled
        // by postWordExtraInfo) or collectionPageState.
        mainViewModel.favoriteWords.observe(this, MainPadNavObserver(0, this))
        mainViewModel.collectionPageState.observe(this, MainPadNavObserver(1, this))

    }

    override fun getDataBindingConfig(): BindingConfig {
        // Binds the layout to mainViewModel and adds the tab adapter as an extra variable.
        return BindingConfig(R.layout.activity_pad_main_home, mainViewModel).apply {
            addBindingVariable(31, leftFragmentAdapter)
        }
    }

    /**
     * Wraps the word's uwid and auto_uwid in a Bundle Event on favoriteWords, which the observer
     * registered with 0 handles.
     */
    fun postWordExtraInfo(info: WordExtraInfo) {
        mainViewModel.favoriteWords.postValue(
            Event(
                bundleOf(
                    "extra_uwid" to info.word_uwid,
                    "auto_uwid" to info.auto_uwid
                )
            )
        )
    }

    /**
     * Only reselecting the collection tab runs a new sync; other positions do nothing.
     */
    override fun onTabReselect(position: Int) {
        if (position == 4) {
            mainViewModel.syncCollectionWords {
                runOnUiThread {
                    if (it == -1) {
                        showLoadingDialog(R.string.collect_syncing, true)
                    } else {
                        dismissLoadingDialog()
                        mainViewModel.searchResult.postValue(Event(true))
                        mainViewModel.hintData.postValue(getString(R.string.study_my_collecton))
                    }
                }
            }

        }
    }

    /**
     * Looked up again on each access; host!! throws if nav_home_host is not in the fragment
     * manager.
     */
    private val navController: NavController
        get() {

            val host =
                supportFragmentManager.findFragmentById(R.id.nav_home_host)
            return NavHostFragment.findNavController(host!!)
        }

    override fun onTabSelect(position: Int) {
        WelderexAppKeyboardApi.hideKeyboard(binding.vpMainLeft)

        // When the navigation host is away from homeMainPadFragment, one entry is popped on each
        // tab change.
        if (navController.currentDestination?.id != R.id.homeMainPadFragment) {
            navController.popBackStack()
        }

        val fragment = when (position) {
            0 -> {
                searchPadFragment
            }

            1 -> {
                indexPyFragment
            }

            2 -> {
                indexBsFragment
            }

            3 -> {
                indexBhFragment
            }

            4 -> {
                collectFragment
            }

            else -> searchPadFragment
        }

        // The three index tabs share one class, so the tag carries the position, e.g. tab 2 gives
        // "…IndexPadHomeFragment--2", which keeps their instances apart.
        if (fragment is IndexPadHomeFragment) {
            switchFragmentWithCallback(
                this,
                R.id.fl_main_left_content,
                fragment,
                (IndexPadHomeFragment::class.java.name + "--" + position),
                false
            )
        } else {
            switchFragment(this, R.id.fl_main_left_content, fragment, false)
        }

        // searchResult is true only for tab 4; a finished sync posts true again.
        mainViewModel.searchResult.postValue(Event(position == 4))
        if (position == 4) {
            mainViewModel.syncCollectionWords {
                runOnUiThread {
                    if (it == -1) {
                        showLoadingDialog(R.string.collect_syncing, true)
                    } else {
                        dismissLoadingDialog()
                        mainViewModel.searchResult.postValue(Event(true))
                        mainViewModel.hintData.postValue(getString(R.string.study_my_collecton))
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // The success callback is empty here; the other callback posts pageCount, as in initView.
        homeModelViewModel.updateServerData(this, {}, {
            baseViewModel?.pageCount?.postValue(true)
        })

        // After 300 ms on the main thread, the keyboard is hidden and the maintenance or no-task
        // state is checked.
        launch(Dispatchers.Main) {
            delay(300)
            //强制收起键盘
            WelderexAppKeyboardApi.hideKeyboard(null)
            // 判断是否维护中或者无任务的情况
            RequestParser.handlerUpdateMaintainInfo(this@MainPadActivity)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The flag is set before the superclass handles the focus change.
        windowFocusChanged = true
        super.onWindowFocusChanged(hasFocus)
    }


    override fun isPadLayout(): Boolean {
        return true
    }

    override fun onConfigurationChanged2(newConfig: Configuration) {
        // The pad screen is kept only on a tablet with gtype
        // 21003.
        if (WelderexAppUiApi.isTabletDevice() && WelderexAppEnvApi.getGtypeId() == 21003) {
            Intent(this, MainPadActivity::class.java)
        } else {
            // Any other device restarts as MainActivity in a cleared new task with the same extras
            // and no transition animation, then this page finishes.
            val intent = Intent(this, MainActivity::class.java)

            // Extras are copied only when the launching intent has some.
            if (this.intent.extras != null) {
                val extras = this.intent.extras
                intent.putExtras(extras!!)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            this.overridePendingTransition(0, 0)
            finishPage()
        }
    }
}
