package welderex.hub

import cn.telleto.android.digitize.module.base.BaseActivity

/**
 * The study home's promotion banner (the cached spreading info, preference "00421"): a tap opens
 * the promoted app, or shows the cached promotion when it is not installed.
 */
object SpreadingLauncher {
    @JvmStatic
    fun open(activity: BaseActivity) {
        AppServiceHelper.showAppDiversionHome(activity)
    }
}
