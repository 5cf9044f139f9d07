/*
 * Starts a payment for the stored goods id through the fragment's view model, then refreshes the
 * fragment via InitView2PayCallback when the payment succeeds.
 */
package cn.telleto.android.digitize.module.auth.ui

import cn.telleto.android.digitize.module.base.BaseActivity

internal class InitView2PayAction(private val fragment: StudyVipPaymentFragment, private val goodsId: String) :
    () -> Unit {
    override fun invoke() {
        fragment.getViewModel().startPay(
            fragment.activity as? BaseActivity,
            goodsId,
            InitView2PayCallback(fragment)
        )
    }
}
