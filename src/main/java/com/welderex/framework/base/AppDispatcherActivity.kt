/*
 * Adds shared behaviour on top of AppCompatActivity for the activities that extend it. It attaches
 * a floating media player view and a coupon banner to the window's decor view, listens for
 * login-status and mini program response broadcasts through LocalBroadcastManager, and passes
 * activity and permission results to settable callbacks. It also keeps page-duration statistics:
 * onResume stamps lastPageStartTime, and onStop hands the elapsed time to addPageDuration2DB on an
 * IO coroutine. That method adds the time to a per-day database row and records a label.
 * recordPageSwitch splits the time between named sub-pages by recording the previous interval and
 * restarting the same timestamp, and onDestroy unregisters the receivers and cancels the coroutine
 * job.
 */
package com.welderex.framework.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.window.layout.WindowInfoTracker
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.constant.AppDeviceType
import com.welderex.framework.repo.db.impl.PageDurationDao
import com.welderex.framework.repo.db.impl.PageDurationDaoHolder
import com.welderex.framework.repo.media.AppMediaPlayMode
import com.welderex.framework.repo.media.MediaHolder
import com.welderex.framework.ui.view.AppFloatingMediaPlayView
import com.welderex.framework.ui.view.CouponBannerView
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider
import com.welderex.framework.repo.io.api.StatisticLabelRecorder
import welderex.hub.LayoutInfoCollector
import welderex.hub.MediaHolderProvider
import welderex.hub.PermissionPageLauncher
import welderex.hub.PromotionConstants
import welderex.hub.StringRes
import welderex.hub.StudyTag
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil

