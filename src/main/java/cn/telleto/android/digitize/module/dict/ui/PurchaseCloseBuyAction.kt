/*
 * Purchase-flow callback: shows the purchase view when a stored flag is set; otherwise it checks
 * authorization and, if that fails, asks the current word page to show its activate view.
 */
package cn.telleto.android.digitize.module.dict.ui

import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate

class PurchaseCloseBuyAction(private val activity: WordPagesActivity): Function0<Unit> {
    override fun invoke() {
        val closeBuy: Boolean by SharedPreferenceDelegate("150", false)
        if (closeBuy) {
            activity.showPurchase()
            return
        }
        var authorize: Boolean
        // Which authorization id is checked depends on the environment's gtypeId, and both checks
        // pass true as the second argument.
        if (WelderexAppEnvApi.gtypeId ==21003) {
            authorize =
                WelderexAppAuthApi.isAuthorize("5376768", true)
        } else {
            authorize =
                WelderexAppAuthApi.isAuthorize("5410816", true)
        }
        if (!authorize) {
            // The cache lookup or cast can yield null or throw, and runCatching swallows any
            // failure, so the click does nothing instead of crashing.
            runCatching {
                    (activity.pagerAdapter?.fragmentCache?.get(activity.currentUwid) as? WordPageFragment)?.showActivateView()
            }
            return
        }
    }
}
