package welderex.hub

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.welderex.framework.base.AppBaseApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for values that are set once at start-up (the application instance among
 * them). Reading before the value is set throws; setting it a second time throws unless
 * [reassignable]. [id] tells the delegated properties apart in messages.
 *
 * The companion gives the app-wide accessors its callers use: the application that was set
 * through such a delegate, its context, and a shared Gson.
 */
class ApiInitializer<T>(private val id: Int, private val reassignable: Boolean) : ReadWriteProperty<Any?, T> {
    private var value: Any? = null
    private var assigned = false

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!assigned) throw IllegalStateException("Property ${property.name} should be initialized before get.")
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (assigned && !reassignable) throw IllegalStateException("Property ${property.name} ($id) already initialized.")
        this.value = value
        assigned = true
        if (value is Application) application = value
    }

    override fun toString(): String =
        "ApiInitializer($id, " + (if (assigned) "value=$value" else "value not initialized yet") + ")"

    companion object {
        @Volatile
        private var application: Application? = null

        private val sharedGson: Gson by lazy { Gson() }

        /**
         * The application instance, once it has been assigned through a delegate (or, before
         * that, once the framework's application has started).
         */
        @JvmStatic
        fun getApp(): Application = application
            ?: runCatching { AppBaseApplication.application }.getOrNull()
            ?: throw IllegalStateException("Application instance is not initialized yet.")

        @JvmStatic
        fun getInstance(): Application = getApp()

        @JvmStatic
        fun getContext(): Context = getApp()

        @JvmStatic
        fun getGson(): Gson = sharedGson

        /** Makes sure the application instance is set; throws otherwise. */
        @JvmStatic
        fun ensureInit() {
            getApp()
        }

        @JvmStatic
        fun ensureInitialized() = ensureInit()

        @JvmStatic
        fun init() = ensureInit()

        @JvmStatic
        fun initialize() = ensureInit()
    }
}
