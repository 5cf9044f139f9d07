/*
 * Shows the signed-in user's owned grants as a list, with a header that switches between a
 * logged-out prompt and the current account name. initData renders once from local state, runs an
 * auth request for module "5410816" on the IO dispatcher, then renders again. A login listener
 * repeats the request and the refresh. refreshProductList in the companion sets the header and
 * filters grant ids into the inner adapter, which resolves each id to module and order info when
 * binding a row.
 */
package cn.telleto.android.digitize.module.auth.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityUserProductBinding
import cn.telleto.android.digitize.databinding.LayoutBindingEmptyBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daldatia.saas.s2s.R as SaasR
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.framework.repo.io.api.GsonProvider

import welderex.hub.AccountClickListener
import welderex.hub.AppContextHolder
import welderex.hub.ClickHandler
import welderex.hub.ModuleInfoDao
import welderex.hub.ModuleInfoStore
import welderex.hub.UsernameFormatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProductActivity : BaseViewBindingActivity<ActivityUserProductBinding>() {
    /**
     * Stays null until initView assigns it; refreshProductList reaches it through a safe call, so
     * a refresh before then updates only the header.
     */
    private var adapter: ActivateHistoryBookAdapter? = null

    /**
     * Created on first use and shared by the adapter's convert and refreshProductList for loading
     * module info.
     */
    private val gson: Gson by lazy {
        GsonProvider.getGson()
    }

    override fun initData() {
        // Refreshes twice: first so cached grants appear at once, then again after auth has
        // updated them, with the loading dialog covering both.
        launch {
            showLoading(SaasR.string.loading, true)
            refreshProductList(this@UserProductActivity)
            // The auth call runs on the IO dispatcher; the following refresh runs back in the
            // launching coroutine's context, where it touches views.
            withContext(Dispatchers.IO) {
                WelderexAppRequestApi.auth("5410816")
            }
            refreshProductList(this@UserProductActivity)
            hideLoading()
        }
    }

    override fun initView() {
        mViewBind.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.mine_my_purchase)

        adapter = ActivateHistoryBookAdapter()
        mViewBind.recycleView.layoutManager = LinearLayoutManager(currentActivity)
        mViewBind.recycleView.adapter = adapter
        // Inflated with the recycler as parent but not attached, so its layout params resolve; the
        // adapter shows it only while the list is empty.
        val moreEmptyBinding =
            LayoutBindingEmptyBinding.inflate(LayoutInflater.from(currentActivity), mViewBind.recycleView, false)
        moreEmptyBinding.ivEmpty.setImageResource(R.drawable.ic_history)
        WelderexAppUiApi.setTint(moreEmptyBinding.ivEmpty, ContextCompat.getColor(this, R.color.font_color_hint))
        moreEmptyBinding.tvEmpty.setText(R.string.no_buy_history)
        adapter?.emptyView = moreEmptyBinding.root

        // Both login-related views use the same listener type and differ only in the integer
        // argument.
        mViewBind.tvActivateHistoryAccount.setOnClickListener(AccountClickListener(this, 0))
        mViewBind.llNoLogin.setOnClickListener(AccountClickListener(this, 1))

        // After a login there is no stale first refresh as in initData; the list is rebuilt only
        // once auth has finished.
        registerUserLoginListener {
            launch {
                showLoading(SaasR.string.loading, true)
                withContext(Dispatchers.IO) {
                    WelderexAppRequestApi.auth("5410816")
                }
                refreshProductList(this@UserProductActivity)
                hideLoading()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_product
    }

    /**
     * Items are grant id strings; all display data is looked up per row at bind time.
     */
    inner class ActivateHistoryBookAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_user_product, null
    ) {
        init {
            WelderexAppAccountApi.isLogin()
        }

        /**
         * Binds one grant id: module info drives cover, title and publisher lines, and order info
         * drives status, order number and activation time.
         */
        override fun convert(baseViewHolder: BaseViewHolder, grant: String) {
            val moduleInfoFallback = ModuleInfoStore.loadModuleInfoFallback(grant, gson)
            val orderInfo = WelderexAppAuthApi.getOrderInfo(grant)
            val itemIvCover = baseViewHolder.itemView.findViewById<ImageView>(R.id.iv_cover)
            val myCourseName = baseViewHolder.itemView.findViewById<TextView>(R.id.my_course_name)
            val tvBookStatus = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_book_status)
            val tvBuy = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_buy)
            val tvBookOrder = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_book_order)
            val tvBookTime = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_book_time)
            val tvActivateAccount = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_activate_account)
            val mActivateClickLogin =
                baseViewHolder.itemView.findViewById<LinearLayout>(R.id.ll_activate_click_login)
            val mClickToBind = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_activate_clicktobind)
            val tvBookSubTitle = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_book_sub_title)
            val tvBookPublisher = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_book_publisher)
            // With no module info, only the default cover is loaded and binding stops here.
            if (moduleInfoFallback == null) {
                WelderexAppUiApi.loadNetImage(itemIvCover, null, R.drawable.cover_module_default)
                return
            }
            // Categories "1", "2" and "7" load the network cover with a default fallback; any
            // other value, null included, uses the bundled image.
            when (moduleInfoFallback.introInfo?.category) {
                "1", "2", "7" -> {
                    WelderexAppUiApi.loadNetImage(
                        itemIvCover,
                        moduleInfoFallback.introInfo?.cover,
                        R.drawable.cover_module_default
                    )
                }
                else -> {
                    WelderexAppUiApi.loadResImage(itemIvCover, R.drawable.ic_vip_book)
                }
            }
            myCourseName.text = moduleInfoFallback.priceInfo?.title
            // A row counts as owned when it has a non-empty cert or status 3. For example, no cert
            // and status 3 gives the expired label; cert present and status 1 gives the normal
            // label; no cert and status 1 gives the invalid label with the buy button.
            if ((!orderInfo?.cert.isNullOrEmpty()) || orderInfo?.status == 3) {
                tvBookStatus.text = getString(
                    if (orderInfo?.status == 3) {
                        R.string.auth_status_expired
                    } else {
                        R.string.auth_status_nomal
                    }
                )
                tvBuy.visibility = View.GONE
                tvBookOrder.visibility = View.VISIBLE
                tvBookTime.visibility = View.VISIBLE
                tvActivateAccount.visibility = View.VISIBLE
                mActivateClickLogin.visibility = View.GONE
                mClickToBind.visibility = View.GONE
            } else {
                tvBookStatus.text = mContext.getString(R.string.auth_status_invalid)
                tvBuy.visibility = View.VISIBLE
                tvBookOrder.visibility = View.GONE
                tvBookTime.visibility = View.GONE
                tvActivateAccount.visibility = View.GONE
            }
            tvBookSubTitle.text =
                moduleInfoFallback.introInfo?.press
            // Hidden when press is null or empty, so no blank line is left.
            tvBookSubTitle.visibility = if (moduleInfoFallback.introInfo?.press.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The string is formatted even when publisher is null; the visibility check below then
            // hides it.
            tvBookPublisher.text =
                mContext.getString(
                    R.string.title_publisher,
                    moduleInfoFallback.introInfo?.publisher
                )
            tvBookPublisher.visibility = if (moduleInfoFallback.introInfo?.publisher.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // A non-empty card takes precedence and shows the auth code; otherwise the order id is
            // shown, or an empty string when it is null.
            tvBookOrder.text = if (orderInfo?.card.isNullOrEmpty()) {
                mContext.getString(R.string.title_order_no, orderInfo?.order_id ?: "")
            } else {
                mContext.getString(
                    R.string.title_auth_code,
                    orderInfo?.card
                )
            }
            // create_time is in seconds
            tvBookTime.text =
                if (orderInfo?.create_time.isNullOrEmpty()) {
                    ""
                } else {
                    // The seconds string is parsed as Long and multiplied by 1000 for the
                    // millisecond Date, so "2" becomes 2000 ms; a non-numeric value throws
                    // NumberFormatException. The format uses the default locale and time zone.
                    mContext.getString(
                        R.string.title_activate_time,
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        ).format(
                            Date(
                                orderInfo?.create_time!!.toLong() * 1000
                            )
                        )
                    )
                }

            // Opens the purchase screen with no extras, whichever grant the row holds.
            tvBuy.setOnClickListener(View.OnClickListener { v ->
                mContext.startActivity(Intent(mContext, ProductPurchaseActivity::class.java))
            })
            // The row context is passed with a safe cast, so it becomes null when the context is
            // not an Activity.
            mClickToBind.setOnClickListener {
                AppContextHolder.get()
                BaseApplication.openAccountModule(mContext as? Activity, null, null, null)
            }

            // Each bind sets a fresh handler holding this row's module info, so recycled rows
            // never keep an earlier item's data.
            baseViewHolder.itemView.setOnClickListener(
                ClickHandler(29, this@UserProductActivity, moduleInfoFallback)
            )
        }

        /**
         * Replaces the whole list and rebinds every row, which reruns the per-row lookups.
         */
        override fun setNewData(data: MutableList<String>?) {
            WelderexAppAccountApi.isLogin()
            super.setNewData(data)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The user counts as logged out when there is no account info, or when auth is null, empty
         * or "-1".
         */
        private fun refreshProductList(activity: UserProductActivity) {
            val loginUserInfo: AppAccountInfo? = WelderexAppAccountApi.getLoginUserInfo()
            if (loginUserInfo == null || loginUserInfo.auth.isNullOrEmpty() || loginUserInfo.auth.equals("-1")) {
                activity.mViewBind.llNoLogin.visibility = View.VISIBLE
                activity.mViewBind.llHasLogin.visibility = View.GONE
            } else {
                activity.mViewBind.llNoLogin.visibility = View.GONE
                activity.mViewBind.llHasLogin.visibility = View.VISIBLE
                // The formatted username is inserted into the resource string and converted from
                // HTML, so the string can carry markup.
                activity.mViewBind.tvActivateHistoryAccount.text =
                    WelderexAppStringApi.text2Html(
                        activity.getString(
                            R.string.current_account,
                            UsernameFormatter.format(loginUserInfo.username)
                        )
                    )
            }
            // Copied into a new ArrayList, so the removals below leave the list returned by the
            // API unchanged.
            val data = ArrayList(WelderexAppAuthApi.getUserOrderGrants(true))
            // Hide the grants that module 5410816 depends on when grant 5376768 is owned
            if (data.contains("5376768")) {
                // Removes only the first occurrence. With [5376768, A, B] and a dependence of [A],
                // the list becomes [B].
                data.remove("5376768")
                // If price info is missing or its dependence list is empty, only 5376768 is
                // removed.
                ModuleInfoStore.loadModulePrice("5410816", activity.gson)?.let { info ->
                    if (!info.dependence.isNullOrEmpty()) {
                        data.removeAll(info.dependence!!)
                    }
                }
            }
            // Drops ids with no module info in the DAO, so the adapter receives only ids that have
            // module info there.
            data.removeAll { ModuleInfoDao.findModuleInfo(it) == null }

            // When the adapter is still null, the filtered list is discarded.
            activity.adapter?.setNewData(data)
        }
    }
}
