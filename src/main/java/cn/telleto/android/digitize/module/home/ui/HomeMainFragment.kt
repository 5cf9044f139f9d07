/*
 * Builds the home screen: a ViewPager whose first page is always the dictionary fragment, with a
 * study page and labelled tabs added only when the title array has more than one entry. initViews
 * sizes the toolbar, tab strip and app bar for large screens and wires the menu buttons.
 * createObserver and updateDrawerMenuAlert both refresh the switch button and its tips from the
 * persisted versionSwitchAlert counter. onResume decides whether to inflate and show the trial
 * banner, and counts resumes toward an upgrade dialog, using several preference-backed values that
 * persist across launches.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentHomeMainV6LayoutBinding
import cn.telleto.android.digitize.module.account.ui.UserMineInfoActivity
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.home.fragment.DialogVersionUpgradeAlertFragment
import cn.telleto.android.digitize.module.home.fragment.DigitizeHomeFragment
import cn.telleto.android.digitize.module.home.fragment.DigitizeStudyFragment
import cn.telleto.android.digitize.module.home.fragment.HomeTabMineFragment
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.repo.database.impl.DaoUserTagImplHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.api.WelderexUserPolicyApi
import com.squareup.moshi.Types
import welderex.hub.ClickHandler
import welderex.hub.DensityUtils
import welderex.hub.HomeMainEventListener
import welderex.hub.HomePagerAdapter
import welderex.hub.KeyValueDelegate
import welderex.hub.NumberUtils
import welderex.hub.ObserverAdapter
import welderex.hub.ScreenUtils
import welderex.hub.TouchHandler
import welderex.hub.hide
import welderex.hub.setVisible
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeMainFragment : BaseViewBindingFragment<FragmentHomeMainV6LayoutBinding>(), View.OnClickListener {

    private val dictFragment by lazy { DigitizeHomeFragment().apply { arguments = Bundle() } }
    val studyFragment by lazy { DigitizeStudyFragment() }
    private val menuFragment by lazy { HomeTabMineFragment() }

    var probationView: View? = null
    var experienceTipView: TextView? = null
    var experienceBuyView: TextView? = null
    var experienceCloseButton: FloatingActionButton? = null

    /**
     * Does nothing unless the host is a BaseActivity; it then either hides the toolbar and
     * installs a touch handler on the pager, or binds the promotion view into the floating
     * container.
     */
    override fun loadFragmentData() {
        val activity = activity as? BaseActivity
        if (activity != null && BaseActivity.shouldHideToolbar()) {
            binding.toolbar.setVisible(false)
            binding.viewpager.setOnTouchListener(TouchHandler(8))
        } else if (activity != null) {
            bindAppPromotionView2(this, binding.ivHomeFloatContainer)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_main_v6_layout
    }

    /**
     * Persisted counter that starts at 0 and rises by one each time the switch tips are dismissed;
     * the dot icon shows while it is at most 0 and the tips while it is below 3, so after three
     * dismissals the tips stay hidden.
     */
    var versionSwitchAlert by SharedPreferenceDelegate("145_5376768", 0)
    /**
     * Persisted flag that defaults to false; while it is false and the scan button is shown, the
     * alert dot is made visible.
     */
    var scanAlert by SharedPreferenceDelegate("113", false)

    override fun initViews() {
        val navBookScan = resources.getBoolean(R.bool.home_book_scan)
        val navBookRobot = resources.getBoolean(R.bool.home_book_robot)
        // The right menu button appears only when either resource flag is set and the device is
        // not educational; its icon is the scan one whenever navBookScan is true, otherwise the
        // robot one.
        val showScanQr = (navBookScan || navBookRobot) && !WelderexAppEnvApi.isEducationalDevices

        binding.ivMenuRight.visibility = if (showScanQr) View.VISIBLE else View.GONE
        binding.ivMenuRight.setImageResource(if (navBookScan) R.drawable.ic_scan_qr else R.drawable.ic_home_robot)

        if (!scanAlert && showScanQr) {
            binding.ivMenuRightAlert.visibility = View.VISIBLE
        }

        binding.ivToolbarSetting.setOnClick {
            val intent = Intent(context, UserMineInfoActivity::class.java)
            startActivity(intent)
        }
        binding.ivMenuRightAppinfo.setOnClickListener(HomeMainEventListener(this, 1))
        binding.tvHomeTitle.text = resources.getString(R.string.more)

        val arrayTitle = resources.getStringArray(R.array.array_home_title)
        val fragments = ArrayList<Fragment>()
        fragments.add(dictFragment)
        // With a single title there is one page and no tab mediator, so the tab strip gets no
        // labels; with two or more titles, position 0 and 1 index the title array.
        if (arrayTitle.size > 1) fragments.add(studyFragment)
        val pageAdapter = HomePagerAdapter(this, fragments)
        binding.viewpager.offscreenPageLimit = 1
        binding.viewpager.adapter = pageAdapter
        if (arrayTitle.size > 1) TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = arrayTitle[position]
        }.attach()
        val tabLayoutParams = binding.tabLayout.layoutParams
        // Heights are given in dp and converted to pixels: 48 for tabs and 80 for the app bar and
        // toolbar on large screens, otherwise 36 and 48.
        tabLayoutParams.height = DensityUtils.dp2px(BaseApplication.instance, if (ScreenUtils.isLargeScreen()) 48f else 36f)
        binding.tabLayout.layoutParams = tabLayoutParams
        val appbarLayoutParams = binding.ablHomeAppbar.layoutParams
        appbarLayoutParams.height = DensityUtils.dp2px(BaseApplication.instance, if (ScreenUtils.isLargeScreen()) 80f else 48f)
        binding.ablHomeAppbar.layoutParams = appbarLayoutParams
        val toolbarLayoutParams = binding.toolbar.layoutParams
        // This cast assumes the toolbar's parent is a LinearLayout and throws ClassCastException
        // otherwise.
        toolbarLayoutParams as LinearLayout.LayoutParams
        toolbarLayoutParams.height = DensityUtils.dp2px(BaseApplication.instance, if (ScreenUtils.isLargeScreen()) 80f else 48f)
        binding.toolbar.layoutParams = toolbarLayoutParams

        binding.ivMenuRight.setOnClickListener(HomeMainClickListener(this))

        with(binding) {
            flSwitchTips.setOnClick {
                versionSwitchAlert = versionSwitchAlert.plus(1)
                flSwitchTips.hide()
            }

            btnChangeHyzh.setOnClick {
                // Sets the global type id before asking the host to switch; if the host is not a
                // MainActivity, only the id and the icon change.
                WelderexAppEnvApi.gtypeId = 21136
                btnChangeHyzh.setImageResource(if (versionSwitchAlert <= 0) R.drawable.ic_change_dot else R.drawable.ic_change)
                val activity = activity as? MainActivity
                activity?.changeAppGtypeNotRestart()
            }
        }
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; only a config
        // of 21003 refreshes the icon and tips and returns the pager to its first page.
        homeModelViewModel.configLiveData.observe(viewLifecycleOwner, ObserverAdapter({ config ->

            if (config == 21003) {
                binding.btnChangeHyzh.setImageResource(if (this.versionSwitchAlert <= 0) R.drawable.ic_change_dot else R.drawable.ic_change)
                binding.flSwitchTips.setVisible(this.versionSwitchAlert < 3)
                binding.viewpager.setCurrentItem(0)
            }
        }))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {}
        }
    }

    val homeModelViewModel: HomeModelViewModel by activityViewModels()
    override fun onResume() {
        super.onResume()

        // Kept as an object, not only as a delegate, so the close handler can write the timestamp
        // through it.
        val lastShowExpTsPref = SharedPreferenceDelegate("101", 0L)
        val lastShowExpTs by lastShowExpTsPref
        val currentTimestamp = System.currentTimeMillis()
        // Hides the banner when the stored close time is at or after the zero-time mark of the
        // current moment; the default of 0 never passes this test.
        if (lastShowExpTs >= WelderexAppEnvApi.getZeroTime(currentTimestamp)) {
            probationView?.visibility = View.GONE
        } else if (!WelderexAppAuthApi.isAuthorize("5376768", false)) {
            // The stub is inflated only once; later resumes reuse the same views and listeners.
            if (probationView == null) {
                // Find ViewStub
                val stub = binding.probationViewStub.viewStub
                // Inflate ViewStub
                probationView = stub?.inflate()

                experienceTipView = probationView?.findViewById<TextView>(R.id.experience_tip)
                experienceBuyView = probationView?.findViewById<TextView>(R.id.experience_buy)
                experienceCloseButton =
                    probationView?.findViewById<FloatingActionButton>(R.id.fab_experience_close)

                experienceBuyView?.setOnClickListener(HomeMainEventListener(this, 0))
                experienceCloseButton?.setOnClickListener(ClickHandler(14, this, lastShowExpTsPref))
            }
            val orderInfo = WelderexAppAuthApi.getOrderInfo("5376768")
            // The banner needs order info with eperiod true and a positive ettl; ettl is
            // multiplied by 1000, so it is treated as seconds.
            if (orderInfo != null && orderInfo.eperiod == true && orderInfo.ettl > 0) {
                val effectiveDate = WelderexAppEnvApi.getZeroTime(orderInfo.ettl * 1000)
                val currentDate = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
                if (currentDate > effectiveDate) {
                    probationView?.visibility = View.GONE
                } else {
                    probationView?.visibility = View.VISIBLE
                    // Here currentDate is not past effectiveDate, so the difference is
                    // effectiveDate minus currentDate; for example, an effective mark two days
                    // ahead gives 172800000 / 86400000 = 2, plus 1, so 3 days, and the same day
                    // gives 1.
                    val experienceDays = (abs(currentDate - effectiveDate) / (24 * 3600 * 1000)) + 1
                    val tipStr = WelderexAppStringApi.text2Html(getString(R.string.probation_tip, experienceDays))
                    experienceTipView?.text = tipStr
                }
            } else {
                probationView?.visibility = View.GONE
            }
        } else {
            probationView?.visibility = View.GONE
        }

        // Runs on every resume, whatever the banner decided.
        updateDrawerMenuAlert()

        // Reading this delegated local and then applying ++ writes the incremented value back, so
        // the dialog appears only on the resume where the stored count is exactly 2 (the third
        // from the default of 0), and the count keeps rising afterwards.
        var oldUpgradeAlert by SharedPreferenceDelegate("143", 0)
        if (oldUpgradeAlert == 2) {
            DialogVersionUpgradeAlertFragment(false).show(childFragmentManager, "DialogVersionUpgradeAlertFragment")
        }
        oldUpgradeAlert++
    }

    @Synchronized
    private fun updateDrawerMenuAlert() {
        WelderexLogApi.error(getLogTag(), "updateDrawerMenuAlert()")
        launch {
            // Runs on the IO dispatcher and yields true if the current user has tag 16 or 13;
            // otherwise true if promotion 2 exists and either its nid is not positive or a listed
            // spreading app's flag equals 1; otherwise true only when there is new feedback.
            val needShow = async(Dispatchers.IO) {
                val dao = DaoUserTagImplHolder.dao

                if (dao.hasTag(16, 0, WelderexAppAccountApi.getCurrentLoginUserUid()) ||
                    dao.hasTag(13, 0, WelderexAppAccountApi.getCurrentLoginUserUid())) {
                    return@async true
                }

                val drawerInfo = PromotionManager.getPromotionInfo(2)
                if (drawerInfo != null) {
                    val nid = NumberUtils.toInt(drawerInfo.nid)
                    // Defaults to an empty string, so nothing is parsed when the key has never
                    // been stored.
                    val spreadingJson by KeyValueDelegate(0, "0042", String())
                    // Set when any listed spreading app has its "0053_" flag stored as 1
                    var hasOpenedApp = false
                    if (spreadingJson.isNotEmpty()) {
                        val json = spreadingJson
                        val type = Types.newParameterizedType(List::class.java, AppSpreadingInfo::class.java)
                        // A parse failure is logged and becomes null, which is handled like an
                        // empty list and leaves hasOpenedApp false.
                        val spreadingList = runCatching {
                            WelderexAppJsonApi.moshi.adapter<List<AppSpreadingInfo>>(type).nullSafe().fromJson(json)
                        }.onFailure {
                            WelderexLogApi.exception("WelderexAppJsonApi", it, "fromJson() jsonStr=$json type=$type")
                        }.getOrNull()
                        if (!spreadingList.isNullOrEmpty()) {
                            // any stops at the first app whose flag equals 1.
                            hasOpenedApp = spreadingList.any { spreadingInfo ->
                                val openState by PreferenceDelegate("0053_" + spreadingInfo.pkgname, 0)
                                openState == 1
                            }
                        }
                    }
                    if (nid <= 0 || hasOpenedApp) return@async true
                }
                WelderexUserPolicyApi.newFeedbackCount > 0
            }
            // Waiting here means the icon and tips refresh below happens only after the background
            // check has finished.
            needShow.await()

            binding.btnChangeHyzh.setImageResource(if (this@HomeMainFragment.versionSwitchAlert <= 0) R.drawable.ic_change_dot else R.drawable.ic_change)
            binding.flSwitchTips.setVisible(this@HomeMainFragment.versionSwitchAlert < 3)
        }
    }

}
