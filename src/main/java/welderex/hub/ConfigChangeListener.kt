package welderex.hub

import android.content.ComponentCallbacks
import android.content.res.Configuration
import cn.telleto.android.digitize.module.home.state.DeviceStateManager

/**
 * The configuration listener DeviceStateManager registers while resumed ([kind] 0): a changed
 * configuration (rotation, window resize, fold) makes the manager read the device state again.
 */
class ConfigChangeListener(private val manager: DeviceStateManager, private val kind: Int) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (kind == 0) {
            manager.refresh()
        }
    }

    override fun onLowMemory() {
    }
}
