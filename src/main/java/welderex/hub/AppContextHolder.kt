package welderex.hub

import android.app.Application
import android.content.Context

/**
 * App-wide access to the application instance (set when the application assigns its
 * `instance` through [ApiInitializer]) and to its context.
 */
object AppContextHolder {
    /** The application as a context. */
    @JvmStatic
    @get:JvmName("contextValue")
    val context: Context
        get() = ApiInitializer.getApp()

    /** The application instance. */
    @JvmStatic
    @get:JvmName("instanceValue")
    val instance: Application
        get() = ApiInitializer.getApp()

    @JvmStatic
    fun getContext(): Context = ApiInitializer.getApp()

    @JvmStatic
    fun context(): Context = ApiInitializer.getApp()

    @JvmStatic
    fun get(): Application = ApiInitializer.getApp()

    @JvmStatic
    fun getAppContext(): Context = ApiInitializer.getApp().applicationContext

    @JvmStatic
    fun appContext(): Context = ApiInitializer.getApp().applicationContext

    @JvmStatic
    fun getApp(): Application = ApiInitializer.getApp()

    @JvmStatic
    fun getApplication(): Application = ApiInitializer.getApp()

    @JvmStatic
    fun getInstance(): Application = ApiInitializer.getApp()

    /** The application cast to the type the caller expects. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getPart(): T = ApiInitializer.getApp() as T

    /** Makes sure the application instance has been set; throws otherwise. */
    @JvmStatic
    fun ensureInit() {
        ApiInitializer.ensureInit()
    }

    @JvmStatic
    fun init() = ensureInit()

    @JvmStatic
    fun prepare() = ensureInit()

    /** Nothing is cached here beyond the application itself, which lives as long as the process. */
    @JvmStatic
    fun clear() {
    }
}
