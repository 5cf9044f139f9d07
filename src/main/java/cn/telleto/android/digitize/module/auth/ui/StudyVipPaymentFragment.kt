/*
 * Shows a payment panel for one study item, with normal and VIP prices, a trial or purchased hint
 * and a login prompt. onCreate copies the launch arguments into fields. updateView runs on every
 * onResume and after each successful purchase: it checks VIP and item authorization off the main
 * thread, then shows, hides and fills the views. Purchases go through directPurchase or the view
 * model's startPay, and both call back into updateView.
 */
package cn.telleto.android.digitize.module.auth.ui

import android.graphics.Paint
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.FragmentStudyPaymentBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppDialogs
import welderex.hub.StudyVipPaymentClickListener
import welderex.hub.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyVipPaymentFragment : BaseViewBindingFragment<FragmentStudyPaymentBinding>() {
    /**
     * Grant id from the bundle_grant argument, checked in updateView to decide whether this item
     * is already bought.
     */
    @JvmField
    var bundleGrant: String? = null
    /**
     * A null or empty price hides its row in updateView.
     */
    private var vipPrice: String? = null
    private var normalPrice: String? = null

    /**
     * Written on the IO dispatcher in updateView and false until the first check finishes.
     */
    @JvmField
    var isVip = false
    private var isBought = false

    /**
     * Resource ids for the trial text and image and the purchased text; a null value hides the
     * matching view.
     */
    private var trialText: Int? = null
    private var trialImg: Int? = null
    private var purchasedText: Int? = null
    /**
     * When false, the bottom purchase bar is hidden once the item is bought; when true, updateView
     * never changes its visibility.
     */
    private var purchasedShowView: Boolean = true

    /**
     * Built on first access and scoped to this fragment through ViewModelProvider with
     * ViewModelFactory.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(
            BaseViewModel::class.java
        )
    }

    /**
     * Public so the InitView action classes call startPay on this same instance.
     */
    fun getViewModel(): BaseViewModel = _viewModel

    override fun getLayoutId() = R.layout.fragment_study_payment

    /**
     * The second argument tells apart rows that share a listener type; visibility is left to
     * updateView.
     */
    override fun initViews() {
        binding.llBookDetailLogin.setOnClickListener(
            StudyVipPaymentClickListener(
                this,
                0
            )
        )
        binding.llPrice.setOnClickListener(
            PaymentClickListener(
                this,
                0
            )
        )
        binding.llVipPrice.setOnClickListener(
            PaymentClickListener(
                this,
                1
            )
        )
        binding.llDetailPlay.setOnClickListener(
            StudyVipPaymentClickListener(
                this,
                1
            )
        )
    }

    override fun setupViews() {

    }

    override fun loadFragmentData() {

    }

    /**
     * Categories "1" and "2" open purchase dialog 101 and "7" opens dialog 102. Any other value,
     * including null info, starts a payment for goodsId. If showPurchaseInFragment returns null,
     * no confirm callback is attached.
     */
    fun directPurchase(goodsId: String, introInfo: HomeModuleInfo?) {
        when (introInfo?.introInfo?.category) {
            "1", "2" -> {
                AppDialogs.showPurchaseInFragment(101, this)?.confirmCallback =
                    { updateView() }
            }
            "7" -> {
                AppDialogs.showPurchaseInFragment(102, this)?.confirmCallback =
                    { updateView() }
            }
            else -> {
                getViewModel().startPay(
                    activity as? BaseActivity,
                    goodsId,
                ) {
                    // Only a successful payment triggers a refresh here.
                    if (it.payStatus) {
                        updateView()
                    }
                }
            }
        }
    }

    fun updateView() {
        launch {
            // The lookups run on IO; the view code after withContext runs on the launching context
            // and sees the updated isVip and isBought.
            withContext(Dispatchers.IO) {
                // grant id of the VIP membership
                isVip = WelderexAppAuthApi.isAuthorize("5376768", false)
                isBought = WelderexAppAuthApi.isAuthorize(bundleGrant, false)
                WelderexLogApi.error(
                    logTag,
                    "updateView() time=${System.currentTimeMillis()} grant=$bundleGrant isVip=$isVip " +
                            "isBuy=$isBought"
                )
            }
            if (!purchasedShowView) {
                binding.cvBuyBottom.isVisible = !isBought
            }
            if (trialImg != null) {
                binding.imgDetailPlay.isVisible = true
                binding.imgDetailPlay.setImageResource(trialImg!!)
            } else {
                binding.imgDetailPlay.isVisible = false
            }
            // Not bought: each price row shows only if its price is non-empty. For example,
            // vipPrice "30" with normalPrice null leaves only the VIP row, filled from
            // title_price_rmb with "30".
            if (!isBought) {
                binding.llPrice.isVisible = true
                binding.llVipPrice.isVisible = true
                if (trialText != null) {
                    binding.tvDetailPlay.isVisible = true
                    binding.tvDetailPlay.setText(trialText!!)
                } else {
                    binding.tvDetailPlay.isVisible = false
                }
                if (vipPrice.isNullOrEmpty()) {
                    binding.llVipPrice.isVisible = false
                } else {
                    binding.llVipPrice.isVisible = true
                    binding.tvVipPrice.text = getString(R.string.title_price_rmb, vipPrice)
                }
                if (normalPrice.isNullOrEmpty()) {
                    binding.llPrice.isVisible = false
                } else {
                    binding.llPrice.isVisible = true
                    binding.tvPrice.text = getString(R.string.title_price_rmb, normalPrice)
                }
                // For a VIP user the normal price is greyed and struck through. Otherwise, setting
                // paintFlags to 0 clears every flag on tvPrice, not only strike-through.
                if (isVip) {
                    binding.llPrice.setBackgroundColor(getColor(R.color.bg_color_787878))
                    binding.tvPrice.paintFlags = binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.llPrice.setBackgroundColor(getColor(R.color.bg_price_ebook))
                    binding.tvPrice.paintFlags = 0
                }
            } else {
                // Bought: both price rows are hidden and the purchased hint replaces the trial
                // hint.
                binding.llPrice.isVisible = false
                binding.llVipPrice.isVisible = false
                if (purchasedText != null) {
                    binding.tvDetailPlay.isVisible = true
                    binding.tvDetailPlay.setText(purchasedText!!)
                } else {
                    binding.tvDetailPlay.isVisible = false
                }
            }
            // The login row shows only while logged out, and the tip text depends on whether the
            // item is bought.
            binding.llBookDetailLogin.isVisible =
                !WelderexAppAccountApi.isLogin()
            binding.tvLoginTip.text =
                WelderexAppStringApi.text2Html(
                    getString(
                        if (isBought) R.string.bind_purchase_info_with_login else R.string.get_member_right_info_with_login
                    )
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before onResume runs the first updateView; without arguments, every
        // field keeps its default.
        arguments?.let {
            bundleGrant = it.getString("bundle_grant")
            trialText = it.getInt(trial_text)
            trialImg = it.getInt(trial_img)
            purchasedText = it.getInt(purchased_text)
            vipPrice = it.getString(vip_price)
            normalPrice = it.getString(normal_price)
            purchasedShowView = it.getBoolean(purchased_show_view, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks authorization and login on each resume, so changes made while paused appear on
        // return.
        updateView()
    }

    /**
     * Argument keys read in onCreate; bundle_grant is read there as a literal instead.
     */
    companion object {
        const val trial_text = "trial_text"
        const val trial_img = "trial_img"
        const val purchased_text = "purchased_text"
        const val vip_price = "vip_price"
        const val normal_price = "normal_price"
        const val purchased_show_view = "purchased_show_view"
    }
}
