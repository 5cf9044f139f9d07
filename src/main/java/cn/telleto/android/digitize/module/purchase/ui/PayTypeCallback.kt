/*
 * Function object that forwards a selected pay type, possibly null, to the fragment's showPayType.
 */
package cn.telleto.android.digitize.module.purchase.ui

class PayTypeCallback(private val fragment: ModuleUserVipInfoFragment) : (String?) -> Unit {
    override fun invoke(payType: String?) {
        fragment.showPayType(payType)
    }
}
