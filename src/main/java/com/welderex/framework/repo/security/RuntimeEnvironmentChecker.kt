package com.welderex.framework.repo.security

import android.os.Debug
import com.welderex.log.api.WelderexLogApi

/**
 * Notes (in the log) when the app runs under a debugger; [lastDetectTime] limits how often it looks.
 */
object RuntimeEnvironmentChecker {
    @JvmField
    var lastDetectTime: Long = 0L

    @JvmStatic
    fun detectRuntimeEnvironment(force: Boolean) {
        lastDetectTime = System.currentTimeMillis()
        if (Debug.isDebuggerConnected()) {
            WelderexLogApi.wLog("[PD] detectRuntimeEnvironment() debugger connected force=$force")
        }
    }
}
