package welderex.hub

import android.view.View
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.auth.ui.UserProductActivity

/**
 * The account rows of the purchase history page: kind 0 the "current account" line (signed in),
 * kind 1 the not-signed-in row. Both open the account module (its user centre or its sign-in),
 * as the history rows' own "bind" link does.
 */
class AccountClickListener(val activity: UserProductActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        BaseApplication.openAccountModule(activity, null, null, null)
    }
}
