package welderex.hub

import com.welderex.account.ui.WelderexDevicesActivity

/**
 * The remove button of a signed-in device's row: the page removes that device (its client id)
 * at the row's position.
 */
class RemoveDeviceListener(private val activity: WelderexDevicesActivity) : (String, Int) -> Unit {
    override fun invoke(cid: String, position: Int) {
        activity.removeDevice(cid, position)
    }
}
