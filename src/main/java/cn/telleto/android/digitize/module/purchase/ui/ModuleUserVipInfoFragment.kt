/*
 * Builds the membership purchase screen, which shows account and membership status, a price list,
 * a pay channel picker and a buy button. The screen goes through the fragment lifecycle: onCreate
 * copies the arguments into the purchase view model, initViews and loadFragmentData wire the
 * views, and observeViewModel and onResume refresh them. The price list observer and price taps
 * call bindPriceInfo, which stores the channel list on llSelectPayType and the chosen channel on
 * tvSelectPayType through showPayType. commitPurchase reads those tags later. A stored close-buy
 * flag, read through isCloseBuyEnabled, can switch the whole page into a no-purchase layout
 * through refreshPurchaseState.
 */
package cn.telleto.android.digitize.module.purchase.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberBinding
import cn.telleto.android.digitize.module.auth.ui.UnitedVipSuccessDialogFragment
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.vm.HomeStructViewModel
import cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.HomeModulePriceRequestInfo
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import cn.telleto.android.digitize.widgets.dialog.DialogPurchase
import cn.telleto.android.digitize.widgets.dialog.DialogUserSurveyWebShow

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.EventReporter
import com.welderex.log.api.WelderexLogApi

import welderex.hub.BindingConfig
import welderex.hub.GlobalLayoutDispatcher
import welderex.hub.ItemViewCallback
import welderex.hub.ObserverDispatcher
import welderex.hub.PreferenceDelegate
import welderex.hub.PurchaseScrollListener
import welderex.hub.VipInfoClickListener
import welderex.hub.VipMemberItemBinder
import welderex.hub.VipSubInfoClickListener
import welderex.hub.AppDialogs
import welderex.hub.makeVisible
import welderex.hub.maskMobile
import welderex.hub.readAssetText
import welderex.hub.setVisibleOrGone
import welderex.hub.NullToEmpty.toDisplayText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ModuleUserVipInfoFragment : BaseBindingFragment<FragmentLayoutVipMemberBinding>(), View.OnClickListener {
	/**
	 * Lazily caches qrPayCtype from the purchase view model. A null or empty value keeps "qrpay"
	 * out of every channel list built below.
	 */
	private val payTypeHelper by lazy {
		purchaseViewModel.qrPayCtype
	}

	/**
	 * Static helpers, called with the fragment passed in explicitly (the price observer, the price
	 * tap callback and refreshPurchaseState use them).
	 */
	companion object {
		/**
		 * bind价格信息
		 */
		@JvmStatic
		fun bindPriceInfo(fragment: ModuleUserVipInfoFragment, price: HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo) {
			// Binds one selected price: it picks the pay channels, the renewal agreement text, the
			// member title, the broadcast banner and the policy view. Nothing is bound while
			// close-buy is on.
			if (isCloseBuyEnabled()) {
				return
			}

			// Only an "autopay" price takes its channels from the price itself, and its list may
			// be null. Every other price gets a list built from the app channel.
			val isAutoPay = price.payType == "autopay"
			val payChannels: List<String>? = if (isAutoPay) {
				price.ctype
			} else {
				// Read from preferences on each bind, with false when unset, so changes to WeChat
				// support show up on the next price tap.
				val isSupportWeiXin by PreferenceDelegate("wx_pay_support", false)
				// Channels come in a fixed order, and the first one becomes the default selection.
				// For the else branch with WeChat support, an unauthorized product and a non-empty
				// qrPayCtype, the list is [alipay, wxpay, qrpay], so alipay is preselected and the
				// arrow shows because 3 > 1.
				when (WelderexAppEnvApi.channel) {
					"google" -> {
						// This branch always gives a single channel, so the selector arrow is
						// hidden.
						mutableListOf("huaweipay")
					}

					"honour" -> {
						if (WelderexAppEnvApi.isSupportHonorHms()) {
							mutableListOf("honorpay")
						} else {
							mutableListOf("alipay").apply {
								if (isSupportWeiXin) {
									add("wxpay")
								}
								// "qrpay" is offered only when the current productId is not yet
								// authorized and a QR ctype exists. The same test appears in every
								// non-HMS branch.
								if (!WelderexAppAuthApi.isAuthorize(fragment.purchaseViewModel.productId, false) && !fragment.payTypeHelper.isNullOrEmpty()) {
									add("qrpay")
								}
							}
						}
					}

					"zhy" -> {
						if (WelderexAppEnvApi.isSupportHuaweiHms()) {
							mutableListOf("huaweipay")
						} else {
							mutableListOf("alipay").apply {
								if (isSupportWeiXin) {
									add("wxpay")
								}
								if (!WelderexAppAuthApi.isAuthorize(fragment.purchaseViewModel.productId, false) && !fragment.payTypeHelper.isNullOrEmpty()) {
									add("qrpay")
								}
							}
						}
					}

					"vivo" -> {
						if (WelderexAppEnvApi.isSupportVivoHms()) {
							mutableListOf("vivoalipay", "vivowxpay")
						} else {
							mutableListOf("alipay").apply {
								if (isSupportWeiXin) {
									add("wxpay")
								}
								if (!WelderexAppAuthApi.isAuthorize(fragment.purchaseViewModel.productId, false) && !fragment.payTypeHelper.isNullOrEmpty()) {
									add("qrpay")
								}
							}
						}
					}

					"bbk", "mzy", "yxppb" -> {
						// These channels put "qrpay" first, so when it qualifies it becomes the
						// preselected channel instead of alipay.
						mutableListOf<String>().apply {
							if (!WelderexAppAuthApi.isAuthorize(fragment.purchaseViewModel.productId, false) && !fragment.payTypeHelper.isNullOrEmpty()) {
								add("qrpay")
							}
							add("alipay")
							if (isSupportWeiXin) {
								add("wxpay")
							}
						}
					}

					else -> {
						mutableListOf<String>().apply {
							add("alipay")
							if (isSupportWeiXin) {
								add("wxpay")
							}
							if (!WelderexAppAuthApi.isAuthorize(fragment.purchaseViewModel.productId, false) && !fragment.payTypeHelper.isNullOrEmpty()) {
								add("qrpay")
							}
						}
					}
				}
			}

			// The list is kept as a view tag. onClick reads it back to open the selector.
			fragment.dataBinding.includeMergeVip.llSelectPayType.tag = payChannels
			val payChannelCount = payChannels?.size ?: 0
			// The arrow is a hint that tapping opens a choice, so it shows only for two or more
			// channels.
			fragment.dataBinding.includeMergeVip.ivPayTypeArrow.visibility = if (payChannelCount > 1) View.VISIBLE else View.GONE

			// With no channels, tvSelectPayType keeps whatever pay type it held before.
			if (payChannelCount > 0) {
				fragment.showPayType(payChannels!![0])
			}

			// 自动续费提示
			fragment.dataBinding.tvCopyrightTitle.visibility = if (isAutoPay) View.VISIBLE else View.GONE
			// The agreement link is appended only while the view is empty. This keeps repeated
			// price taps from appending it again.
			if (fragment.dataBinding.tvCopyrightTitle.text.isNullOrEmpty()) {
				fragment.dataBinding.tvCopyrightTitle.text = fragment.getString(R.string.automatic_renewal_agreement)
				val renewalAgreementTv = SpannableString("${fragment.getString(R.string.automatic_renewal_agreement_file)}")
				// All three spans cover the whole link text, from 0 to length, so the entire
				// phrase is clickable and coloured.
				renewalAgreementTv.setSpan(VipSubInfoClickListener(fragment), 0, renewalAgreementTv.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				renewalAgreementTv.setSpan(ForegroundColorSpan(Color.parseColor("#636C9A")), 0, renewalAgreementTv.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				renewalAgreementTv.setSpan(BackgroundColorSpan(Color.parseColor("#FFFFFF")), 0, renewalAgreementTv.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				fragment.dataBinding.tvCopyrightTitle.append(renewalAgreementTv)
				// A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
				fragment.dataBinding.tvCopyrightTitle.movementMethod = LinkMovementMethod.getInstance()
			}

			// 会员标题
			var isPermanentVip = false
			val memberTitle: String
			// Holding grant "5376768" picks the title from whether "5410816" is also held.
			// Otherwise the title comes from the order for the current productId.
			if (WelderexAppAuthApi.isAuthorize("5376768", false)) {
				memberTitle = if (WelderexAppAuthApi.isAuthorize("5410816", false)) {
					fragment.getString(R.string.is_vip_others_hint)
				} else {
					fragment.getString(R.string.open_vip_others_hint)
				}
			} else {
				val orderInfo = WelderexAppAuthApi.getOrderInfo(fragment.purchaseViewModel.productId)
				// An authorized order with ettl 0 counts as permanent. An ettl above 0 means a
				// dated membership. Anything else shows the "open" title.
				isPermanentVip = WelderexAppAuthApi.isAuthorize(orderInfo, false) && orderInfo?.ettl == 0L
				val hasDeadline = WelderexAppAuthApi.isAuthorize(orderInfo, false) && orderInfo!!.ettl > 0L
				memberTitle = if (isPermanentVip) {
					fragment.getString(R.string.is_vip_app_hint)
				} else if (hasDeadline) {
					fragment.getString(R.string.is_vip_app_deadline_hint)
				} else {
					fragment.getString(R.string.open_new_vip_others_hint)
				}
			}
			fragment.dataBinding.includeMergeVip.tvMemberTitle.text = toDisplayText(memberTitle)

			fragment.dataBinding.includeMergeVip.tvBroadcast?.text = price.broadcastText
			// The banner needs non-blank text and is hidden for permanent members.
			fragment.dataBinding.includeMergeVip.tvBroadcast?.visibility = if (!price.broadcastText.isNullOrBlank()
				&& !isPermanentVip)
				View.VISIBLE
			else
				View.GONE

			// Missing style fields fall back to 12sp and the colour "#E4504F". The colour string
			// is passed to Color.parseColor as it stands.
			fragment.dataBinding.includeMergeVip.tvBroadcast?.textSize = price.broadcastFontSize?.toFloat() ?: 12f
			fragment.dataBinding.includeMergeVip.tvBroadcast?.setTextColor(Color.parseColor(price.broadcastColor ?: "#E4504F"))
			fragment.dataBinding.includeMergeVip.tvBroadcast?.typeface = when (price.broadcastFontStyle) {
				"bold" -> Typeface.defaultFromStyle(Typeface.BOLD)
				"italic" -> Typeface.defaultFromStyle(Typeface.ITALIC)
				else -> Typeface.defaultFromStyle(Typeface.NORMAL)
			}

			// 会员服务协议
			val policyView = fragment.dataBinding.includeMergeVip.contentMemberServicePolicy
			policyView.setVisibleOrGone(true)
			// The bind is posted to the view's queue, so it runs after the current layout work and
			// not inline.
			fragment.dataBinding.includeMergeVip.contentMemberServicePolicy.post(
				Runnable { policyView.bind(fragment.requireActivity(), isAutoPay) })

			// The special alert shows only for prices whose grant is "5376768".
			if (price.grant == "5376768") {
				fragment.dataBinding.includeMergeVip.tvSpecialAlert.visibility = View.VISIBLE
			} else {
				fragment.dataBinding.includeMergeVip.tvSpecialAlert.visibility = View.GONE
			}
		}

		/**
		 * Reads the boolean stored under key "150" (false when unset) on every call, so each
		 * caller sees the current value.
		 */
		@JvmStatic
		fun isCloseBuyEnabled(): Boolean {
			val closeBuy by SharedPreferenceDelegate("150", false)
			return closeBuy
		}

		/**
		 * The purchase page of [grant] (null: the default grant). [showAccountView] and
		 * [showMemberRight] are read in onCreate ("extra_show_account_view",
		 * "extra_show_member_right").
		 */
		@JvmStatic
		fun newInstance(grant: String?, showAccountView: Boolean, showMemberRight: Boolean): ModuleUserVipInfoFragment {
			// A null grant leaves "extra_another_grant" out, and onCreate then falls back to
			// "5410816".
			return ModuleUserVipInfoFragment().apply {
				arguments = Bundle().apply {
					if (grant != null) putString("extra_another_grant", grant)
					putBoolean("extra_show_account_view", showAccountView)
					putBoolean("extra_show_member_right", showMemberRight)
				}
			}
		}

		/**
		 * Returns true only when the order for grant is authorized and its ettl is exactly 0. A
		 * missing order's ettl counts as -1, which never matches.
		 */
		@JvmStatic
		fun isGrantExpired(grant: String): Boolean {
			val orderInfo = WelderexAppAuthApi.getOrderInfo(grant)
			return WelderexAppAuthApi.isAuthorize(orderInfo, false) && (orderInfo?.ettl ?: -1L) == 0L
		}
	}

	/**
	 * Built on first access. If that happens before the fragment has a context, lazy caches the
	 * null and the list stays without an adapter.
	 */
	val priceAdapter: VipMemberItemBinder? by lazy {
		val mContext = context ?: return@lazy null

		VipMemberItemBinder(mContext, R.layout.item_layout_vip_member)
	}

	/**
	 * Scoped to the activity, so it is the same instance other fragments of that activity get.
	 */
	val homeStructViewModel by lazy {
		ViewModelProvider(requireActivity()).get(HomeStructViewModel::class.java)
	}

	val purchaseViewModel by lazy {
		getFragmentViewModel(UserVipViewModel::class.java)
	}

	var onCloseBuyListener: (() -> Unit)? = null

	var onPayCompleteListener: (() -> Unit)? = null

	var purchaseDialog: DialogPurchase? = null

	var unitedVipSuccessDialog: UnitedVipSuccessDialogFragment? = null

	/**
	 * Set by refreshPurchaseState: true whenever the close-buy flag was on at the last refresh.
	 */
	var closeBuyShown = false

	/**
	 * Created here, but nothing in this class posts or observes it.
	 */
	val showAccountLiveData = MutableLiveData<Any>()

	/** Told after each price list whether the pay panel has prices (a host dialog shows its own buy button by it). */
	var afterLoadView: ((Boolean) -> Unit)? = null

	/** Run when a purchase started here is paid / is not. */
	var confirmCallback: (() -> Unit)? = null
	var cancelCallback: (() -> Unit)? = null

	/** The result of the last purchase started here. */
	val isPurchaseSuccess = MutableLiveData<Boolean>()

	/**
	 * Posts the result with postValue, so this can run off the main thread, then calls the success
	 * or cancel callback.
	 */
	private fun onPurchaseResult(paid: Boolean) {
		isPurchaseSuccess.postValue(paid)
		if (paid) confirmCallback?.invoke() else cancelCallback?.invoke()
	}

	/**
	 * Runs updateVipInfo inside a launched coroutine instead of directly.
	 */
	private fun bindUserInfo() {
		launch {
			updateVipInfo()
		}
	}

	/**
	 * The purchase view model is handed to the layout both as the config model and as binding
	 * param 70.
	 */
	override fun getBindingConfig(): BindingConfig {
		return BindingConfig(R.layout.fragment_layout_vip_member, purchaseViewModel).apply {
			addBindingParam(70, purchaseViewModel)
		}
	}

	/**
	 * Starts the price load, then wires the rights tabs (ids 1 and 2) and the price tap handler
	 * before the first prices can arrive.
	 */
	override fun loadFragmentData() {
		purchaseViewModel.loadPurchaseInfo()

		dataBinding.includePurchaseRights.tabVipRights.setOnClickListener(VipInfoClickListener(this, 1))
		dataBinding.includePurchaseRights.tabVipRightsOther.setOnClickListener(VipInfoClickListener(this, 2))
		// A tap on a price selects it alone and binds it, as the price list observer does for the
		// first selection.
		priceAdapter?.itemBinder = ItemViewCallback { position, _ ->
			@Suppress("UNCHECKED_CAST")
			val prices = priceAdapter?.data as? List<HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo>
			// A tap outside the data, or on data of another type, is ignored.
			val price = prices?.getOrNull(position) ?: return@ItemViewCallback
			// Clearing every flag first keeps the list to a single selection, which commitPurchase
			// relies on when it finds the selected price.
			prices.forEach { it.select = false }
			price.select = true
			priceAdapter?.notifyDataSetChanged()
			bindPriceInfo(this, price)
		}

		bindUserInfo()

		// Runs an extra refresh only when close-buy is off, the account view is hidden and member
		// rights are shown. Missing arguments compare as null and skip this.
		if (!isCloseBuyEnabled() && arguments?.getBoolean("extra_show_account_view", true) == false
			&& arguments?.getBoolean("extra_show_member_right", false) == true) {
			(activity as? BaseActivity)?.let { baseActivity ->
				launch(Dispatchers.IO) {
					// The refresh touches views, so it is sent back to the UI thread from the IO
					// coroutine.
					baseActivity.runOnUiThread {
						refreshPurchaseState()
					}
				}
			}
		}
	}

	override fun initViews() {
		dataBinding.includeMergeVip.rlAccountInfo.setOnClickListener(this)
		dataBinding.includeMergeVip.llSelectPayType.setOnClickListener(this)
		dataBinding.tvPurchaseCommit.setOnClickListener(this)

		val binding = dataBinding
		// The scroll listener gets the binding as well, to adjust views while the page scrolls.
		binding.scrollerPurchase.viewTreeObserver.addOnScrollChangedListener(PurchaseScrollListener(this, binding))

		// Both the inline and the bottom buy buttons run the same commitPurchase.
		binding.tvPurchaseCommitInside.setOnClick {
			commitPurchase()
		}
		binding.tvPurchaseCommit.setOnClick {
			commitPurchase()
		}

		dataBinding.includeMergeVip.llPayContent.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutDispatcher(this, 2))

		// 权益展示RecyclerView
		val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		// The horizontal list uses the lazily built adapter, which may be null if no context
		// existed yet.
		dataBinding.includeMergeVip.vipContents.layoutManager = layoutManager
		dataBinding.includeMergeVip.vipContents.adapter = priceAdapter

		dataBinding.tvDownloadApp.setOnClickListener(VipInfoClickListener(this, 0))

		// The page is white inside any other host and uses the pay-content drawable in
		// ProductPurchaseActivity or MainActivity.
		dataBinding.includeMergeVip.llPayContent.setBackgroundResource(
			if (activity !is ProductPurchaseActivity && activity !is MainActivity) {
				R.color.base_white
			} else {
				R.drawable.bg_pay_content
			})

		purchaseViewModel.purchaseOptions.value
		// Applies the close-buy layout as soon as the views exist.
		refreshPurchaseState()
	}

	override fun observeViewModel() {
		// tabState maps tab index 0 and 1 to selected. A null map or missing key leaves both tabs
		// unselected.
		purchaseViewModel.tabState.observe(this) { tabs ->
			dataBinding.includePurchaseRights.tabVipRights.isSelected = tabs?.get(0) == true
			dataBinding.includePurchaseRights.tabVipRightsOther.isSelected = tabs?.get(1) == true
		}

		// Price list updates go to VipPriceListObserver, tied to the view lifecycle, so no updates
		// arrive after the view is destroyed.
		purchaseViewModel.purchaseOptions.observe(viewLifecycleOwner, VipPriceListObserver(this))

		componentProvider?.accountRefresh?.observe(viewLifecycleOwner, ObserverDispatcher(this, 24))
	}

	/**
	 * Switches the page into its no-purchase state when the close-buy flag is on. Otherwise it
	 * only clears closeBuyShown.
	 */
	fun refreshPurchaseState() {
		if (!isCloseBuyEnabled()) {
			closeBuyShown = false
			return
		}
		closeBuyShown = true

		// showLoading carries the "extra_show_account_view" argument (see onCreate). When it is
		// false, the whole purchase area is replaced by the close-buy hint.
		if (purchaseViewModel.showLoading.value == false) {
			dataBinding.scrollerPurchase.visibility = View.GONE
			dataBinding.llPurchaseBtns.visibility = View.GONE
			dataBinding.llCloseBuyHint?.visibility = View.VISIBLE
			return
		} else {
			val gtypeId = WelderexAppEnvApi.gtypeId
			// Each check needs both a matching gtypeId and isGrantExpired for that app's grant.
			// For gtypeId 21003, it needs grant "5376768" authorized with ettl 0.
			val isAuthAppPro = gtypeId == 21003 && isGrantExpired("5376768")
			val isAuthAppAdvance = gtypeId == 21136 && isGrantExpired("5410816")
			// The pay content, buttons and chart are hidden either way. isCloseBuy only decides
			// whether the rights block and bottom space stay visible.
			val isCloseBuy = isAuthAppPro || isAuthAppAdvance
			dataBinding.llCloseBuyHint?.visibility = View.GONE
			dataBinding.includeMergeVip.llPayContent.visibility = View.GONE
			dataBinding.clPurchaseButtons.visibility = View.GONE
			dataBinding.ivChart.visibility = View.GONE
			dataBinding.llPurchaseBtns.visibility = View.GONE
			dataBinding.includePurchaseRights.root.visibility = if (isCloseBuy) View.VISIBLE else View.GONE
			dataBinding.includePurchaseRights.llVipTabRoot?.visibility = View.GONE
			dataBinding.spacePageBottom.visibility = if (isCloseBuy) View.VISIBLE else View.GONE
			// Without the rights block, the scroller and root take the base background colour so
			// the emptied page looks uniform.
			if (!isCloseBuy) {
				val focusColor = getColor(R.color.base_bg_color)
				dataBinding.scrollerPurchase.setBackgroundColor(focusColor)
				dataBinding.clPurchaseRoot.setBackgroundColor(focusColor)
			}
			if (isCloseBuy) {
				// Posts a tab map that selects the second rights tab.
				val tabs = HashMap<Int, Boolean>()
				tabs[0] = false
				tabs[1] = true
				purchaseViewModel.tabState.postValue(tabs)
			}
		}
	}

	/**
	 * 更新UI相关显示逻辑
	 */
	fun updateVipInfo() {
		// Refreshes the account header, membership lines, trial notice, avatar and buy button text
		// from the login state and the orders for grants "5410816" and "5376768". It then
		// reapplies the close-buy layout.
		val loginUserInfo = WelderexAppAccountApi.loginUserInfo
		// A user counts as logged in only with a non-null, non-empty auth that is not "-1".
		val isLogin = loginUserInfo != null
				&& !loginUserInfo.auth.isNullOrEmpty()
				&& !loginUserInfo.auth.equals("-1", ignoreCase = false)
		val userOrder = WelderexAppAuthApi.getOrderInfo("5410816")
		val activeMultiOrder = WelderexAppAuthApi.getOrderInfo("5376768")

		val enableGlobe = WelderexAppAuthApi.isAuthorize(userOrder, false)
		val enableAuthApp = WelderexAppAuthApi.isAuthorize("5376768", false)
		var multiIsTrial = activeMultiOrder?.eperiod ?: false
		// ettl is multiplied by 1000 here, so it is treated as seconds. Both it and now are
		// reduced to midnight before comparing.
		val multiExpireTime = WelderexAppEnvApi.getZeroTime((activeMultiOrder?.ettl ?: 0L) * 1000)
		val nowZeroTime = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
		val multiPrivilegeExpired: Long
		if (nowZeroTime > multiExpireTime) {
			multiPrivilegeExpired = 0L
			multiIsTrial = false
		} else {
			// Counts the expiry day itself. Expiry at midnight three days ahead gives
			// 3*86400000/86400000 + 1 = 4. Expiry today gives 0 + 1 = 1.
			multiPrivilegeExpired = Math.abs(multiExpireTime - nowZeroTime) / 86400000 + 1L
		}
		// A date string exists only for a positive ettl. Otherwise it is empty, and the plain
		// member text is used.
		val multiPrivilegeExpiredDate = if ((activeMultiOrder?.ettl ?: 0L) > 0L) {
			WelderexAppEnvApi.getDateFormat(activeMultiOrder!!.ettl * 1000, "yyyy-MM-dd")
		} else ""

		userOrder?.eperiod
		// The multi membership counts only when the order has a non-empty cert and is not in its
		// eperiod.
		val enableMulti = !userOrder?.cert.isNullOrEmpty() && userOrder!!.eperiod != true
		var privilegeUserTrial = userOrder?.eperiod ?: false
		val expireTime = WelderexAppEnvApi.getZeroTime((userOrder?.ettl ?: 0L) * 1000)
		val privilegeExpired: Long
		if (nowZeroTime > expireTime) {
			privilegeExpired = 0L
			privilegeUserTrial = false
		} else {
			privilegeExpired = Math.abs(expireTime - nowZeroTime) / 86400000 + 1L
		}

		val privilegeExpiredDate = if ((userOrder?.ettl ?: 0L) > 0L) {
			WelderexAppEnvApi.getDateFormat(1000 * userOrder!!.ettl, "yyyy-MM-dd")
		} else ""

		dataBinding.includeMergeVip.isVipApp.visibility = View.VISIBLE
		dataBinding.includeMergeVip.isVipTwo.visibility = View.GONE

		// isVipApp shows only for holders of "5376768", with the deadline when a date exists.
		if (enableAuthApp) {
			dataBinding.includeMergeVip.isVipApp.text = if (multiPrivilegeExpiredDate?.trim().isNullOrEmpty()) {
				getString(R.string.is_vip_app)
			} else {
				getString(R.string.is_vip_deadline, multiPrivilegeExpiredDate)
			}
			dataBinding.includeMergeVip.isVipApp.setTextColor(getColor(R.color.color_B87B3D))
		} else {
			dataBinding.includeMergeVip.isVipApp.visibility = View.GONE
		}
		if (enableMulti) {
			dataBinding.includeMergeVip.isMultiVipApp.makeVisible()

			dataBinding.includeMergeVip.isMultiVipApp.text = if (privilegeExpiredDate?.trim().isNullOrEmpty()) {
				getString(R.string.is_vip_others)
			} else if (WelderexAppAuthApi.isUserPaymentSigned()) {
				getString(R.string.is_multi_vip_deadline_payment_signed, privilegeExpiredDate)
			} else {
				getString(R.string.is_multi_vip_deadline, privilegeExpiredDate)
			}

			dataBinding.includeMergeVip.isMultiVipApp.setTextColor(getColor(R.color.color_B87B3D))
		}

		// When neither membership is held, the same line shows a not-open message that differs
		// between logged-in users and guests.
		if (!enableMulti && !enableAuthApp) {
			dataBinding.includeMergeVip.isMultiVipApp.makeVisible()

			dataBinding.includeMergeVip.isMultiVipApp.text = if (isLogin) {
				getString(R.string.not_open_vip)
			} else {
				getString(R.string.not_login_open_vip)
			}
			dataBinding.includeMergeVip.isMultiVipApp.setTextColor(getColor(R.color.color_FF969493))
		} else if (!enableMulti) {
			dataBinding.includeMergeVip.isMultiVipApp.visibility = View.GONE
		}

		// 停止购买时的提示
		if (isCloseBuyEnabled() && purchaseViewModel.showLoading.value != false && !enableMulti && !enableAuthApp) {
			dataBinding.includeMergeVip.isMultiVipApp.makeVisible()

			dataBinding.includeMergeVip.isMultiVipApp.text = getString(R.string.prompt_close_buy_update_hint)
			dataBinding.includeMergeVip.isMultiVipApp.setTextColor(getColor(R.color.color_FF969493))
		}

		// The VIP badge hides only when neither the "5410816" authorization nor the multi
		// membership holds.
		dataBinding.includeMergeVip.icPurchaseVip.visibility = if (!enableGlobe && !enableMulti) View.GONE else View.VISIBLE

		// 刷新用户显示
		val userIcon: String?
		if (isLogin) {
			val mobile = loginUserInfo!!.mobile
			val nickname = loginUserInfo.name ?: loginUserInfo.nickname

			// The masked mobile shows only when both a name and a mobile exist.
			dataBinding.includeMergeVip.tvUserMobile.visibility = if (nickname.isNullOrEmpty() || mobile.isNullOrEmpty()) View.GONE else View.VISIBLE
			dataBinding.includeMergeVip.tvUserMobile.text = "（${mobile.maskMobile()}）"

			// The display name prefers name, then nickname, then the masked username.
			val displayName = if (!loginUserInfo.name.isNullOrEmpty()) {
				loginUserInfo.name
			} else if (!loginUserInfo.nickname.isNullOrEmpty()) {
				loginUserInfo.nickname
			} else {
				loginUserInfo.username.maskMobile()
			}
			dataBinding.includeMergeVip.tvUserInfo.text = displayName ?: ""

			userIcon = loginUserInfo.iconUrl

			dataBinding.includeMergeVip.tvUserVipInfo.visibility = View.GONE
		} else {
			dataBinding.includeMergeVip.tvUserMobile.visibility = View.GONE

			dataBinding.includeMergeVip.tvUserVipInfo.visibility = if (enableMulti) View.VISIBLE else View.GONE

			dataBinding.includeMergeVip.tvUserInfo.text = getString(R.string.title_sign_on)
			userIcon = null
		}

		// This block runs after the branches above and decides tvUserVipInfo's final state. A
		// guest holding the multi membership is asked to bind. For others, the "5376768" trial's
		// day count wins over the "5410816" trial.
		if (!enableMulti || isLogin) {
			if (multiIsTrial) {
				dataBinding.includeMergeVip.tvUserVipInfo.visibility = View.VISIBLE
				dataBinding.includeMergeVip.tvUserVipInfo.text = WelderexAppStringApi.text2Html(getString(R.string.vip_purchase_deadline_expired_login, multiPrivilegeExpired))
			} else if (privilegeUserTrial) {
				dataBinding.includeMergeVip.tvUserVipInfo.visibility = View.VISIBLE
				dataBinding.includeMergeVip.tvUserVipInfo.text = WelderexAppStringApi.text2Html(getString(R.string.vip_purchase_deadline_expired_login, privilegeExpired))
			} else {
				dataBinding.includeMergeVip.tvUserVipInfo.visibility = View.GONE
				dataBinding.includeMergeVip.tvUserVipInfo.text = ""
			}
		} else {
			dataBinding.includeMergeVip.tvUserVipInfo.visibility = View.VISIBLE
			dataBinding.includeMergeVip.tvUserVipInfo.text = getString(R.string.please_purchase_with_bind)
		}

		// The placeholder background depends only on enableMulti, not on login.
		WelderexAppUiApi.loadNetImage(dataBinding.includeMergeVip.ivUserIcon, userIcon, if (!enableMulti) {
			R.drawable.user_icon_bg_normal
		} else {
			R.drawable.user_icon_bg_vip
		}, false, true)

		// 设置购买按钮文字展示
		dataBinding.tvPurchaseCommit.text = if (enableGlobe) {
			if (!enableMulti && !privilegeUserTrial) {
				getString(R.string.vip_purchase_now)
			} else {
				getString(R.string.vip_renewal_now)
			}
		} else {
			if (!enableGlobe && !privilegeUserTrial) {
				getString(R.string.vip_purchase_now)
			} else {
				getString(R.string.vip_renewal_now)
			}
		}
		dataBinding.tvPurchaseCommitInside.text = if (enableGlobe) {
			if (!enableMulti && !privilegeUserTrial) {
				getString(R.string.vip_purchase_now)
			} else {
				getString(R.string.vip_renewal_now)
			}
		} else {
			if (!enableGlobe && !privilegeUserTrial) {
				getString(R.string.vip_purchase_now)
			} else {
				getString(R.string.vip_renewal_now)
			}
		}

		purchaseViewModel.purchaseOptions.value

		// Runs last, so the close-buy layout wins over the visibility set above.
		refreshPurchaseState()

		dataBinding.ivChart.setImageResource(R.drawable.pic_xqy1)
	}

	/**
	 * Passes through these gates in order: close-buy, guest mode, the unchecked policy, a missing
	 * pay type and no selected price. Each one stops the purchase silently or with its own prompt
	 * before any payment starts.
	 */
	fun commitPurchase() {
		if (isCloseBuyEnabled()) {
			return
		}

		// 访客模式下不允许购买
		if ((activity as? BaseActivity) != null && BaseActivity.isWelderexGuestMode()) {
			WelderexLogApi.nLog(getLogTag() + "->startPay() failed isWelderexGuestMode true.")

			(activity as BaseActivity).showUserPolicyDialog()
			return
		}

		// 未勾选会员服务协议时滚动到顶部
		if (dataBinding.includeMergeVip.contentMemberServicePolicy.visibility == View.VISIBLE
			&& !dataBinding.includeMergeVip.contentMemberServicePolicy.isPolicyChecked()) {
			// Scrolls to the top so the unchecked policy is in view, and no payment starts.
			dataBinding.scrollerPurchase.smoothScrollTo(0, 0)
			return
		}

		// Holds the ctype stored by showPayType. An unknown type clears it, which stops here.
		val ctype = dataBinding.includeMergeVip.tvSelectPayType.tag as? String

		if (ctype.isNullOrEmpty()) {
			WelderexLogApi.eLog("startPay() failed tv_purchase_commit click ctype=$ctype is null!")
			return
		}

		@Suppress("UNCHECKED_CAST")
		(priceAdapter?.data as? List<HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo>)?.find {
			it.select
		}?.also {
			if (!it.buyConfirmText.isNullOrEmpty()) {
				// When a price has confirm text, payment starts only after the positive button.
				// Any other button just closes the dialog.
				AppDialogs.showCommonDialog(activity, null, it.buyConfirmText ?: String(), getString(R.string.title_confirm)) { dialog, which ->
					dialog.dismiss()
					if (which != DialogInterface.BUTTON_POSITIVE) {
						return@showCommonDialog
					}
					// The grant falls back to productId. Unlimited prices and quantity 120 send
					// unlimitedCert. Others send upcouponCert. For example, quantity 12 with
					// unlimited not true sends upcouponCert.
					homeStructViewModel.startPayDirectly(activity, it.priceText, "${it.quantity}",
						it.grant ?: purchaseViewModel.productId, ctype, it.unlimited,
						if (it.unlimited != true && it.quantity != 120) it.upcouponCert else it.unlimitedCert,
						{ result ->
							updateVipInfo()
							showUserSurveyDialog()
							onPurchaseResult(result.payStatus)
						},
						{
							updateVipInfo()
						})
				}
				return
			}

			// A price that needs login sends a guest to the account module instead of paying.
			if (it.needLogin && !WelderexAppAccountApi.isLogin) {
				EventReporter.shared.onEvent("app_302")
				BaseApplication.openAccountModule(activity, null, null, null)
				return
			}

			homeStructViewModel.startPayDirectly(activity, it.priceText, "${it.quantity}",
				it.grant ?: purchaseViewModel.productId, ctype, it.unlimited,
				if (it.unlimited != true && it.quantity != 120) it.upcouponCert else it.unlimitedCert,
				{ result ->
					updateVipInfo()
					showUserSurveyDialog()
					onPurchaseResult(result.payStatus)
				},
				{
					updateVipInfo()
				})
		}
	}

	/**
	 * Handles taps on the account row and the pay-type row. The buy button taps are routed to
	 * commitPurchase in initViews.
	 */
	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.rl_account_info -> {
				BaseApplication.openAccountModule(activity, null, null, null)
				EventReporter.shared.onEvent("app_302")
			}

			R.id.ll_select_pay_type -> {
				// 多渠道支付，弹选框
				@Suppress("UNCHECKED_CAST")
				val mPayType = dataBinding.includeMergeVip.llSelectPayType.tag as? List<String>

				// The selector opens only for two or more channels. The current ctype is passed in
				// as the preselection.
				if ((mPayType?.size
						?: 0) > 1) {
					val selectedPayType = dataBinding.includeMergeVip.tvSelectPayType.tag as? String
					AppDialogs.showPayCtypeSelector(activity, mPayType, { payType ->
						showPayType(payType)
					}, selectedPayType)
				}
			}
		}
	}

	/**
	 * Stores the raw ctype as tvSelectPayType's tag, which commitPurchase sends, and shows its
	 * icon and label. Several ctypes share one display.
	 */
	fun showPayType(payType: String?) {
		dataBinding.includeMergeVip.tvSelectPayType.tag = payType
		when (payType) {
			"alipay", "alipay_agreement", "vivoalipay" -> {
				dataBinding.includeMergeVip.ivSelectPayType.setImageResource(R.drawable.ic_buy_zfb)

				dataBinding.includeMergeVip.tvSelectPayType.setText(R.string.alipay)
			}

			"wxpay", "vivowxpay", "wxpay_agreement", "nowwxpay" -> {
				dataBinding.includeMergeVip.ivSelectPayType.setImageResource(R.drawable.ic_buy_wx)

				dataBinding.includeMergeVip.tvSelectPayType.setText(R.string.wx_pay)
			}

			"huaweipay", "huawei_agreement" -> {
				dataBinding.includeMergeVip.ivSelectPayType.setImageResource(R.drawable.ic_buy_hw)

				dataBinding.includeMergeVip.tvSelectPayType.setText(R.string.huawei_pay)
			}

			"honorpay", "honor_agreement" -> {
				dataBinding.includeMergeVip.ivSelectPayType.setImageResource(R.drawable.ic_buy_honor)

				dataBinding.includeMergeVip.tvSelectPayType.setText(R.string.honor_pay)
			}

			"qrpay" -> {
				dataBinding.includeMergeVip.ivSelectPayType.setImageResource(R.drawable.ic_buy_scan)

				dataBinding.includeMergeVip.tvSelectPayType.setText(R.string.qr_pay)
			}

			else -> {
				// An unknown or null type clears both tags. This blocks commitPurchase and the
				// selector until prices are bound again.
				dataBinding.includeMergeVip.ivSelectPayType.setImageBitmap(null)
				dataBinding.includeMergeVip.tvSelectPayType.text = null
				dataBinding.includeMergeVip.llSelectPayType.tag = null
				dataBinding.includeMergeVip.tvSelectPayType.tag = null
			}
		}
	}

	/** The purchase survey, under the name the purchase callbacks call. */
	fun showUserSurvey() = showUserSurveyDialog()

	/**
	 * 未展示过时，弹出购买调查问卷
	 */
	fun showUserSurveyDialog() {
		// The flag is stored per user under "103_" plus the current uid. Once it is true, the
		// survey never shows for that user.
		val showUserSurvey by SharedPreferenceDelegate("103_" + WelderexAppAccountApi.currentLoginUserUid, false)
		if (showUserSurvey) {
			return
		}
		val json = readAssetText(BaseApplication.app, "json/price_detail.json")
		// Unreadable JSON is logged and treated as null, which skips the dialog without throwing.
		val priceRequestInfo: HomeModulePriceRequestInfo? = if (!json.isNullOrEmpty()) {
			runCatching {
				WelderexAppJsonApi.moshi.adapter(HomeModulePriceRequestInfo::class.java).nullSafe().fromJson(json)
			}.onFailure {
				WelderexLogApi.exception("WelderexAppJsonApi", it,
					"fromJson() jsonStr=$json type=${HomeModulePriceRequestInfo::class.java}")
			}.getOrNull()
		} else {
			null
		}
		// The dialog opens only when the asset has a non-empty purchase_survey_url.
		if (!priceRequestInfo?.purchase_survey_url.isNullOrEmpty()) {
			val activity = requireActivity()
			val dialog = DialogUserSurveyWebShow()
			dialog.url = priceRequestInfo?.purchase_survey_url
			dialog.dialogCancelable = true
			dialog.show(activity.supportFragmentManager, "DialogUserSurveyWebShow")
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		arguments?.apply {
			// Copies the arguments into the view model: the grant defaults to "5410816". The two
			// flags default to true here, while loadFragmentData reads "extra_show_member_right"
			// with a default of false.
			purchaseViewModel.productId = getString("extra_another_grant") ?: "5410816"
			purchaseViewModel.showLoading.postValue(getBoolean("extra_show_account_view", true))
			purchaseViewModel.showPrice.postValue(getBoolean("extra_show_member_right", true))
		}
	}

	override fun onResume() {
		super.onResume()

		// Runs on every resume, so returning from login or payment shows fresh status and prices,
		// and event "app_301" is logged each time.
		updateVipInfo()
		purchaseViewModel.loadPurchaseInfo()

		EventReporter.shared.onEvent("app_301")
	}
}
