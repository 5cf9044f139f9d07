/*
 * Handles splash ad events for the launch screen, sharing a coroutine Job and an AtomicBoolean
 * with InitActivity. Display and failure cancel the Job, and the flag records whether the splash
 * flow has already moved on. Display hides the ad container if the flag is set, while failure sets
 * the flag itself so that it ends the splash only when no other path has. Most events also add a
 * statistics label.
 */
package welderex.hub

import android.widget.FrameLayout
import cn.telleto.android.digitize.module.init.ui.InitActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.daldatia.saas.base.interfaces.AdViewSpreadListener
import com.daldatia.saas.config.exception.YdError
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi

import kotlinx.coroutines.Job

import java.util.concurrent.atomic.AtomicBoolean

class SplashAdListener(
    val job: Job,
    val activity: InitActivity,
    val adHandled: AtomicBoolean,
) : AdViewSpreadListener {

    /** The launch screen's log tag. */
    private val logTag: String = InitActivity::class.java.simpleName

    /** The launch screen's ad container. */
    private val flAdContent: FrameLayout
        get() = activity.findViewById(R.id.fl_ad_content)

    override fun onAdClick(s: String) {
        LogFormatter.v("onAdClick() ", s, WelderexLogApi, logTag)
        StatisticBuilder.addLabel("app_419")
    }

    override fun onAdClose() {
        WelderexLogApi.error(logTag, "onAdClose()")
        StatisticHandlerHolder.getInstance()
        StatisticBuilder.addLabel("app_418")
        // Closing ends the splash without checking or setting adHandled, unlike onAdFailed.
        activity.onAdSplashTimeout()
    }

    override fun onAdDisplay() {
        // A display that arrives after the Job is no longer active changes nothing.
        if(job.isActive) {
            job.cancel()
            // Hide the ad container if the splash flow has already moved on
            if (adHandled.get()) {
                flAdContent.setVisible(false)
            } else {
                WelderexLogApi.error(logTag, "onAdDisplay()")
                StatisticBuilder.addLabel("app_416")
                flAdContent.setVisible(true)
            }
        }
    }

    override fun onAdFailed(msg: YdError) {
        job.cancel()
        WelderexLogApi.error(logTag, "onAdFailed() " + msg)
        StatisticBuilder.addLabel("app_417")
        // compareAndSet lets only the first caller that finds the flag false move on. If it is
        // already true, the splash has been handled elsewhere.
        if (adHandled.compareAndSet(false, true)) {
            activity.onAdSplashTimeout()
        }
    }
}
