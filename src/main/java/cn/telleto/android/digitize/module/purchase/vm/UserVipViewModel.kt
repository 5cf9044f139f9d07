/*
 * Builds the VIP purchase page's state, which loadPurchaseInfo fills in one coroutine: it loads
 * the coupon, reads the user's authorization and payment certificates, picks which module's prices
 * to load, then narrows, swaps and discounts the options before posting them. The coupon it loads
 * stays in couponInfo, which reloadLimitTimePurchaseInfo compares against to decide whether a full
 * reload is needed. loadUserRights refreshes authorization first and then reloads. Several
 * properties are getters returning an existing LiveData, so a view bound to one name sees writes
 * made under the other.
 */
package cn.telleto.android.digitize.module.purchase.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModulePriceInfo
import cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.impl.AppOrderDbProvider
import com.welderex.framework.repo.db.pojo.AppOrderInfo
import com.welderex.framework.repo.network.pojo.GenCouponBean
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppLogTag
import welderex.hub.ModuleInfoStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserVipViewModel : BaseViewModel() {
    /**
     * Read by defaultGrant and loadUserRights; loadPurchaseInfo uses its ids as literals, so
     * changing this value does not change which order or prices it loads.
     */
    var productId: String = "5410816"

    /** The grant the page offers when a price names none: the page's product. */
    val defaultGrant: String get() = productId
    /**
     * Null until the first coupon load finishes; reloadLimitTimePurchaseInfo compares the next
     * coupon against this value.
     */
    var couponInfo: GenCouponBean? = null
    val showLoading = MutableLiveData(true)
    val showPrice = MutableLiveData(true)
    val purchaseType = MutableLiveData(1)
    val purchaseError = MutableLiveData<Any>()
    val purchaseOptions = MutableLiveData<List<HomeModulePriceSubInfo>?>()

    init {
        MutableLiveData<Any>()
    }

    val selectedOptionIndex = MutableLiveData(0)

    /** Which rights tab is selected (key 0 or 1 -> selected). */
    val tabState = MutableLiveData<HashMap<Int, Boolean>>()

    /** The index (0 or 1) of the rights tab last shown. */
    val tabLiveData = MutableLiveData<Int>()

    /** The same tab selection, under the name the tab click handler posts to. */
    val selectionState: MutableLiveData<HashMap<Int, Boolean>>
        get() = tabState
    val couponCount = MutableLiveData(0)
    val couponListTab = MutableLiveData("coupon_list")

    val payState = MutableLiveData<Any>()

    val upgradeState = MutableLiveData<Any>()

    // 优惠券提示信息
    val couponData = MutableLiveData<GenCouponBean>()

    //优惠券消息
    val couponMessage = MutableLiveData("")

    /**
     * Posted at the end of loadPurchaseInfo; an empty or null option list gives false.
     */
    val hasUnlimitedPurchase = MutableLiveData(false)

    /** Whether the user has a unit (school) membership: the pad VIP page then shows the unit member row. */
    @JvmField
    val hasUnitMember = MutableLiveData(false)

    /** The VIP page's binding names: the account row (showLoading carries it), the member rights (showPrice), the limited-time coupon (couponData) and its name. */
    val showAccountView: MutableLiveData<Boolean> get() = showLoading
    val showMemberRight: MutableLiveData<Boolean> get() = showPrice
    val limitTimePurchaseInfo: MutableLiveData<GenCouponBean> get() = couponData
    val limitTimePurchaseCouponName = MutableLiveData("")

    fun loadPurchaseInfo() {
        viewModelScope.launch {
            couponInfo =
                PromotionManager.loadCouponInfo(null)
            // viewModelScope runs on the main dispatcher, so these values are set directly, while
            // the option list at the end uses postValue.
            couponData.value = couponInfo
            // With no coupon this becomes a single space; with couponname "A" and no purchasemsg
            // it is "A ".
            couponMessage.value =
                "${couponData.value?.couponname ?: ""} ${couponData.value?.purchasemsg ?: ""}"
            limitTimePurchaseCouponName.value = couponData.value?.couponname ?: ""

            val paymentUpcouponCert = WelderexAppAuthApi.getUserPaymentUpcouponCert()
            val paymentUnlimitedCert = WelderexAppAuthApi.getUserPaymentUnlimitedCert()

            // This local shadows the LiveData field of the same name, which is why the field is
            // reached through this@UserVipViewModel further down.
            val hasUnlimitedPurchase =
                WelderexAppAuthApi.isAuthorize("5376768", false)

            val currentLoginUserUid = WelderexAppAccountApi.getCurrentLoginUserUid()

            val currentOrderInfo: AppOrderInfo? =
                AppOrderDbProvider.orderDb.getOneOrder("5410816", currentLoginUserUid)
            // Only the first component, the code, is used; the code 1 case ends the load early,
            // and 2 or 3 selects the upgrade prices.
            val (currentAuthCode, _) = WelderexAppAuthApi.getAuthorizeStatus("5410816")


            WelderexLogApi.error(AppLogTag.getTag(), currentOrderInfo.toString())

            // When true, prices are loaded for 5410816, otherwise for 5376768.
            val shouldUpgrade =
                hasUnlimitedPurchase || currentAuthCode == 3 || currentAuthCode == 2

            val homeModulePriceInfo: HomeModulePriceInfo? = withContext(Dispatchers.IO) {
                ModuleInfoStore.loadModulePrice(
                    if (shouldUpgrade) "5410816" else "5376768",
                    gson
                )
            }

            // The price load has already run; this path posts an empty list and leaves the
            // hasUnlimitedPurchase LiveData unchanged.
            if (currentAuthCode == 1) {
                purchaseOptions.postValue(listOf())
                return@launch
            }

            // 获取可购买的选项列表
            val optionsList = homeModulePriceInfo?.quantity_subs?.filter {
                it.grant == "5410816"
            }?.toMutableList() ?: mutableListOf()

            // 升级选项
            homeModulePriceInfo?.quantity_subs?.forEachIndexed { index, quantitySub ->
                quantitySub.upgradebatch?.forEach { upgradeOption ->
                    if (WelderexAppAccountApi.isLogin && !WelderexAppEnvApi.isUserDiscountUpgrade) {
                        // 1. 有upcouponCert且不是unlimited的场景
                        if (upgradeOption.upcouponCert == paymentUpcouponCert && quantitySub.unlimited != true) {
                            // 找到原选项在列表中的索引
                            val originalIndex = optionsList.indexOf(quantitySub)
                            upgradeOption.copyFrom(quantitySub)
                            // 替换原选项
                            if (originalIndex >= 0) {
                                optionsList.remove(quantitySub)
                                optionsList.add(originalIndex, upgradeOption)
                            }
                        }
                        // 2. 升级连续包月选项
                        else if (upgradeOption.unlimitedCert == paymentUnlimitedCert &&
                            (quantitySub.unlimited == true || quantitySub.quantity == 120)
                        ) {
                            val originalIndex = optionsList.indexOf(quantitySub)
                            quantitySub.unlimitedCert = paymentUnlimitedCert
                            upgradeOption.copyFrom(quantitySub)
                            // 替换原选项
                            if (originalIndex >= 0) {
                                optionsList.remove(quantitySub)
                                optionsList.add(originalIndex, upgradeOption)
                            }
                        }
                    }
                }
            }

            // 更新限时购优惠金额
            optionsList.forEach { option ->
                if (couponInfo?.applyall == "1" ||
                    couponInfo?.applylist?.find { applyItem ->
                        option.grant == applyItem.grant &&
                                (applyItem.unlimited == true) == (option.unlimited == true) &&
                                option.quantity == applyItem.quantity
                    } != null
                ) {
                    // A missing or non-numeric coupon price gives 0.
                    option.limitTimePurchaseCouponPrice = couponInfo?.price?.toIntOrNull() ?: 0
                    // Saved only while empty, so a later load on the same object keeps the first
                    // saved text.
                    if (option.priceOriginalText.isNullOrEmpty()) {
                        option.priceOriginalText = option.priceText
                    }
                    option.limitTimePurchaseInfo =
                        if (!couponInfo?.purchasemsg.isNullOrEmpty()) (couponInfo?.purchasemsg).toString() else ""
                } else {
                    option.limitTimePurchaseCouponPrice = 0
                    option.limitTimePurchaseInfo = null
                }
            }

            val isUserPaymentSigned = WelderexAppAuthApi.isUserPaymentSigned()
            // The filtered list is written back into the price info, so the selection step and the
            // posted value both use it; if the price info is null, nothing is assigned and null is
            // posted.
            homeModulePriceInfo?.quantity_subs = if (isUserPaymentSigned) {
                // 有自动续费时，过滤payType为autopay的选项
                optionsList.filter { option -> option.payType != "autopay" }.toMutableList()
            } else {
                optionsList
            }

            // 在更新 purchaseOptions 之前检查是否存在 grant 不为 5376768 的选项
            val hasUnlimitedOption = homeModulePriceInfo?.quantity_subs?.any { option ->
                !hasUnlimitedPurchase &&
                        option.grant != "5376768"
            } ?: false

            this@UserVipViewModel.hasUnlimitedPurchase.postValue(hasUnlimitedOption)

            // The selection is carried over by title from the list currently held; if there was no
            // selection or no title matches, the flags stay as loaded.
            purchaseOptions.value?.find { it.select }?.let { selected ->
                // 如果之前有选中项，保持相同 title 的选项为选中状态
                homeModulePriceInfo?.quantity_subs?.find { it.title == selected.title }
                    ?.also { found ->
                        homeModulePriceInfo.quantity_subs?.forEach { it.select = false }
                        found.select = true
                    }
            }

            purchaseOptions.postValue(homeModulePriceInfo?.quantity_subs)
        }
    }

    /** Loads the prices again, as after a purchase. */
    fun reloadData() = loadPurchaseInfo()

    /**
     * Compares string forms: when both coupons are null they match and nothing reloads, while null
     * against a loaded coupon triggers a full reload, which fetches the coupon again.
     */
    fun reloadLimitTimePurchaseInfo() {
        viewModelScope.launch {
            val latestCoupon = PromotionManager.loadCouponInfo(null)
            if (couponInfo?.toString() != latestCoupon.toString()) {
                // 当前数据不是最新的才重新拉一次
                loadPurchaseInfo()
            }
        }
    }

    /** Asks the server for the user's rights on [productId] again, then reloads the prices. */
    fun loadUserRights() {
        // If auth throws, the coroutine ends and the prices are not reloaded.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                WelderexAppRequestApi.auth(productId)
            }
            loadPurchaseInfo()
        }
    }
}
