/*
 * Starts a payment for the stored goods id, passing the host activity only if it is a BaseActivity
 * (null otherwise), with InitView3PayCallback handling the result.
 */
package cn.telleto.android.digitize.module.auth.ui

import cn.telleto.android.digitize.module.base.BaseActivity

internal class InitView3PayAction(private val fragment: StudyVipPaymentFragment, private val goodsId: String) :
    () -> Unit {
    override fun invoke() {
        fragment.getViewModel().startPay(
            fragment.activity as? BaseActivity,
            goodsId,
            InitView3PayCallback(fragment)
        )
    }
}
