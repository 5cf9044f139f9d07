package welderex.hub

import android.app.Activity
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the window layout of an activity (fold and hinge changes on foldable devices). When the
 * folding state changes, the activity's configuration handling runs again with its current
 * configuration, so views it places by window size (floating player, coupon banner) move.
 */
class LayoutInfoCollector(private val activity: Activity) : FlowCollector<WindowLayoutInfo> {

    private var lastState: FoldingFeature.State? = null
    private var received = false

    override suspend fun emit(value: WindowLayoutInfo) {
        val folding = value.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
        val state = folding?.state
        // The first emission reports the layout the activity started with; only changes after it
        // need the views moved.
        if (received && state != lastState && !activity.isFinishing && !activity.isDestroyed) {
            WelderexLogApi.nLog("${activity.javaClass.simpleName}: window layout changed, folding state=$state")
            activity.onConfigurationChanged(activity.resources.configuration)
        }
        received = true
        lastState = state
    }
}
