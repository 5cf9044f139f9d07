package com.welderex.framework.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.framework.repo.worker.AppCloseWorker
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.log.api.WelderexLogApi
import java.util.HashMap

/**
 * The framework's application: keeps the live activities by class name and the current one,
 * tells the app when it goes to the background or comes back, and has the app's overrides for
 * scheme links and "open account" requests (the launcher itself opens the page a link names).
 */
open class AppBaseApplication : Application() {

    /** Told when the feedback socket brings a message (the feedback page reloads its list). */
    var feedbackListener: (() -> Unit)? = null

    companion object {
        @get:JvmName("applicationValue")
        lateinit var application: AppBaseApplication

        @get:JvmName("instanceValue")
        lateinit var instance: AppBaseApplication

        /** True once onCreate of the application has run. */
        @JvmField
        var initialized: Boolean = false

        @JvmStatic
        fun getApplication(): AppBaseApplication = application

        @JvmStatic
        fun getInstance(): AppBaseApplication = application
    }

    private val activityMap = HashMap<String, Activity>()

    private val activityList = ArrayList<Activity>()

    /** The activity resumed last. */
    @JvmField
    var currentActivity: Activity? = null

    private var startedCount = 0

    fun getActivityMap(): HashMap<String, Activity> = activityMap

    /** Closes every page of the app. */
    fun finishAll() {
        ArrayList(activityList).forEach { if (!it.isFinishing) it.finish() }
    }

    override fun attachBaseContext(base: android.content.Context) {
        super.attachBaseContext(base)
        // Set this early, so code running before onCreate (providers, multidex) finds the app.
        application = this
        instance = this
    }

    override fun onCreate() {
        application = this
        instance = this
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityMap[activity.javaClass.name] = activity
                activityList.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1) onAppForeground()
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
                WelderexAppThreadApi.cancelDelayUniqueTask(AppCloseWorker::class.java)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (startedCount > 0) startedCount--
                if (startedCount == 0 && !activity.isChangingConfigurations) onAppBackground()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (activityMap[activity.javaClass.name] === activity) activityMap.remove(activity.javaClass.name)
                activityList.remove(activity)
                if (currentActivity === activity) currentActivity = null
            }
        })
        initialized = true
    }

    /** No activity of the app is started any more. */
    open fun onAppBackground() {
        WelderexLogApi.nLog("[APP] onAppBackground()")
        // Statistics go out a minute after the app left the screen, unless a page comes back first.
        WelderexAppThreadApi.executeDelayUniqueTask(AppCloseWorker::class.java, 60_000L)
    }

    /** The first activity of the app started again. */
    open fun onAppForeground() {
        WelderexLogApi.nLog("[APP] onAppForeground()")
    }

    /** A scheme link arrived (key "7" holds the link text). */
    open fun handleOpenScheme(schemeData: HashMap<*, *>) {
    }

    /** A page was opened through the link [scheme]; the app decides what to show. */
    open fun onActivityDispatch(activity: AppDispatcherActivity, scheme: String?) {
        WelderexLogApi.nLog("[APP] onActivityDispatch() ${activity.javaClass.simpleName} scheme=$scheme")
    }

    /** The framework asks the app to open its account (sign-on) screens. */
    open fun onOpenAccount(activity: Activity?) {
    }

    /** The signed-in user, or null. */
    open fun getLoginUser(refresh: Boolean): AppAccountInfo? = WelderexAppAccountApi.getLoginUserInfo()
}
