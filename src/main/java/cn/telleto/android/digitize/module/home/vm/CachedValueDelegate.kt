package cn.telleto.android.digitize.module.home.vm

import welderex.hub.PreferenceDelegate
import kotlin.reflect.KProperty

/**
 * A text kept in the preference key; the first read loads it, later reads use the copy in
 * memory, and an assignment updates both.
 */
class CachedValueDelegate(key: String, defaultValue: String = "") {
    private val preference = PreferenceDelegate(key, defaultValue)
    private var cached: String? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        if (cached == null) cached = preference.getValue(thisRef, property)
        return cached
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        cached = value
        preference.setValue(thisRef, property, value ?: "")
    }
}
