/*
 * Property delegate that reads and writes one value in the module's private preferences file. It
 * picks the typed getter and setter from the runtime type of the value.
 */
package com.welderex.lib.ocr.api

import android.content.Context
import android.content.SharedPreferences

import com.welderex.framework.base.AppBaseApplication

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * OCR 模块的一项设置，存在模块自己的 SharedPreferences 里，键为 [key]，没存过时读 [default]。
 */
class OcrSharedPreferenceApi<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * The preferences are looked up on every access, so the delegate needs no context of its own.
     */
    private val prefs: SharedPreferences
        get() = AppBaseApplication.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val p = prefs
        // The type comes from default: Boolean, Int, Long and Float use their own getters, and
        // anything else, including a null default, is read as a String.
        return when (default) {
            is Boolean -> p.getBoolean(key, default)
            is Int -> p.getInt(key, default)
            is Long -> p.getLong(key, default)
            is Float -> p.getFloat(key, default)
            else -> p.getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value as String?)
            }
        }.apply()
    }

    companion object {
        const val PREFS_NAME = "welderex_lib_ocr"
    }
}