open class AppDispatcherActivity : AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback,
    CoroutineScope {
    /**
     * Resolved lazily from the runtime class, so log lines carry the subclass's simple name rather
     * than this base class's.
     */
    private val TAG by lazy {
        this::class.java.simpleName
    }

    /**
     * Job behind the activity's own CoroutineScope; cancelling it in onDestroy cancels any
     * coroutine launched on this scope that is still running.
     */
    private val job by lazy { Job() }
    /**
     * Coroutines started through this scope run on the main thread unless another dispatcher is
     * passed, as onStop does.
     */
    override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job


    /**
     * Kept so the receiver is registered at most once and can be unregistered and cleared in
     * onDestroy.
     */
    private var userLoginReceiver: BroadcastReceiver? = null

    /**
     * Handles broadcasts whose action is the app package name followed by
     * ".mini.pro.resp.receiver". It passes the "mini_pro_resp_event" extra to callback and drops
     * null or empty payloads. The code that creates it also registers it; onDestroy only
     * unregisters the instance held in miniProRespReceiver.
     */
    class MiniProRespReceiver(private val callback: ((json: String) -> Unit)) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {

                // The expected action is rebuilt from the package name on each delivery, so for
                // package "a.b" only "a.b.mini.pro.resp.receiver" matches.
                if (action == String.format("%s.mini.pro.resp.receiver", AppContextHolder.getAppContext().packageName)) {
                    val json = getStringExtra("mini_pro_resp_event")
                    if (json?.isNotEmpty() == true) {
                        callback.invoke(json)
                    }
                }
            }
        }
    }

    /**
     * Whatever receiver is assigned here is unregistered from LocalBroadcastManager in onDestroy,
     * so it has to have been registered there.
     */
    var miniProRespReceiver: MiniProRespReceiver? = null

    /**
     * Called on every onPause, before the soft keyboard is hidden.
     */
    var onPauseCallback: (() -> Unit)? = null

    /**
     * Both callbacks receive every result, first then second, so each has to filter by requestCode
     * itself.
     */
    var activityResultCallback: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null
    var activityResultCallbackSecond: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null

    /**
     * Subclasses may override this; when it returns true, onResume creates or refreshes the coupon
     * banner.
     */
    open fun isMainActivity(): Boolean {
        // Compared by name: the framework does not link against the app's home screen class.
        return javaClass.name == "cn.telleto.android.digitize.module.home.ui.MainActivity"
    }


    /**
     * 页面统计
     */
    private var lastPageStartTime = 0L
    /**
     * Set only through recordPageSwitch. While it is null or empty no duration label is recorded,
     * although addPageDuration2DB still writes the database row.
     */
    var currentPageName: String? = null
        private set

    /**
     * 初始化悬浮播放 view
     */
    fun initFloatingMediaView() {
        // Three checks must pass before any view is created: protocol agreement, floating view
        // support, and the shared player being in background mode.
        if (!WelderexAppEnvApi.isAgreeWelderexProtocol()) {
            WelderexLogApi.dLog("${TAG}->isAgreeWelderexProtocol(false)")
            return
        }
        if (!WelderexAppEnvApi.isSupportFloatingMediaPlayView()) {
            WelderexLogApi.dLog("${TAG}->isSupportFloatingMediaPlayView(false)")
            return
        }
        // Double-checked creation of the shared MediaHolder, so concurrent callers end up with a
        // single instance; the !! on the next line relies on this.
        if (MediaHolder.instance == null) {
            synchronized(MediaHolder::class.java) {
                if (MediaHolder.instance == null) {
                    MediaHolder.instance = MediaHolder()
                }
            }
        }
        val appMediaPlayMode = MediaHolder.instance!!.playMode
        if (appMediaPlayMode != AppMediaPlayMode.MEDIA_PLAY_MODE_BACKGROUND) {
            WelderexLogApi.dLog("${TAG}->showFloatingMediaPlayView() appMediaPlayMode not MEDIA_PLAY_MODE_BACKGROUND")
            return
        }
        val action = intent.action
        // When the activity was started with the lesson media play action, no floating view is
        // attached.
        if (action != "action.dict.lesson.media.play") {
            // An existing instance is reused. It is added hidden, and onResume later positions it
            // and fills it with the current media info.
            if (null == floatingMediaView) {
                floatingMediaView = AppFloatingMediaPlayView(this)
            }
            (window.decorView as? ViewGroup)?.apply {
                addView(floatingMediaView)
            }
            floatingMediaView?.isVisible = false
        }
    }

    /**
     * One-shot callbacks: onRequestPermissionsResult invokes the matching one and then clears only
     * that one, leaving the other in place.
     */
    var permissionGrantedCallback: (() -> Unit)? = null
    var permissionDeniedCallback: (() -> Unit)? = null


    /**
     * 限时购买view
     */
    private var limitedTimeView: CouponBannerView? = null


    /**
     * 悬浮播放
     */
    private var floatingMediaView: AppFloatingMediaPlayView? = null

    /**
     * Delegates to WelderexAppUiApi with the support fragment manager and a null last argument.
     */
    fun addFragment(fragmentId: Int, fragment: Fragment) {
        WelderexAppUiApi.addFragment(supportFragmentManager, fragmentId, fragment, null)
    }


    /**
     * Only the first callback takes effect. Later calls are ignored while a receiver exists, so
     * the callback cannot be replaced until onDestroy clears the receiver.
     */
    fun addUserLoginListener(callback: ((isLogin: Boolean) -> Unit)?) {
        if (null == userLoginReceiver) {
            userLoginReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    intent?.run {

                        if (action == String.format(
                                "%s.account.status.receiver",
                                AppContextHolder.getAppContext().packageName
                            )
                        ) {
                            // A broadcast without the extra is treated as logged out.
                            val isLogin = getBooleanExtra("user_is_login", false)
                            callback?.invoke(isLogin)
                        }
                    }
                }
            }
            userLoginReceiver?.run {
                val intentFilter = IntentFilter()
                intentFilter.addAction(
                    String.format(
                        "%s.account.status.receiver",
                        AppContextHolder.getAppContext().packageName
                    )
                )
                // Registered with LocalBroadcastManager, so only broadcasts sent through it inside
                // this process reach the callback.
                LocalBroadcastManager.getInstance(this@AppDispatcherActivity).registerReceiver(
                    this,
                    intentFilter
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        WelderexLogApi.nLog("${javaClass.name}->onActivityResult() requestCode=$requestCode resultCode=$resultCode")
        activityResultCallback?.invoke(requestCode, resultCode, data)
        activityResultCallbackSecond?.invoke(requestCode, resultCode, data)

    }

    /**
     * The floating view and the banner recompute their positions only when they are currently
     * visible. onAppConfigurationChanged is not called from here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        floatingMediaView?.run {
            if (isVisible) {
                relocation()
            }
        }
        limitedTimeView?.run {
            if (isVisible) {
                refreshLocation()
            }
        }

    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun onAppConfigurationChanged(configuration: Configuration) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hardware volume keys adjust the music stream while this activity is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
        initFloatingMediaView()
        WelderexLogApi.debug(TAG, "intent action=${intent?.action}")
        // A non-null savedInstanceState means the activity is being recreated. Unless the action
        // is one of the two home actions, the app is restarted from its launch intent with
        // CLEAR_TOP and NEW_TASK, and this instance finishes.
        if (null != savedInstanceState) {
            WelderexLogApi.nLog("[LIFECYCLE]=${javaClass.simpleName} --> activity rebuild() action=${intent.action}")
            //首页特殊处理
            if (intent.action != "action.dict.home" && intent.action != "action.dict.home.pad") {
                val launchIntent =
                    packageManager.getLaunchIntentForPackage(packageName)
                launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(launchIntent)
                finish()
            }
        }
        // While the activity is at least STARTED, window layout info is collected into
        // LayoutInfoCollector. repeatOnLifecycle stops the collection on stop and restarts it on
        // the next start.
        lifecycleScope.launch(Dispatchers.Main) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(this@AppDispatcherActivity)
                    .windowLayoutInfo(this@AppDispatcherActivity)
                    .collect(LayoutInfoCollector(this@AppDispatcherActivity))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        userLoginReceiver?.run {
            val instance = LocalBroadcastManager.getInstance(this@AppDispatcherActivity)
            instance.unregisterReceiver(this)
            userLoginReceiver = null
        }

        miniProRespReceiver?.run {
            val instance = LocalBroadcastManager.getInstance(this@AppDispatcherActivity)
            instance.unregisterReceiver(this)
            miniProRespReceiver = null
        }

        // Hides the floating view and drops its pending hide runnable so that nothing runs against
        // it after destruction.
        floatingMediaView?.run {
            isVisible = false
            removeCallbacks(hideRunnable)
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseCallback?.invoke()
        WelderexAppKeyboardApi.hideKeyboard(currentFocus)
        // Releases the shared player's video delegate only if it is still this view's delegate, so
        // a delegate already claimed by another activity is left alone.
        floatingMediaView?.run {
            isForeground = false
            removeCallbacks(hideRunnable)
            if (MediaHolderProvider.obtain().videoViewDelegate === mediaDelegate) {
                MediaHolderProvider.obtain().videoViewDelegate = null
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // WelderexAppUiApi.cancel() is posted to the UI thread for every permission result,
        // whether granted or denied.
        runOnUiThread {
            WelderexAppUiApi.cancel()
        }

        // Only the first entry decides the outcome. For example, if camera and audio are requested
        // together and camera is granted but audio refused, the grant path runs. An empty result
        // counts as denied.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // permission denied, boo! Disable the
            // functionality that depends on this permission.
            permissionDeniedCallback?.invoke()
            permissionDeniedCallback = null
            // Request code 1001 shows the audio input message, 1003 shows the camera message, and
            // any other code shows a generic prompt.
            when (requestCode) {
                1001 -> WelderexAppUiApi.showToast(StringRes.need_audio_input_rule)
                1003 -> WelderexAppUiApi.showToast(StringRes.need_camera_rule)
                else -> WelderexAppUiApi.showToast(StringRes.permission_ask_message)
            }
            if (permissions.isEmpty()) {
                return
            }
            val deviceType = WelderexAppUiApi.deviceType
            // On phones and tablets, when the system will no longer show a rationale for the first
            // permission, the user is sent to the permission settings page.
            if ((deviceType == AppDeviceType.DEVICE_TYPE_PHONE.value
                        || deviceType == AppDeviceType.DEVICE_TYPE_TABLET.value)
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this, permissions[0]
                )
            ) {
                // user check "does not remind and refuse"
                // means this.user.dialog will never be shown, goto permission manager page
                PermissionPageLauncher.openPermissionSettings(this)
            }
            WelderexLogApi.uLog("onRefuse permission: ${permissions.contentToString()}")
            return
        }

        permissionGrantedCallback?.invoke()
        permissionGrantedCallback = null

    }

    override fun onResume() {
        super.onResume()
        // Start of the timing interval that both addPageDuration2DB and recordPageSwitch measure
        // from.
        lastPageStartTime = System.currentTimeMillis()

        val appMediaPlayMode = MediaHolderProvider.obtain().playMode
        if (appMediaPlayMode != AppMediaPlayMode.MEDIA_PLAY_MODE_BACKGROUND) {
            WelderexLogApi.dLog("${TAG}->relocationFloatingMediaView() appMediaPlayMode not MEDIA_PLAY_MODE_BACKGROUND")

        } else {
            if (null == floatingMediaView) {
                initFloatingMediaView()
            }
            floatingMediaView?.apply {
                WelderexLogApi.error(TAG, "relocationFloatingMediaView()")
                try {
                    // A saved StudyTag position is applied only when either coordinate is
                    // positive; otherwise the view keeps its current position.
                    if (StudyTag.getInstance().x > 0 || StudyTag.getInstance().y > 0) {
                        x = StudyTag.getInstance().x
                        y = StudyTag.getInstance().y
                    }
                    isForeground = true
                    // Claims the shared player's video delegate for this view; onPause releases it
                    // only if no one has replaced it since.
                    MediaHolderProvider.obtain().videoViewDelegate = mediaDelegate
                    val mediaInfo = MediaHolderProvider.obtain().mediaInfo
                    // With no current media the view stays hidden. Otherwise, media that is
                    // playing is paused before the view shows its info.
                    if (null == mediaInfo) {
                        isVisible = false
                        removeCallbacks(hideRunnable)
                    } else {
                        if (MediaHolderProvider.obtain().isPlaying) {
                            mediaDelegate.pause()
                        }
                        mediaDelegate.updatePlayInfo(mediaInfo)
                    }
                } catch (e: Throwable) {
                    // Any error while restoring the view is logged and swallowed, so onResume
                    // continues to the banner step.
                    WelderexLogApi.exception(TAG, e)
                }
            }
        }
        // The banner is created once per activity instance and later resumes only refresh it. If
        // adding it to the decor view throws, it is still stored, so it is never re-added.
        if (isMainActivity()) {
            if (limitedTimeView == null) {
                WelderexLogApi.nLog("[limit-time] showLimitedTimePurchaseView() activity=$this")
                val purchaseView = CouponBannerView(this)
                (window.decorView as? ViewGroup)?.let { decorView ->
                    try {
                        decorView.addView(purchaseView)
                    } catch (e: Throwable) {
                        WelderexLogApi.exception(PromotionConstants.TAG, e)
                    }
                }
                limitedTimeView = purchaseView
            } else {
                limitedTimeView?.refresh()
            }
        }

    }


    /**
     * Runs from onStop on an IO coroutine and skips when no start time was recorded or the clock
     * did not advance. For example, a start at 10000 ms and a stop at 12300 ms give 2300, which is
     * added to the day's row, and the label "name_3", because 2.3 seconds is rounded up.
     */
    open fun addPageDuration2DB() {
        val current = System.currentTimeMillis()
        val duration = current - lastPageStartTime
        if (duration > 0 && lastPageStartTime > 0) {

            WelderexLogApi.debug(TAG, "addDailyPageDuration() duration=$duration time=${System.currentTimeMillis()}")
            val pageDurationDao = PageDurationDaoHolder.dao
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            val state = 2
            // 累加当天的页面时长，无记录时插入
            synchronized(pageDurationDao) {
                if (duration > 0) {
                    try {
                        // The day key is getZeroTime() divided by 1000. Rows are keyed by uid,
                        // this value and type 0, so the update path adds to one row per user per
                        // day.
                        val zeroTime = WelderexAppEnvApi.getZeroTime() / 1000
                        val database = DatabaseProvider.getDatabase(true)
                        val cursor = database?.rawQuery(
                            "select * from table_page_during_info where uid=? and zero_time=? and type=?;",
                            arrayOf(uid, zeroTime.toString(), 0.toString())
                        )
                        // If a row exists, duration is added to its stored total and modify_time
                        // and state are refreshed; otherwise a new row is written. The cursor is
                        // closed on both paths before the write.
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            WelderexAppDBApi.closeCursor(cursor)
                            database?.execSQL(
                                "update table_page_during_info set duration=duration+?, modify_time=?, state=? where uid=? and zero_time=? and type=?;",
                                arrayOf<Any?>(duration, WelderexAppEnvApi.getTs(), state, uid, zeroTime, 0)
                            )
                        } else {
                            WelderexAppDBApi.closeCursor(cursor)
                            database?.execSQL(
                                "replace into table_page_during_info(uid,zero_time,duration,state,modify_time,type) values (?,?,?,?,?,?);",
                                arrayOf<Any?>(uid, zeroTime, duration, state, WelderexAppEnvApi.getTs(), 0)
                            )
                        }
                    } catch (e: Exception) {
                        // Database errors are logged and not rethrown, so the statistic label
                        // below is still recorded even when the write fails.
                        WelderexLogApi.exception(PageDurationDao.getTag(), e)
                    }
                }
            }

            if (!currentPageName.isNullOrEmpty()) {
                val param = "${currentPageName}_${ceil(duration / 1000.0).toInt()}"
                StatisticLabelRecorder.recordPageDuration(param)
            }
        }
    }

    /**
     * Records "name_seconds" for the sub-page that just ended, then starts a new interval under
     * pageName. The first call has no previous name, so it only starts timing. Because it resets
     * lastPageStartTime, the next addPageDuration2DB counts only from this switch.
     */
    fun recordPageSwitch(pageName: String) {
        val current = System.currentTimeMillis()
        val duration = current - lastPageStartTime
        if (duration > 0 && lastPageStartTime > 0) {
            if (!currentPageName.isNullOrEmpty()) {
                val param = "${currentPageName}_${ceil(duration / 1000.0).toInt()}"
                StatisticLabelRecorder.recordPageDuration(param)

            }
        }
        lastPageStartTime = System.currentTimeMillis()
        currentPageName = pageName
    }

    override fun onStop() {
        super.onStop()
        // Moves the database write off the main thread, using this activity's own scope.
        launch(Dispatchers.IO) {
            addPageDuration2DB()
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key interaction restarts a 500 ms delay, after which the floating view's
        // hideRunnable runs.
        floatingMediaView?.apply {
            removeCallbacks(hideRunnable)
            postDelayed(hideRunnable, 500)
        }
    }

    companion object {
        const val defaultZero = 0
        /**
         * Looks up the container by id, which is null if the activity's layout lacks it, and
         * passes it to WelderexAppUiApi.switchFragment with the given tag, back stack flag and
         * callback, plus false as the last argument.
         */
        fun switchFragmentWithCallback(
            activity: AppDispatcherActivity,
            containerId: Int,
            fragment: Fragment,
            tag: String?,
            addToBackStack: Boolean = false,
            callback: ((isReplace: Boolean) -> Unit)? = null
        ) {
            val container: ViewGroup? = activity.findViewById(containerId)
            WelderexAppUiApi.switchFragment(
                activity.supportFragmentManager,
                container,
                fragment,
                tag,
                addToBackStack,
                callback,
                false
            )
        }

        /**
         * Same path as switchFragmentWithCallback, but with no tag and no callback.
         */
        fun switchFragment(
            activity: AppDispatcherActivity,
            containerId: Int,
            fragment: Fragment,
            addToBackStack: Boolean = false
        ) {
            val container: ViewGroup? = activity.findViewById(containerId)
            WelderexAppUiApi.switchFragment(
                activity.supportFragmentManager,
                container,
                fragment,
                null,
                addToBackStack,
                null,
                false
            )
        }
    }

}
