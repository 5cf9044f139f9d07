/*
 * Makes an activity's status bar transparent and its navigation bar translucent, and logs any
 * exception from the window instead of throwing it.
 */
package cn.telleto.android.digitize.repo.system

import android.graphics.Color
import android.view.WindowManager
import cn.telleto.android.digitize.module.base.BaseActivity
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.CoroutineScope

internal class StatusBarTranslucentTask(private val activity: BaseActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // With no window there is nothing to style, so the call ends quietly.
            val window = activity.window ?: return
            // The transparent statusBarColor set below is ignored while the translucent-status
            // flag is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.statusBarColor = Color.TRANSPARENT
        } catch (e: Exception) {
            WelderexLogApi.exception(ScreenApiHolder.tag.value, e)
        }
    }
}
