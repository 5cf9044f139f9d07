package welderex.hub

import com.welderex.framework.api.WelderexAppUiApi

/** Device kind: a tablet is a device whose smallest screen width is at least 600dp. */
class DeviceHelper private constructor() {
    fun isTablet(): Boolean = WelderexAppUiApi.isTabletDevice()

    companion object {
        private val instance = DeviceHelper()

        @JvmStatic
        fun getInstance(): DeviceHelper = instance
    }
}
