package welderex.hub

import cn.telleto.android.digitize.module.init.ui.InitActivity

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

    override fun onAdClick(s: String) {
        LogFormatter.v("onAdClick() ", s, WelderexLogApi, activity.logTag())
        StatisticBuilder.addLabel2("app_419")
    }

    override fun onAdClose() {
        WelderexLogApi.error(activity.logTag(), "onAdClose()")
        StatisticEnv.getInstance()
        StatisticBuilder.addLabel("app_418")
        InitActivity.onAdSplashTimeout(activity)
    }

    override fun onAdDisplay() {
        // Acts only while the job is still active; a display callback after it completes or is
        // cancelled changes nothing.
        if(job.isActive) {
            job.cancel()
            // Hide the ad container if the splash flow has already moved on
            if (adHandled.get()) {
                activity.flAdContent.setVisible(false)
            } else {
                WelderexLogApi.error(activity.logTag(), "onAdDisplay()")
                StatisticBuilder.addLabel2("app_416")
                activity.flAdContent.setVisible(true)
            }
        }
    }

    override fun onAdFailed(msg: YdError) {
        // Cancelled whatever its state, so it cannot run after this failure.
        job.cancel()
        WelderexLogApi.error(activity.logTag(), "onAdFailed() " + msg)
        StatisticBuilder.addLabel2("app_417")
        // The flag is shared, so only the first caller to claim it runs onAdSplashTimeout; a later
        // failure is only logged.
        if (adHandled.compareAndSet(false, true)) {
            InitActivity.onAdSplashTimeout(activity)
        }
    }
}
