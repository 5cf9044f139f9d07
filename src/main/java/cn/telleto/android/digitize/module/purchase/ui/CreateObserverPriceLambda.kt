/*
 * Observer that passes each emitted price option, together with the fragment, to the static
 * bindPriceInfo.
 */
package cn.telleto.android.digitize.module.purchase.ui

import cn.telleto.android.digitize.pojo.HomeModuleInfo

class CreateObserverPriceLambda(private val fragment: ModuleUserVipInfoFragment): (HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo)  -> Unit {
    override fun invoke(t: HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo) {
        ModuleUserVipInfoFragment.bindPriceInfo(fragment, t)
    }
}
