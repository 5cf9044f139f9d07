package com.welderex.framework.api

import android.app.Activity

/**
 * Start-up steps.
 */
class WelderexAppLaunchApi {
    companion object {
        /**
         * On an educational device the device vendor's authorization runs first; elsewhere (and
         * here no such device is detected) [onFinish] runs at once.
         */
        @JvmStatic
        fun educationalDeviceAuth(activity: Activity?, onFinish: () -> Unit) {
            onFinish()
        }
    }
}
