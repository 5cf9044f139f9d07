/*
 * Builds the "mine" tab, which shows membership state, a focus-mode switch, a badge for unread
 * feedback, promotion slots and links to settings, feedback, about and sharing. Views are wired
 * once in initViews, and refreshMemberState redraws the order-dependent parts both when data loads
 * and on every resume. The two purchase checks are repeated in refreshMemberState and
 * refreshFocusModeSwitch: an order under key "5376768" authorized through isAuthorize, or an order
 * under key "5410816" with a non-empty cert whose eperiod is not true. The tvAppType handler
 * changes the global WelderexAppEnvApi.gtypeId and restarts a main activity so that the new value
 * takes effect.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentTabMineBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.module.set.ui.SettingActivity
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.HardWareConfigHolder
import cn.telleto.android.digitize.utils.setOnClick
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.api.WelderexUserPolicyApi
import welderex.hub.AnalyticsHelper
import welderex.hub.AppDialogs
import welderex.hub.VisibilityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeTabMineFragment : BaseViewBindingFragment<FragmentTabMineBinding>(), View.OnClickListener {

    /**
     * Read once when the fragment is built. Later writes to WelderexAppEnvApi.gtypeId do not change
     * it, so the switch handler finishes the host activity after changing the global value.
     */
    val gtypeId = WelderexAppEnvApi.gtypeId

    /**
     * Persisted under preference key "149" with a default of false. It is read to set the switch's
     * checked state and written only by the checked-change listener, which is attached when the
     * user has paid.
     */
    private var focusModeEnabled: Boolean by SharedPreferenceDelegate("149", false)

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_mine
    }

    override fun loadFragmentData() {
        refreshMemberState()
    }

    /**
     * Every listed view sends its clicks to onClick, so each of their ids needs a branch there or
     * the click does nothing.
     */
    override fun initViews() {
        binding.memberCentreLl.setOnClickListener(this)
        binding.tvShareToOther.setOnClickListener(this)
        binding.tvGrade.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.tvAbout.setOnClickListener(this)
        binding.copyright.setOnClickListener(this)
        binding.support.setOnClickListener(this)
        binding.apply {
            // The label is picked from the gtypeId value captured at construction, so after the
            // global value changes it stays the same until the fragment is rebuilt.
            tvAppType.text = if (gtypeId == 21003) {
                WelderexAppStringApi.text2Html(getString(R.string.change_app_v6))
            } else {
                WelderexAppStringApi.text2Html(getString(R.string.change_app_v5))
            }
            tvAppType.setOnClick {
                // For gtypeId 21136 the switch to 21003 goes ahead only if either order key passes
                // isAuthorize. Otherwise a dialog is shown, and its wording depends on whether the
                // user is logged in.
                if (gtypeId == 21136) {
                    val isPadAuthorize = WelderexAppAuthApi.isAuthorize("5376768", false)
                    val isPadAuthorize5420 = WelderexAppAuthApi.isAuthorize("5410816", false)
                    var isPadVAuthorize = false
                    if (isPadAuthorize || isPadAuthorize5420) {
                        isPadVAuthorize = true
                    }
                    //先判断是否ipad是否已经购买
                    if (isPadVAuthorize) {
                        // The global is set before the new activity starts, and the
                        // "extra_restart" flag goes with it, so the restarted screen reads 21003.
                        WelderexAppEnvApi.gtypeId = 21003
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("extra_restart", true)
                        startActivity(intent)
                        finishHostActivity()
                    } else {
                        val isLogin = WelderexAppAccountApi.isLogin()
                        //已经登录，显示切换到V5的弹窗
                        if (isLogin) {
                            showSwitchToV5Dialog()
                        } else {
                            //未登录，显示弹窗，切换前先登录
                            val intent = Intent(activity, MainActivity::class.java)
                            intent.putExtra("extra_restart", true)
                            intent.putExtra("extra_restart_switch_gtype", true)
                            WelderexAppUiApi.showNativeCommonDialog(
                                context,
                                "",
                                getString(R.string.switch_to_v5_hint3),
                                getString(R.string.i_buyed_login),
                                { },
                                getString(R.string.dialog_cancle),
                                { }
                            )

                        }
                    }
                } else {
                    // Any gtypeId other than 21136 switches to 21136. The target is
                    // MainPadActivity on tablets and MainActivity on other devices.
                    WelderexAppEnvApi.gtypeId = 21136
                    val cls =
                        if (WelderexAppUiApi.isTabletDevice) {
                            MainPadActivity::class.java
                        } else {
                            MainActivity::class.java
                        }
                    val intent = Intent(context, cls)
                    intent.putExtra("extra_restart", true)
                    startActivity(intent)
                    finishHostActivity()
                }
            }
            // The educational-device and non-standard-channel checks hide items independently, so
            // either one is enough to hide tvShareToOther.
            if (WelderexAppEnvApi.isEducationalDevices) {
                tvShareToOther.visibility = View.GONE
                dividerShareLine.visibility = View.GONE
                tvGrade.visibility = View.GONE
            }

            if (!HardWareConfigHolder.standardChannel) {
                binding.tvShareToOther.visibility = View.GONE
            }

            // Reads the current global value instead of the captured field, so the label is hidden
            // whenever the app is already running as 21003.
            if (WelderexAppEnvApi.gtypeId == 21003) {
                binding.tvAppType.visibility = View.GONE
            }
        }
        // The switch is set up here as well as inside refreshMemberState, so it has listeners
        // before the first data load.
        refreshFocusModeSwitch()
    }

    override fun setupViews() {

    }

    /**
     * Label "app_418" is recorded on every call. The purchase page opens only when preference
     * "150" is false; in that case "app_422" is also recorded and the current epoch milliseconds
     * are stored as a string under "paywall_exposure_time".
     */
    fun showPurchasePage() {
        StatisticBuilder.addLabel("app_418")
        // A local delegated property, so the preference is read fresh each time the method runs.
        val closeBuy: Boolean by SharedPreferenceDelegate("150", false)
        if (closeBuy) {
            showSwitchToV5Dialog()
        } else {
            StatisticBuilder.addLabel("app_422")
            AnalyticsHelper.putValue("paywall_exposure_time", System.currentTimeMillis().toString())
            startActivity(Intent(context, ProductPurchaseActivity::class.java))
        }
    }

    /**
     * Redraws the member card, promotions, app-type row, feedback badge and focus switch from the
     * current order data. Any Throwable is logged with the fragment's log tag and the rest of the
     * redraw is skipped.
     */
    fun refreshMemberState() {
        try {
            binding.memberCentreLl.visibility = View.VISIBLE
            if (WelderexAppEnvApi.gtypeId == 21136) {
                VisibilityUtils.hide(binding.memberCentreLl)
            } else {
                binding.memberCentreLl.visibility = View.VISIBLE
            }

            val padOrderInfo = WelderexAppAuthApi.getOrderInfo("5376768")
            val pVOrderInfo = WelderexAppAuthApi.getOrderInfo("5410816")

            val isPadAuthorize = WelderexAppAuthApi.isAuthorize(padOrderInfo, false)
            // A null order or an empty cert counts as not purchased. When there is a cert, an
            // eperiod of null or false counts as purchased and only true does not.
            val isPadVAuthorize =
                if (!pVOrderInfo?.cert.isNullOrEmpty()) {
                    pVOrderInfo?.eperiod != true
                } else {
                    false
                }

            // The "5410816" order takes priority below: if it is valid, its expiry is shown even
            // when the other order is also authorized.
            val isHadPayVip = isPadAuthorize || isPadVAuthorize

            if (!isHadPayVip) {
                //未购买任何版本
                binding.tvMemberCentre.setTextColor(getColor(R.color.color_member_unbuy))
                binding.tvMemberCentreHint.setTextColor(getColor(R.color.color_member_unbuy))
                binding.buyHintImage.visibility = View.GONE
                binding.tvMemberCentre.text = getString(R.string.need_pay_vip)
                binding.tvMemberCentreHint.text = getString(R.string.no_authority_all)
            } else {
                binding.buyHintImage.visibility = View.VISIBLE
                var year = ""
                if (isPadVAuthorize) {
                    //根据具体产品到期时间判断
                    if (pVOrderInfo?.ettl ?: 0L > 0L) {
                        year = WelderexAppEnvApi.getDateFormat(
                            pVOrderInfo!!.ettl * 1000,
                            "yyyy-MM-dd"
                        )
                    }
                    binding.tvMemberCentre.setTextColor(getColor(R.color.color_member))
                    binding.tvMemberCentreHint.setTextColor(getColor(R.color.color_member))
                    binding.tvMemberCentre.text = getString(R.string.had_pay_vip)
                    // A zero or missing ettl leaves year empty, and the hint then shows the "all
                    // authority" text instead of a due date.
                    if (year.trim().isEmpty()) {
                        binding.tvMemberCentreHint.text =
                            getString(R.string.had_authority_all)
                    } else {
                        binding.tvMemberCentreHint.text =
                            getString(R.string.vip_due_date, year)
                    }
                } else {
                    if (padOrderInfo?.ettl ?: 0L > 0L) {
                        year = WelderexAppEnvApi.getDateFormat(
                            padOrderInfo!!.ettl * 1000,
                            "yyyy-MM-dd"
                        )
                    }
                    binding.tvMemberCentre.setTextColor(getColor(R.color.color_member))
                    binding.tvMemberCentreHint.setTextColor(getColor(R.color.color_member))
                    // Only this branch sets the app icon on buyHintImage. The other purchased
                    // branch makes it visible without setting an image.
                    binding.buyHintImage.setImageResource(R.mipmap.app_icon)
                    binding.tvMemberCentre.text = getString(R.string.had_pay_vip)
                    if (year.trim().isEmpty()) {
                        binding.tvMemberCentreHint.text =
                            getString(R.string.had_authority_all)
                    } else {
                        binding.tvMemberCentreHint.text =
                            getString(R.string.vip_due_date, year)
                    }
                }
            }

            // Load the promotion containers
            if (WelderexAppEnvApi.gtypeId != 21136) {
                (activity as? BaseActivity)?.let {
                    // Skipped for gtypeId 21136 and when the host is not a BaseActivity, so both
                    // promotion containers keep whatever they had before.
                    launch(Dispatchers.IO) {
                        PromotionManager.loadPromotions(
                            it,
                            binding.ivBannerPromotionContainer,
                            binding.ivAppPromotionContainer,
                            null
                        )
                    }
                }
            }

            // The row shows only when the "5376768" order is authorized and its ettl is exactly 0.
            // A null order gives -1 and hides it, and so does any positive ettl.
            val showAppType = isPadAuthorize && (padOrderInfo?.ettl ?: -1L) == 0L

            binding.layoutAppType.visibility = if (showAppType) View.VISIBLE else View.GONE
            //反馈未读角标
            launch {
                // The count is read on the IO dispatcher and the visibility is set on Main. For
                // example, a count of 0 hides the badge and a count of 3 shows it.
                val newFeedbackCount = withContext(Dispatchers.IO) {
                    WelderexUserPolicyApi.newFeedbackCount
                }
                withContext(Dispatchers.Main) {
                    binding.icFeedbackAlert.visibility =
                        if (newFeedbackCount > 0) View.VISIBLE else View.GONE
                }
            }
            //聚焦管家开关
            refreshFocusModeSwitch()
        } catch (e: Throwable) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    /**
     * Looks up both orders again instead of reusing refreshMemberState's results, so it gives the
     * same answer when called alone from initViews.
     */
    fun refreshFocusModeSwitch() {
        val padOrderInfo = WelderexAppAuthApi.getOrderInfo("5376768")
        val pVOrderInfo = WelderexAppAuthApi.getOrderInfo("5410816")

        val isPadAuthorize = WelderexAppAuthApi.isAuthorize(padOrderInfo, false)
        val isPadVAuthorize =
            if (!pVOrderInfo?.cert.isNullOrEmpty()) {
                pVOrderInfo?.eperiod != true
            } else {
                false
            }
        val isHadPayVip = isPadAuthorize || isPadVAuthorize

        //专注管家 设置管家开关样式
        if (!isHadPayVip) {
            //未购买显示提示图标
            binding.ivFocusModeIcon.visibility = View.VISIBLE
            // When the user has not paid, the switch stays enabled and unchecked. The touch
            // listener returns true for every event, which consumes them all so the switch never
            // toggles; only ACTION_UP opens the purchase flow.
            binding.switchFocusMode.isEnabled = true
            binding.switchFocusMode.isChecked = false
            binding.switchFocusMode.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showPurchasePage()
                }
                true
            }
            binding.layoutFocusMode.setOnClickListener {
                showPurchasePage()
            }
        } else {
            //已购买显示开关（无图标）
            binding.ivFocusModeIcon.visibility = View.GONE
            binding.switchFocusMode.isEnabled = true
            // The checked state is restored before the change listener is attached, so this
            // assignment does not write back to focusModeEnabled.
            binding.switchFocusMode.isChecked = focusModeEnabled
            // Clearing the touch listener removes the event-consuming one left from the unpaid
            // state, so taps toggle the switch normally again.
            binding.switchFocusMode.setOnTouchListener(null)
            binding.switchFocusMode.setOnClickListener(null)
            binding.switchFocusMode.setOnCheckedChangeListener { buttonView, isChecked ->
                focusModeEnabled = isChecked
            }
        }
    }

    /**
     * When preference "150" is true it shows the close-buy hint; otherwise it shows the switch
     * hint. There is one button, and its callback does nothing.
     */
    fun showSwitchToV5Dialog() {
        val closeBuy: Boolean by SharedPreferenceDelegate("150", false)
        WelderexAppUiApi.showNativeCommonDialog(
            context, "",
            if (closeBuy) {
                getString(R.string.prompt_close_buy_update_hint)
            } else {
                getString(R.string.switch_to_v5_hint1)
            },
            getString(R.string.i_know),
            { }
        )
    }

    /**
     * A null view or an unknown id matches no branch and does nothing. The member card opens the
     * purchase page directly, without the labels or the "150" check used by showPurchasePage.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.member_centre_ll -> {
                startActivity(Intent(context, ProductPurchaseActivity::class.java))
            }
            R.id.tv_share_to_other -> {
                StatisticBuilder.addLabel("app_406")
                AppDialogs.showShareEmpty(activity)
            }
            R.id.tv_grade -> {
                WelderexAppMarketApi.openMarket()
            }
            R.id.tv_setting -> {
                startActivity(Intent(context, SettingActivity::class.java))
            }
            R.id.tv_feedback -> {
                activity?.let {
                    // The feedback page always receives the literal "21003", whatever the current
                    // gtypeId is.
                    WelderexUserPolicyApi.showUserHelpAndFeedbackPage(it, "21003")
                }
            }
            // The three ids share one branch and all open the same about page.
            R.id.tv_about, R.id.copyright, R.id.support -> {
                WelderexUserPolicyApi.showAppAboutPage(activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up purchases or a gtypeId switch made on another
        // screen, such as ProductPurchaseActivity.
        refreshMemberState()
    }
}
