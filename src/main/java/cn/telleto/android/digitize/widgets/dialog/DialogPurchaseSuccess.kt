/*
 * Builds a dialog that reports the account state and lists purchased products with their expiry
 * dates. The list comes from one of two paths. If a single grant arrives in the arguments, it is
 * looked up directly. Otherwise every grant returned for the user's orders is walked. Login state
 * chooses the texts, the button action and whether the dialog can be cancelled. The dialog closes
 * itself whenever no priced item can be shown, and its window size follows the screen orientation.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.databinding.LayoutDialogPurchaseSuccessBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.ProductPurchaseInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.LogFormatter
import welderex.hub.ModuleInfoStore
import welderex.hub.PurchaseActionListener
import welderex.hub.UsernameFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.GsonProvider

class DialogPurchaseSuccess : BaseViewBindingDialogFragment<LayoutDialogPurchaseSuccessBinding>(), View.OnClickListener {
    /**
     * Read from the "extra_grant" argument in onCreate. A non-empty value outside the two excluded
     * literals lists only that product; otherwise all order grants are listed.
     */
    var grant: String? = null

    /**
     * When true, the next onResume that finds a logged-in account closes the dialog. dismiss
     * clears it again, so it only applies to the current showing.
     */
    var dismissOnLogin: Boolean = false

    /** Run when the dialog goes away (the pay flow goes on then). */
    var onDismissCallBack: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_purchase_success
    }

    override fun setupViews() {

    }

    /**
     * The flag is reset after the base dismiss, so a later showing starts with it false unless the
     * caller sets it again.
     */
    override fun dismiss() {
        super.dismiss()
        dismissOnLogin = false
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallBack?.invoke()
    }

    /**
     * Only the close button is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        v?.run {
            if (id == R.id.fab_close) {
                dismiss()
                return
            }
        }
    }

    /**
     * Re-reads getDialogSize so the window matches the new orientation, re-centres it and sets the
     * dim amount to the third value of the Triple.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val size = getDialogSize() ?: return
        dialog?.window?.let { window ->
            val attributes = window.attributes
            attributes.gravity = Gravity.CENTER
            attributes.width = size.first
            attributes.height = size.second
            attributes.dimAmount = size.third
            window.attributes = attributes
        }
    }

    /**
     * The grant is taken from the arguments before the base onCreate runs, so it is already set by
     * the time any later lifecycle step reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            grant = getString("extra_grant")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Closes the dialog only if both the flag is set and an account is now logged in; either
     * condition alone keeps it open.
     */
    override fun onResume() {
        super.onResume()
        if (dismissOnLogin && WelderexAppAccountApi.isLogin()) {
            dismiss()
        }
    }

    /**
     * Fills the texts from login state, then builds the product list and hands it to the adapter.
     * Any early return through dismiss leaves the list empty.
     */
    @SuppressLint("SimpleDateFormat")
    override fun initData() {
        val login = WelderexAppAccountApi.getLoginUserInfo()
        // A grant equal to this literal switches the status and bind texts to their member
        // variants.
        val activeMember = grant == "5410816"
        if (WelderexAppAccountApi.isLogin()) {
            binding.tvBindNextTime.visibility = View.GONE
            val userName = UsernameFormatter.format(login?.username)
            binding.tvAccountStatus.text = if (activeMember)
                getString(R.string.account_auth_success_member, userName)
            else
                getString(R.string.account_auth_success, userName)
            binding.tvDialogTitle.setTextColor(WelderexAppUiApi.getCompatColor(R.color.theme_color))
            binding.tvBindInfo.setText(R.string.activate_hint_login)
            // The logged-in branch passes mode 0 to the commit listener; the not-logged-in branch
            // passes 1 and relabels the button.
            binding.btnCommit.setOnClickListener(PurchaseActionListener(this, 0))
            setCancelable(true)
        } else {
            // When no account is logged in, the dialog cannot be cancelled, so the commit button
            // or the close button is the way out.
            setCancelable(false)
            binding.tvAccountStatus.setText(if (activeMember)
                R.string.message_has_activate_member
            else
                R.string.message_has_activate)
            binding.tvBindInfo.apply{
                text = WelderexAppStringApi.text2Html(getString(if (activeMember) R.string.activate_finish_no_bind_member else R.string.activate_finish_no_bind));
            }
            binding.tvDialogTitle.apply {
                text = getString(R.string.trade_important_tip)
                setTextColor(WelderexAppUiApi.getCompatColor(R.color.main_red))
            }
            binding.btnCommit.apply{
                setText(R.string.activate_bind)
                setOnClickListener(PurchaseActionListener(this@DialogPurchaseSuccess, 1))
            }
        }
        // Holds at most one item on the single-grant path, and one item per priced grant on the
        // order path.
        val dataList = ArrayList<ProductPurchaseInfo>()
        if (!grant.isNullOrEmpty() && grant != "5376768" && grant != "5376769") {
            val orderInfo = WelderexAppAuthApi.getOrderInfo(grant!!, WelderexAppAccountApi.getCurrentLoginUserUid())
            val purchaseInfo = ProductPurchaseInfo()
            purchaseInfo.grant = grant
            orderInfo?.run {
                if (eperiod == true) {
                    if (ettl > 0) {
                        // ettl is in seconds, so it is multiplied by 1000 for Date; for example,
                        // 1500 becomes 1,500,000 ms. A value of zero or less leaves deadline null.
                        purchaseInfo.deadline = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(ettl * 1000))
                    }
                } else {
                    if (ettl > 0) {
                        purchaseInfo.deadline = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(ettl * 1000))
                    }
                }
            }
            // Without a price entry there is no title to show, so the dialog closes instead of
            // listing an untitled item.
            val priceInfo = ModuleInfoStore.loadModulePrice(grant, gson)
            if (priceInfo == null) {
                dismiss()
                return
            }
            purchaseInfo.title = priceInfo.title
            dataList.add(purchaseInfo)
        } else {
            // Reached when the grant is empty or is one of the two excluded literals; an empty or
            // null order list closes the dialog.
            val orderGrants = WelderexAppAuthApi.getUserOrderGrants(false)
            if (orderGrants.isNullOrEmpty()) {
                dismiss()
                return
            } else {
                var memberPriceInfo: HomeModuleInfo.HomeModulePriceInfo? = null
                // The member price entry is loaded only when the orders contain this literal; its
                // dependence list then filters the loop below.
                if (orderGrants.contains("5376768")) {
                    memberPriceInfo = ModuleInfoStore.loadModulePrice("5410816", gson)
                }
                for (grant in orderGrants) {
                    // grants already covered by the member package are not listed separately
                    if (memberPriceInfo != null && memberPriceInfo.dependence != null) {
                        if (memberPriceInfo.dependence?.contains(grant) == true) {
                            continue
                        }
                    }
                    val purchaseInfo = ProductPurchaseInfo()
                    val priceInfo = ModuleInfoStore.loadModulePrice(grant, gson)
                    if (priceInfo == null) {
                        // A grant without a price entry is only logged and is left out of the
                        // list.
                        LogFormatter.logJoined("PriceInfo Null! grant=", grant, WelderexLogApi, getLogTag())
                    }
                    if (priceInfo != null) {
                        purchaseInfo.title = priceInfo.title
                        val orderInfo = WelderexAppAuthApi.getOrderInfo(grant, WelderexAppAccountApi.getCurrentLoginUserUid())
                        if (orderInfo?.eperiod == true) {
                            if (orderInfo.ettl > 0) {
                                purchaseInfo.deadline = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(orderInfo.ettl * 1000))
                            }
                        } else {
                            if (orderInfo != null && orderInfo.ettl > 0) {
                                purchaseInfo.deadline = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(orderInfo.ettl * 1000))
                            }
                        }
                        dataList.add(purchaseInfo)
                    }
                }
            }

        }
        // Covers the case where every order grant was filtered out or unpriced.
        if (dataList.isNullOrEmpty()) {
            dismiss()
            return
        }
        val adapter = PurchaseResultAdapter(dataList)
        binding.recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycleView.adapter = adapter
        // Nested scrolling is turned off so the list does not scroll on its own inside the dialog
        // layout.
        binding.recycleView.isNestedScrollingEnabled = false
    }

    /**
     * Binds each ProductPurchaseInfo to item_product_name, showing its title and, when present,
     * its deadline text.
     */
    inner class PurchaseResultAdapter(data: ArrayList<ProductPurchaseInfo>)
        : BaseQuickAdapter<ProductPurchaseInfo, BaseViewHolder>(R.layout.item_product_name, data) {

        override fun convert(holder: BaseViewHolder, item: ProductPurchaseInfo?) {
            if (item == null) {
                return
            }
            // Positions are zero-based, so the first row is numbered 1. Numbers appear only when
            // there are two or more rows, for example "1. title"; a single row shows the bare
            // title.
            val num = (holder.absoluteAdapterPosition + 1).toString()
            if (itemCount > 1) {
                holder.setText(R.id.tv_title, "$num. ${item.title}")
            } else {
                holder.setText(R.id.tv_title, item.title.toString())
            }
            holder.setGone(R.id.tv_subtitle, !item.deadline.isNullOrEmpty())
            if (!item.deadline.isNullOrEmpty()) {
                holder.setText(R.id.tv_subtitle, getString(R.string.vip_dead_line2, item.deadline))
            }
        }
    }

    companion object {
        val TAG by lazy { "DialogPurchaseSuccess" }
        const val defaultZero = 0

    }

    /**
     * Created on first use and shared by every loadModulePrice call in initData.
     */
    val gson: Gson by lazy { GsonProvider.provideGson() }

    /**
     * In landscape, the window takes 60% of the width and 70% of the height; a 1920×1080 screen
     * gives 1152×756. In portrait, it fills the width and wraps its height. Both cases use a dim
     * amount of 0.7.
     */
    override fun getDialogSize(): Triple<Int, Int, Float> {
        val metrics: DisplayMetrics = resources.displayMetrics
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Triple(6 * metrics.widthPixels / 10, 7 * metrics.heightPixels / 10, 0.7f)
        } else {
            Triple(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f)
        }
    }
}
