package welderex.hub

import android.app.Application

/** The application instance; see [AppContextHolder]. */
object ApplicationHolder {
    @JvmStatic
    fun getApplication(): Application = AppContextHolder.getApplication()
}
