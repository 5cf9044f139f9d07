// The app's own helper LogValueHelper, a shrinker-merged helper in the root package (its source was missing; written
// from its caller): logs prefix + value under tag through logApi's debug(tag, message) when it has one,
// else through android.util.Log.

import android.util.Log

object LogValueHelper {
    @JvmStatic
    fun logValue(prefix: String?, value: Any?, logApi: Any?, tag: String?) {
        val message = "$prefix$value"
        if (logApi != null) {
            try {
                val method = logApi.javaClass.getMethod("debug", String::class.java, String::class.java)
                method.invoke(logApi, tag, message)
                return
            } catch (ignored: Exception) {
                // fall back to the platform log
            }
        }
        Log.d(tag, message)
    }
}
