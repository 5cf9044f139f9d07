package com.welderex.log.api

import android.util.Log

/**
 * The maker's log module: every call writes to android.util.Log.
 * n/u/d/e/w/i/f logs are the module's channels (normal, user action, debug, error, warn, info, fatal).
 */
object WelderexLogApi {
    private const val TAG = "WelderexLog"

    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        if (enabled) Log.d(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) = debug(tag, msg)

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        if (enabled) Log.v(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        if (enabled) Log.i(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun exception(tag: String?, e: Throwable?) {
        Log.e(tag ?: TAG, e?.message ?: "exception", e)
    }

    @JvmStatic
    fun exception(tag: String?, e: Throwable?, msg: String?) {
        Log.e(tag ?: TAG, msg ?: (e?.message ?: "exception"), e)
    }

    @JvmStatic
    fun nLog(msg: String?) {
        Log.i("$TAG-N", msg ?: "null")
    }

    @JvmStatic
    fun uLog(msg: String?) {
        Log.i("$TAG-U", msg ?: "null")
    }

    @JvmStatic
    fun dLog(msg: String?) {
        if (enabled) Log.d("$TAG-D", msg ?: "null")
    }

    @JvmStatic
    fun iLog(msg: String?) {
        Log.i("$TAG-I", msg ?: "null")
    }

    @JvmStatic
    fun eLog(msg: String?) {
        Log.e("$TAG-E", msg ?: "null")
    }

    @JvmStatic
    fun wLog(msg: String?) {
        Log.w("$TAG-W", msg ?: "null")
    }

    @JvmStatic
    fun fLog(msg: String?) {
        Log.wtf("$TAG-F", msg ?: "null")
    }

    /**
     * Masks user text before it is logged: keeps the first and last character and hides the rest.
     */
    @JvmStatic
    fun encrypt(text: CharSequence?): String {
        if (text.isNullOrEmpty()) return ""
        if (text.length <= 2) return "*".repeat(text.length)
        return text.first() + "*".repeat(text.length - 2) + text.last()
    }
}
