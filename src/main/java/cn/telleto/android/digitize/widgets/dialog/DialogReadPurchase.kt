/*
 * Shows a purchase prompt for one book grant and a limit type, and lets the user pay for the
 * grant, open the product purchase screen or log in. onCreate reads the grant and limit type from
 * the arguments. initData then checks whether the current user already owns the grant, loads its
 * price info, and sets the texts and button visibility. onClick acts on that state. Both pay paths
 * hand the grant, price and purchaseCallback to HomeStructViewModel.startPay, and every click
 * handler closes the dialog.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogPurchaseBookBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.home.vm.HomeStructViewModel
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.repo.pay.pojo.AppPurchaseResultInfo
import welderex.hub.ApiInitializer
import welderex.hub.ModuleInfoStore
import welderex.hub.TrialLimits
import welderex.hub.HomeViewModelFactory

class DialogReadPurchase : BaseViewBindingDialogFragment<LayoutDialogPurchaseBookBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.layout_dialog_purchase_book

    /**
     * Created on first access and scoped to this dialog fragment, so startPay and gson come from
     * the same HomeStructViewModel instance for the life of the dialog.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, HomeViewModelFactory())[HomeStructViewModel::class.java]
    }

    /**
     * Set in initData from ModuleInfoStore. It stays null if no price is stored for the grant;
     * then the price texts fall back to empty strings and the buy button only closes the dialog.
     */
    private var priceInfo: HomeModuleInfo.HomeModulePriceInfo? = null

    private var bookGrant: String? = null

    private var limitType: Int? = null

    /**
     * True when the current user already holds an authorized order for bookGrant. It decides what
     * the VIP button does and which buttons initData shows.
     */
    private var purchased = false

    /**
     * Supplied by the caller. It is passed to startPay on either pay path, and is invoked directly
     * with a null, false result when the user taps the login prompt.
     */
    var purchaseCallback: ((AppPurchaseResultInfo) -> Unit)? = null

    override fun setupViews() {
        binding.btnPurchaseBuy.setOnClickListener(this)
        binding.btnPurchaseVip.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvLoginTip.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> this.dismiss()
            R.id.tv_login_tip -> {
                ApiInitializer.init()
                BaseApplication.openAccountFromActivity(
                    activity,
                    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                )
                // The caller receives a non-purchase result before the dialog closes and the
                // account screen takes over.
                purchaseCallback?.invoke(AppPurchaseResultInfo(null, false))
                this.dismiss()
            }
            R.id.btn_purchase_vip -> {
                // purchased is set in initData. Authorized users pay for the grant here, and
                // everyone else is sent to the product purchase screen.
                if (purchased) {
                    // Nothing is paid when no grant was passed in, but the dialog still closes.
                    bookGrant?.apply {
                        viewModel.startPay(
                            activity as? BaseActivity,
                            this,
                            priceInfo?.price,
                            bookGrant.toString(),
                            null,
                            purchaseCallback
                        )
                    }
                    this.dismiss()
                } else {
                    startActivity(Intent(context, ProductPurchaseActivity::class.java))
                    this.dismiss()
                }
            }
            R.id.btn_purchase_buy -> {
                bookGrant?.let { grant ->
                    priceInfo?.quantity_subs?.first { it.payType == "onetime" }
                        ?.apply {
                            // If the one-time option needs login and nobody is logged in, the
                            // account module opens instead of payment.
                            if (this.needLogin && !WelderexAppAccountApi.isLogin()) {
                                // 未登录点击购买
                                ApiInitializer.init()
                                BaseApplication.openAccountModule(activity, null, null, null)
                            } else {
                                viewModel.startPay(
                                    activity as? BaseActivity,
                                    grant,
                                    this@DialogReadPurchase.priceInfo?.price,
                                    bookGrant.toString(),
                                    null,
                                    purchaseCallback
                                )
                            }
                        }
                }
                // Every branch reaches this line, so the dialog closes whether payment started,
                // login opened or nothing happened.
                this.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. limitType is 0 when the key is missing, and null only when
        // there are no arguments at all.
        bookGrant = arguments?.getString("bundle_book_grant")
        limitType = arguments?.getInt("extra_limit_type", 0)
        super.onCreate(savedInstanceState)
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
            val width = resources.displayMetrics.run {
                // Uses the shorter screen side so the width is the same in either orientation. For
                // example, a 2340x1080 landscape screen gives 1080.
                if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels) heightPixels else widthPixels
            }
            return Triple(width, WindowManager.LayoutParams.WRAP_CONTENT, 0.7f)
        }

    override fun initData() {
        // 检查是否已经购买
        purchased = WelderexAppAuthApi.isAuthorize(
            WelderexAppAuthApi.getOrderInfo(
                bookGrant.toString(),
                WelderexAppAccountApi.getCurrentLoginUserUid()
                        ?: WelderexAppAccountApi.getCurrentLoginUserUid()
            ),
            false
        )
        priceInfo = ModuleInfoStore.loadModulePrice(bookGrant, viewModel.gson)
        // With no VIP price, only the normal price is shown. Otherwise both prices go into one
        // HTML-formatted string.
        if (priceInfo?.vip_price.isNullOrEmpty()) {
            binding.tvLimitPrice.text = WelderexAppStringApi.text2Html(
                getString(
                    R.string.purchase_normal_price,
                    priceInfo?.price ?: ""
                )
            )
        } else {
            binding.tvLimitPrice.text = WelderexAppStringApi.text2Html(
                getString(
                    R.string.purchase_book_price,
                    priceInfo?.price ?: "",
                    priceInfo?.vip_price ?: ""
                )
            )
        }
        // Types 101, 102 and 150 have fixed messages. Any other value, including 0 or null, is
        // resolved by TrialLimits.
        binding.tvLimitContent.text = when (limitType) {
            101 -> {
                getString(R.string.purchase_lesson_limit)
            }
            102 -> {
                getString(R.string.purchase_reading_limit)
            }
            150 -> {
                getString(R.string.purchase_game_limit)
            }
            else -> {
                TrialLimits.getLimitMessage(limitType)
            }
        }
        // Type 203 keeps only the direct buy button, whose visibility is left as the layout sets
        // it.
        if (limitType != 203) {
            // A user who already owns the grant no longer sees the buy button, and the VIP label
            // switches from buy_as_vip to buy_vip.
            binding.btnPurchaseBuy.visibility = if (purchased) View.GONE else View.VISIBLE
            binding.btnPurchaseVip.text = getString(if (purchased) R.string.buy_vip else R.string.buy_as_vip)
            // Type 150 overrides the lines above: the buy button is shown as an activate button
            // even when purchased is true.
            if (limitType == 150) {
                // 游戏试玩，直接隐藏vip入口
                binding.btnPurchaseVip.visibility = View.GONE
                binding.btnPurchaseBuy.text = getString(R.string.activate_now)
                binding.btnPurchaseBuy.visibility = View.VISIBLE
            }
        } else {
            // 只保留直接购买
            binding.btnPurchaseVip.visibility = View.GONE
        }

        // The login prompt appears only for users who are not logged in.
        val isLogin = WelderexAppAccountApi.isLogin()
        binding.tvLoginTip.visibility = if (isLogin) View.GONE else View.VISIBLE
        if (!isLogin) {
            binding.tvLoginTip.text = WelderexAppStringApi.text2Html(getString(R.string.get_member_right_info_with_login))
        }
    }
}
