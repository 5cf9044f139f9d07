/*
 * Two aliases for the same lookup; both throw IllegalStateException while no application has been
 * set or started.
 */
package welderex.hub

import android.app.Application

/** The application instance; see [AppContextHolder]. */
object AppContextProvider {
    @JvmStatic
    fun get(): Application = AppContextHolder.getApplication()

    @JvmStatic
    fun getApplication(): Application = AppContextHolder.getApplication()
}
