package welderex.hub

import com.welderex.log.api.WelderexLogApi

/** Reports a caught exception that the caller recovers from: it goes to the app log. */
object ExceptionReporter {

    private const val TAG = "ExceptionReporter"

    @JvmStatic
    fun report(e: Throwable?) {
        WelderexLogApi.exception(TAG, e)
    }
}
