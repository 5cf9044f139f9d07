/*
 * Keeps a snapshot of the current window and device posture as a DeviceInfo and derives a
 * DeviceMode from it, publishing both through StateFlows. One shared instance comes from
 * getInstance and observes the lifecycle of the first owner passed in. On each ON_RESUME it starts
 * collecting window layout info into an AdaptiveLayoutCollector, re-registers a
 * ConfigChangeListener for component callbacks and calls refresh, which rebuilds the snapshot and
 * reapplies the mode. ON_STOP cancels both jobs and unregisters the listener, and ON_DESTROY does
 * the same and also clears the shared instance. Mode resolution checks window mode first, then the
 * fold state, then a 600dp width threshold.
 */
package cn.telleto.android.digitize.module.home.state

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowMetricsCalculator
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AdaptiveLayoutCollector
import welderex.hub.ConfigChangeListener
import welderex.hub.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Only getInstance calls this constructor, so at most one manager is live at a time.
 */
class DeviceStateManager private constructor(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : LifecycleEventObserver {

    /**
     * All work launched here runs on the main thread. Only the child jobs are ever cancelled,
     * never the scope itself.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Holds the layout-info collection so that any running collector can be cancelled before a new
     * one starts.
     */
    private var windowInfoJob: Job? = null
    private var configJob: Job? = null
    /**
     * The registered listener is kept so that the same object can be passed to
     * unregisterComponentCallbacks later.
     */
    private var configListener: ConfigChangeListener? = null

    /**
     * Stays PHONE until initialize or applyMode writes a resolved mode.
     */
    private val _modeFlow = MutableStateFlow(DeviceMode.PHONE)
    val modeFlow: StateFlow<DeviceMode> = _modeFlow.asStateFlow()

    // read by AdaptiveLayoutCollector (the Java collector of the fold state)
    val _infoFlow = MutableStateFlow<DeviceInfo?>(null)
    /**
     * Null until initialize or refresh stores a snapshot. getSplitRatio treats null as the
     * non-foldable case.
     */
    val infoFlow: StateFlow<DeviceInfo?> = _infoFlow.asStateFlow()

    /**
     * Last mode written by applyMode. initialize does not set it, so the first applyMode after
     * initialize logs a change from null even when the mode is the same; the StateFlow emits
     * nothing for an equal value.
     */
    private var currentMode: DeviceMode? = null
    /**
     * Set once and never reset, because ON_DESTROY drops the whole instance instead.
     */
    private var initialized = false

    init {
        WelderexLogApi.nLog("DeviceStateManager: DeviceStateManager init开始")
        // addObserver replays the events up to the owner's current state. If the owner is already
        // resumed, ON_RESUME runs during construction and starts the listeners at once.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    companion object {
        enum class DeviceMode {
            PHONE,
            TABLET,
            FOLDABLE_EXPANDED,
            FOLDABLE_COLLAPSED,
            WINDOW_MODE
        }

        /**
         * Volatile together with the synchronized second check makes every thread see the same
         * instance.
         */
        @Volatile
        private var instance: DeviceStateManager? = null

        /**
         * The arguments are only used when no instance exists; later calls return the existing
         * manager and ignore them.
         */
        fun getInstance(context: Context, lifecycleOwner: LifecycleOwner): DeviceStateManager {
            return instance ?: synchronized(this) {
                instance ?: DeviceStateManager(context, lifecycleOwner).also { instance = it }
            }
        }

        /**
         * Example: isWindowMode false, isFoldable true, isFolded null and 700dp wide gives
         * FOLDABLE_EXPANDED. A non-foldable device 599dp wide gives PHONE.
         */
        private fun resolveMode(info: DeviceInfo): DeviceMode {
            val screenWidthDp = info.screenWidthDp

            if (info.isWindowMode) {
                return DeviceMode.WINDOW_MODE
            }

            if (info.isFoldable) {
                return when (info.isFolded) {
                    true -> DeviceMode.FOLDABLE_COLLAPSED
                    false -> DeviceMode.FOLDABLE_EXPANDED
                    // createInitialState and refresh always leave isFolded null, so their
                    // snapshots land here and are decided by width alone.
                    null -> {
                        if (screenWidthDp >= 600) DeviceMode.FOLDABLE_EXPANDED else DeviceMode.FOLDABLE_COLLAPSED
                    }
                }
            }

            return if (screenWidthDp >= 600) DeviceMode.TABLET else DeviceMode.PHONE
        }

        /**
         * Compares lowercase Build.MANUFACTURER and Build.MODEL substrings against a fixed list.
         * The result depends only on build constants, so it does not change between calls.
         */
        private fun isFoldableDevice(): Boolean {
            val manufacturer = Build.MANUFACTURER.lowercase()
            val model = Build.MODEL.lowercase()

            WelderexLogApi.nLog("DeviceStateManager: 检测折叠屏 - manufacturer=$manufacturer, model=$model")

            val isFoldable = (manufacturer.contains("samsung") && (model.contains("fold") || model.contains("flip"))) ||
                (manufacturer.contains("huawei") && (model.contains("mate") || model.contains("pocket") || model.contains("fold"))) ||
                (manufacturer.contains("google") && model.contains("pixel") && (model.contains("fold") || model.contains("tabl"))) ||
                ((manufacturer.contains("xiaomi") || manufacturer.contains("redmi")) && (model.contains("fold") || model.contains("mix"))) ||
                ((manufacturer.contains("oppo") || manufacturer.contains("oneplus")) && (model.contains("fold") || model.contains("find"))) ||
                ((manufacturer.contains("vivo") || manufacturer.contains("iqoo")) && (model.contains("fold") || model.contains("x flip"))) ||
                model.contains("fold") || model.contains("flip") || model.contains("flex")

            WelderexLogApi.nLog("DeviceStateManager: 检测折叠屏结果 - isFoldable=$isFoldable")
            return isFoldable
        }
    }

    /**
     * Writes to the flow only when the resolved mode differs from currentMode, so repeated
     * identical snapshots log nothing.
     */
    fun applyMode(info: DeviceInfo) {
        val mode = resolveMode(info)
        if (currentMode != mode) {
            WelderexLogApi.nLog(
                "DeviceStateManager: ★★★ 模式变化: $currentMode -> $mode, " +
                    "isFoldable=${info.isFoldable}, screenWidthDp=${info.screenWidthDp}"
            )
            currentMode = mode
            _modeFlow.value = mode
        }
    }

    // 窗口尺寸小于屏幕尺寸的 90% 时视为窗口模式
    private fun isWindowMode(): Boolean {
        // Below API 30 the window is never treated as a window mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false
        }

        try {
            val wmc = WindowMetricsCalculator.getOrCreate()
            val metrics = wmc.computeCurrentWindowMetrics(context)
            val windowBounds = metrics.bounds
            // Compares the window bounds with the display metrics in pixels. Example: a 1080x2400
            // display and a 1080x1200 window give widthRatio 1.0 and heightRatio 0.5, so the
            // result is true.
            val displayBounds = Rect(
                0,
                0,
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels
            )

            val widthRatio = windowBounds.width().toFloat() / displayBounds.width()
            val heightRatio = windowBounds.height().toFloat() / displayBounds.height()

            return widthRatio < 0.9f || heightRatio < 0.9f
        } catch (e: Exception) {
            // On any failure the window is treated as full screen.
            WelderexLogApi.exception("DeviceStateManager: 窗口模式检测失败", e)
            return false
        }
    }

    /**
     * On API 30+ this reads the current window bounds and falls back to the display metrics height
     * if that fails. Older versions read the default display size instead.
     */
    private fun getWindowHeight(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val wmc = WindowMetricsCalculator.getOrCreate()
                val metrics = wmc.computeCurrentWindowMetrics(context)
                return metrics.bounds.height()
            } catch (e: Exception) {
                WelderexLogApi.exception("DeviceStateManager: WindowMetrics获取失败，使用备选方案", e)
                return context.resources.displayMetrics.heightPixels
            }
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

    /**
     * Same approach as getWindowHeight but for the width. It is public and also used for the
     * logged width in createInitialState.
     */
    fun getWindowWidth(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val wmc = WindowMetricsCalculator.getOrCreate()
                val metrics = wmc.computeCurrentWindowMetrics(context)
                return metrics.bounds.width()
            } catch (e: Exception) {
                WelderexLogApi.exception("DeviceStateManager: WindowMetrics获取失败，使用备选方案", e)
                return context.resources.displayMetrics.widthPixels
            }
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * Pixel sizes come from the window, while dp sizes come from the resources configuration. The
     * fold fields stay null because no layout info has been read at this point.
     */
    fun createInitialState(): DeviceInfo {
        val config = context.resources.configuration
        val actualWidth = getWindowWidth()

        WelderexLogApi.nLog(
            "DeviceStateManager: 初始配置 - accurateWidth=$actualWidth, " +
                "screenWidthDp=${config.screenWidthDp}"
        )

        return DeviceInfo(
            screenWidthPx = actualWidth,
            screenHeightPx = getWindowHeight(),
            screenWidthDp = config.screenWidthDp,
            screenHeightDp = config.screenHeightDp,
            isFolded = null,
            foldBounds = null,
            hingeAngle = null,
            isWindowMode = isWindowMode(),
            isFoldable = isFoldableDevice()
        )
    }

    // 折叠屏展开时左右等分，其余情况使用 0.4
    fun getSplitRatio(): Float {
        // Example: a stored foldable snapshot with isFolded false returns 0.5. A null snapshot or
        // an isFolded value of null returns 0.4.
        val info = _infoFlow.value ?: return 0.4f
        if (info.isFoldable && info.isFolded == false) {
            return 0.5f
        }
        return 0.4f
    }

    @Synchronized
    fun initialize() {
        // Synchronized with this flag, only the first call builds the initial state; later calls
        // return at once.
        if (initialized) return
        initialized = true

        val initialState = createInitialState()
        val mode = resolveMode(initialState)
        WelderexLogApi.nLog("DeviceStateManager: 初始化状态 - mode=$mode")

        _modeFlow.value = mode
        _infoFlow.value = initialState
    }

    fun refresh() {
        WelderexLogApi.nLog("DeviceStateManager: 手动刷新状态")
        // Reuses the foldable flag already stored so that detection runs only when there is no
        // snapshot yet.
        val wasFoldable = _infoFlow.value?.isFoldable ?: isFoldableDevice()

        val config = context.resources.configuration
        val newInfo = DeviceInfo(
            screenWidthPx = getWindowWidth(),
            screenHeightPx = getWindowHeight(),
            screenWidthDp = config.screenWidthDp,
            screenHeightDp = config.screenHeightDp,
            isFolded = null,
            foldBounds = null,
            hingeAngle = null,
            isWindowMode = isWindowMode(),
            isFoldable = wasFoldable
        )

        // The info is stored before applyMode so that a collector reacting to a mode change reads
        // the new snapshot.
        _infoFlow.value = newInfo
        applyMode(newInfo)

        // Restarts the layout-info collection so that it follows the rebuilt snapshot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInfoJob?.cancel()
            startWindowInfoListener()
        }
    }

    private fun startWindowInfoListener() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            WelderexLogApi.nLog("DeviceStateManager: API级别低于30，跳过WindowInfo监听")
            return
        }
        windowInfoJob?.cancel()
        // collect suspends until the job is cancelled. If an exception escapes, collection stops
        // until the next refresh or resume.
        windowInfoJob = scope.launch {
            try {
                WindowInfoTracker.getOrCreate(context)
                    .windowLayoutInfo(context)
                    .collect(AdaptiveLayoutCollector(this@DeviceStateManager, 1))
            } catch (e: Exception) {
                WelderexLogApi.exception("DeviceStateManager: WindowInfo监听异常", e)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                WelderexLogApi.nLog("DeviceStateManager: onCreate")
            }
            Lifecycle.Event.ON_START -> {
                WelderexLogApi.nLog("DeviceStateManager: onStart")
            }
            Lifecycle.Event.ON_RESUME -> {
                WelderexLogApi.nLog("DeviceStateManager: onResume - 启动监听")
                startWindowInfoListener()

                configJob?.cancel()
                // Dispatchers.Main dispatches this launch later, so refresh below runs before the
                // new listener is registered. Any previous listener is removed first so that only
                // one stays registered.
                configJob = scope.launch {
                    configListener?.let { context.unregisterComponentCallbacks(it) }
                    configListener = ConfigChangeListener(this@DeviceStateManager, 0).also {
                        context.registerComponentCallbacks(it)
                    }
                }

                // Rebuilds the snapshot on every resume, because the window may have changed while
                // the owner was paused or stopped.
                refresh()
            }
            Lifecycle.Event.ON_PAUSE -> {
                WelderexLogApi.nLog("DeviceStateManager: onPause")
            }
            Lifecycle.Event.ON_STOP -> {
                WelderexLogApi.nLog("DeviceStateManager: onStop - 停止监听")
                // Stopping drops both jobs and the listener; the next ON_RESUME recreates them.
                windowInfoJob?.cancel()
                windowInfoJob = null
                configJob?.cancel()
                configJob = null
                configListener?.let { context.unregisterComponentCallbacks(it) }
                configListener = null
            }
            Lifecycle.Event.ON_DESTROY -> {
                WelderexLogApi.nLog("DeviceStateManager: onDestroy - 清理资源")
                windowInfoJob?.cancel()
                windowInfoJob = null
                configJob?.cancel()
                configJob = null
                configListener?.let { context.unregisterComponentCallbacks(it) }
                configListener = null
                // Clearing the instance makes the next getInstance build a new manager bound to
                // the context and owner it is given.
                instance = null
            }
            else -> {}
        }
    }
}
