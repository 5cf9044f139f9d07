package welderex.hub

import android.view.View
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.widgets.dialog.DialogPurchaseSuccess

/**
 * The purchase-success dialog's button: 0 (signed in) closes it; 1 (signed out) opens the account
 * page to bind the purchase, and the dialog closes once the user comes back signed in.
 */
class PurchaseActionListener(private val dialog: DialogPurchaseSuccess, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                dialog.dismissOnLogin = true
                BaseApplication.openAccountModule(dialog.activity, null, null, null)
            }
        }
    }
}
