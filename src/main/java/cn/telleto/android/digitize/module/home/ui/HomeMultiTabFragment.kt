/*
 * Hosts the home screen's bottom tab bar and its toolbar. Tapping a tab posts an index from 0 to 3
 * into the view model's selectedTab, and the toolbar buttons open settings, camera scanning,
 * feedback, the message list or the gtype switch. Setup runs in two steps: initViews wires the
 * clicks and starts collecting the device mode, then afterInitViews attaches observers to
 * selectedTab and to the activity-shared config. Each onResume works out the settings red dot off
 * the main thread and refreshes the study and message indicators. If the dictionary tab is
 * selected and the host was not restarted, it may also show an upgrade dialog.
 */
package cn.telleto.android.digitize.module.home.ui

import cn.telleto.android.digitize.module.base.checkUpgradeAuthAlertExchange
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.telleto.android.digitize.databinding.FragmentHomeMainMultiLayoutBinding
import cn.telleto.android.digitize.module.account.ui.UserMineInfoActivity
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.camera.ui.BookScanPageActivity
import cn.telleto.android.digitize.module.home.fragment.DialogXhzdAuthExperienceFragment
import cn.telleto.android.digitize.module.home.mode.UIMode
import cn.telleto.android.digitize.module.home.state.DeviceStateManager
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel
import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment
import cn.telleto.android.digitize.repo.database.impl.DaoUserTagImplHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.system.SystemConstants
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.api.WelderexUserPolicyApi
import com.welderex.push.api.PushApiConstants
import welderex.hub.AdaptiveLayoutCollector
import welderex.hub.IndexedObserver
import welderex.hub.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// 首页，多Tab类型（词典\课堂\游戏\VIP）
class HomeMultiTabFragment : BaseVmDbFragment<HomeMultiTabViewModel, FragmentHomeMainMultiLayoutBinding>() {

    /**
     * Each tab page is built lazily on first access and that same instance is reused afterwards,
     * so repeated reads never create a second fragment.
     */
    val homeDictFragment by lazy { HomeTabDictionaryFragment() }
    val homeLearningFragment by lazy { HomeTabStudyFragment() }
    val homeGameFragment by lazy { HomeTabGamesFragment() }
    val vipPurchaseFragment by lazy { ModuleUserVipInfoFragment.newInstance(null, true, true) }
    /**
     * Counts taps on the switch tip and the switch button. At 0 the dotted icon shows, and
     * onResume hides the tip on tab 0 once the count reaches 2, for example after one tap on each.
     */
    var versionSwitchAlert: Int by SharedPreferenceDelegate("145_5410816", 0)
    /**
     * Becomes true once the scan callback opens the scan page; onResume posts its negation to
     * studyStatus.
     */
    private var scanAlert: Boolean by SharedPreferenceDelegate("113", false)
    /**
     * Taken from the host activity's ViewModel store, so it is the same instance that other
     * fragments of that activity see.
     */
    private val homeModelViewModel by activityViewModels<HomeModelViewModel>()
    /**
     * Assigned in initViews and null until the view has been set up.
     */
    private var deviceModeState: DeviceStateManager? = null
    // read and set by AdaptiveLayoutCollector when the device mode changes
    var uiMode: UIMode = UIMode.PHONE


    override fun getBindingLayoutId(): Int = R.layout.fragment_home_main_multi_layout

    override fun loadFragmentData() {
        // (The decompiled call `(activity as BaseActivity).ThemeToast()` named nothing that exists in
        // the app or its libraries — an R8 leftover — and is left out.)
    }

