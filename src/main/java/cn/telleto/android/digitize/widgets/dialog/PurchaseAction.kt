package cn.telleto.android.digitize.widgets.dialog

import welderex.hub.AppDialogs

/**
 * 以 [fragment] 所在的 Activity 调用弹窗逻辑，捕获 [fragment]。
 */
internal class PurchaseAction(private val fragment: DialogWordShowForChn) : () -> Unit {
    /**
     * fragment.activity is read at call time and may be null once detached.
     */
    override fun invoke() {
        AppDialogs.showPurchase(fragment.activity, 104)
    }
}
