package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.widgets.dialog.DialogPurchase

/**
 * An observer a page registers on a state of its own child: kind picks the block, and owner is
 * cast to that block's page.
 */
class OwnerObserver(val owner: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> {
                // DialogPurchase watches isPurchaseSuccess of its vip fragment: once the purchase
                // started there is paid, the purchase dialog closes. An unpaid result leaves it open.
                val dialog = owner as DialogPurchase
                if (value == true) {
                    dialog.dismiss()
                }
            }
        }
    }
}