    override fun initViews() {
        dataBinding.apply {
            vm = viewModel
            // Indexes 0 to 3 are the dictionary, learning, game and activate tabs. postValue
            // delivers on the main thread later, so observers see the change after this click
            // handler returns.
            ViewHelper.setOnClick(includeBottomTabs.dictLayout) {
                viewModel.selectedTab.postValue(0)
            }
            ViewHelper.setOnClick(includeBottomTabs.learningLayout) {
                viewModel.selectedTab.postValue(1)
            }
            ViewHelper.setOnClick(includeBottomTabs.gameLayout) {
                viewModel.selectedTab.postValue(2)
            }
            ViewHelper.setOnClick(includeBottomTabs.activateLayout) {
                viewModel.selectedTab.postValue(3)
            }
            ViewHelper.setOnClick(ivToolbarSetting) {
                startActivity(Intent(context, UserMineInfoActivity::class.java))
            }
            ViewHelper.setOnClick(ivToolbarScan) {
                // The block is the callback of the CAMERA permission request with request code
                // 1004; it marks scanAlert before it opens the scan page.
                SystemConstants.requestPermission(this@HomeMultiTabFragment, "android.permission.CAMERA", 1004) {
                    scanAlert = true
                    startActivity(Intent(requireContext(), BookScanPageActivity::class.java))
                }
            }

            ViewHelper.setOnClick(ivToolbarFeedback) {
                WelderexUserPolicyApi.showFeedbackPage(activity)
            }
            // 消息中心
            ViewHelper.setOnClick(ivToolbarAlert) {
                (activity as? BaseActivity)?.let {
                    PushApiConstants.openPromotionList(it)
                }
            }

            ViewHelper.setOnClick(ivToolbarAlertLeft) {
                (activity as? BaseActivity)?.let {
                    PushApiConstants.openPromotionList(it)
                }
            }
            // The icon is chosen once, when the views are built: the dotted variant shows only
            // while no switch tap has been counted.
            btnChangeXhzd.setImageResource(if (versionSwitchAlert > 0) R.drawable.ic_change else R.drawable.ic_change_dot)
            ViewHelper.setOnClick(flSwitchTips) {
                // A tap on the tip counts toward the threshold of 2 used in onResume and hides the
                // tip at once.
                versionSwitchAlert++
                flSwitchTips.hide()
            }
            ViewHelper.setOnClick(btnChangeXhzd) {
                versionSwitchAlert++
                btnChangeXhzd.setImageResource(R.drawable.ic_change)
                // The id is set before changeAppGtypeNotRestart is called on the host; if the host
                // is not a MainActivity, only the id and the counter change.
                WelderexAppEnvApi.setGtypeId(21003)
                (activity as? cn.telleto.android.digitize.module.home.ui.MainActivity)?.changeAppGtypeNotRestart()
            }
            // 设备状态管理
            deviceModeState = DeviceStateManager.getInstance(requireContext(), viewLifecycleOwner)
            // Collection runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed and started again by the next initViews.
            viewLifecycleOwner.lifecycleScope.launch {
                // 收集设备模式Flow
                deviceModeState?.modeFlow?.collect(AdaptiveLayoutCollector(this@HomeMultiTabFragment, 3))
            }

        }
    }

    override fun afterInitViews() {
        // Both observers are bound to the view lifecycle, so they detach with the view and a
        // recreated view registers fresh ones here; LiveData then redelivers the current values.
        viewModel.selectedTab.observe(viewLifecycleOwner, IndexedObserver(this, 0))
        homeModelViewModel.configLiveData.observe(viewLifecycleOwner, IndexedObserver(this, 1))
    }



    override fun onResume() {
        super.onResume()
        // The lock covers only the launch call; the coroutine body runs later, outside it.
        synchronized(this) {
            WelderexLogApi.error(getLogTag(), "updateDrawerMenuAlert()")
            launch {
                // The tag lookups and the feedback count run on the IO dispatcher. The dot shows
                // if any of the three checks is true; with no tags but one new feedback item, it
                // still shows.
                val deferred = async(Dispatchers.IO) {
                    DaoUserTagImplHolder.dao.hasTag(16, 0, WelderexAppAccountApi.getCurrentLoginUserUid())
                            || DaoUserTagImplHolder.dao.hasTag(13, 0, WelderexAppAccountApi.getCurrentLoginUserUid())
                            || WelderexUserPolicyApi.getNewFeedbackCount() > 0
                }
                val haveFeedbackAlert = deferred.await()
                // This runs after await, back in the launching coroutine's context, so the views
                // are touched only after the IO work has finished.
                dataBinding.ivSettingPoint.visibility = if (haveFeedbackAlert) View.VISIBLE else View.GONE
                // True until a scan has been started once, and false from then on.
                viewModel.studyStatus.postValue(!scanAlert)
                if (viewModel.selectedTab.value == 0 && versionSwitchAlert >= 2) { //在词典页且切换提示已点过两次以上时隐藏切换提示
                    dataBinding.flSwitchTips.hide()
                }
            }
        }
        // The message dot refresh is requested on every resume, separately from the coroutine
        // above.
        viewModel.refreshMsgPoint()
        // Runs in the fragment's own lifecycle scope rather than the view's.
        lifecycleScope.launch {
            //判断是不是由重启产生的
            if(activity?.intent?.getBooleanExtra("extra_restart", false) == true) {
                return@launch
            }
            // The upgrade check runs only while the dictionary tab, index 0, is selected and the
            // flag under key "150" is false.
            if (viewModel.selectedTab.value == 0) {
                val closeBuy: Boolean by SharedPreferenceDelegate("150", false)
                if (!closeBuy) {
                    WelderexLogApi.error(getLogTag(), "showXhzdAuthExperienceDialog!")
                    // The callback receives a nullable image key; when it is null, no dialog is
                    // shown.
                    viewModel.checkUpgradeAuthAlertExchange {
                        WelderexLogApi.error(getLogTag(), "checkUpgradeAuthAlertExchange\uff1atrue!")
                        it?.let {
                            // Key "147" is set true before the dialog is shown, and the dialog's
                            // dismiss callback sets it back to false.
                            var homeCounpounShowing: Boolean by SharedPreferenceDelegate("147", false)
                            homeCounpounShowing = true
                            DialogXhzdAuthExperienceFragment().apply {
                                imageKey = it
                                onDismissCallback = {
                                    homeCounpounShowing = false
                                }
                            }.show(childFragmentManager, "DialogXhzdAuthExperienceFragment")
                        }
                    }
                }
            }
        }
    }
}
