/*
 * Runs as a no-argument callback that opens MainPadActivity on tablets or MainActivity otherwise.
 * It uses the survey activity's currentActivity as the Intent's context.
 */
package cn.telleto.android.digitize.module.init.ui

import android.content.Intent
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.AppContextHolder

internal class NavigateToHomeCallback(val activity: UserInfoCollectActivity) :
    Function0<Unit> {
    override fun invoke() {
        val from =activity.currentActivity
        AppContextHolder.getAppContext()
        val target = if (WelderexAppUiApi.isTabletDevice()) MainPadActivity::class.java else MainActivity::class.java
        val intent: Intent =Intent(
            from,
            target
        )
        // Finishing after starting keeps the survey off the back stack.
        activity.startActivity(intent)
        activity.finish()
    }
}
