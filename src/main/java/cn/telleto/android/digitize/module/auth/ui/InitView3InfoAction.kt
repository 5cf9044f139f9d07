/*
 * Forwards the goods id and intro info to directPurchase, which picks a dialog or a payment by
 * category; it does nothing when the info is null.
 */
package cn.telleto.android.digitize.module.auth.ui

import cn.telleto.android.digitize.pojo.HomeModuleInfo

internal class InitView3InfoAction(
    private val introInfo: HomeModuleInfo?,
    private val fragment: StudyVipPaymentFragment,
    private val goodsId: String
) : () -> Unit {
    override fun invoke() {
        introInfo?.let {
            fragment.directPurchase(goodsId, it)
        }
    }
}
