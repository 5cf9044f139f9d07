package welderex.hub

import com.welderex.log.api.WelderexLogApi

/** Log line helpers: a label and a value joined into one line, written through the log API. */
object LogHelper {
    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        WelderexLogApi.error(tag, msg)
    }

    @JvmStatic
    fun logCount(label: String, count: Int, log: WelderexLogApi, tag: String?) {
        log.debug(tag, label + count)
    }

    @JvmStatic
    fun logWithValue(label: String, value: Any?, log: WelderexLogApi, tag: String?) {
        log.debug(tag, label + value)
    }

    @JvmStatic
    fun log(label: String, value: Any?, log: WelderexLogApi, tag: String?) {
        log.debug(tag, label + value)
    }
}
