package cn.telleto.android.digitize.repo.network

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

/**
 * 校准本地时间: when the server says the local clock is too far off (state -1), the app's clock
 * is set from the server time of the reply (seconds, or milliseconds when that large).
 */
object ServerTimeCalibrator {
    @JvmStatic
    fun calibrate(serverTime: String?) {
        val value = serverTime?.trim()?.toLongOrNull() ?: return
        if (value <= 0) return
        val millis = if (value < 100_000_000_000L) value * 1000 else value
        WelderexAppEnvApi.setServertime(millis)
        WelderexLogApi.nLog("calibrate() servertime=$value")
    }
}

/**
 * The same clock calibration, under the name the collection code uses.
 */
object TimeCalibrator {
    @JvmStatic
    fun calibrate(serverTime: String?) = ServerTimeCalibrator.calibrate(serverTime)
}

/**
 * The same clock calibration, under the name the game pages use.
 */
object ServerTimeApi {
    @JvmStatic
    fun calibrate(serverTime: String?) = ServerTimeCalibrator.calibrate(serverTime)
}
