package welderex.hub

import com.welderex.log.api.WelderexLogApi

/** Log line helper: a label and a count in one line. */
object HubHelper {
    @JvmStatic
    fun logCount(label: String, count: Int, log: WelderexLogApi, tag: String?) {
        log.debug(tag, label + count)
    }
}
