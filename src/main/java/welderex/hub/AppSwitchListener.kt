package welderex.hub

import android.app.Activity
import android.content.Intent
import cn.telleto.android.digitize.repo.web.js.BigImageJsInterface
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.log.api.WelderexLogApi

/**
 * The detail page's "switch to that app" request: an installed app with [pkgname] is opened,
 * otherwise its page in the app market.
 */
class AppSwitchListener(private val activity: Activity) : BigImageJsInterface.OnSwitchAppListener {
    override fun onSwitch(dtype: String, durl: String, scheme: String) {
        val launch = if (scheme.isEmpty()) null else activity.packageManager.getLaunchIntentForPackage(scheme)
        if (launch != null) {
            WelderexLogApi.uLog("[APP导流直接打开][%s]".format(scheme))
            launch.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(launch)
        } else {
            WelderexLogApi.uLog("[APP导流打开应用市场][%s]".format(scheme))
            WelderexAppMarketApi.openMarket(scheme)
        }
    }
}
