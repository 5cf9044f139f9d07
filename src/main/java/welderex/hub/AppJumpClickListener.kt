/*
 * Handles a click that sends the user to another app. It always reports a statistic event first,
 * then either launches the named package directly or opens the app market for it, as set by
 * openDirectly.
 */
package welderex.hub

import android.content.Intent
import android.view.View

import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity

import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi

class AppJumpClickListener(
    val openDirectly: Boolean,
    val packageName: String,
    val activity: AppDetailActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        StatisticBuilder.reportEvent("app_019_21008")
        if (openDirectly) {
            WelderexLogApi.uLog("[APP导流直接打开][%s]".format(packageName))
            // getLaunchIntentForPackage returns null when the package has no launchable activity,
            // and then nothing starts. setFlags replaces any existing flags with NEW_TASK alone.
            activity.getPackageManager().getLaunchIntentForPackage(packageName)?.let {
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(it)
            }
        } else {
            WelderexLogApi.uLog("[APP导流打开应用市场][%s]".format(packageName))
            WelderexAppMarketApi.openMarket(packageName)
        }
    }
}
