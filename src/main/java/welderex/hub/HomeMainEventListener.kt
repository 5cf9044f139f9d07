package welderex.hub

import android.content.Intent
import android.view.View
import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity
import cn.telleto.android.digitize.module.home.ui.HomeMainFragment
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity

/**
 * Clicks of the home page's top bar and trial banner. kind 0: the trial banner's buy button opens
 * the product purchase page (as the learning tab's buy button does); kind 1: the app-info icon
 * opens the app detail page (AppDetailActivity without "extra_page", so its detail page, not the
 * guide page).
 */
class HomeMainEventListener(private val fragment: HomeMainFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.context ?: return
        when (kind) {
            0 -> fragment.startActivity(Intent(context, ProductPurchaseActivity::class.java))
            else -> fragment.startActivity(Intent(context, AppDetailActivity::class.java))
        }
    }
}
