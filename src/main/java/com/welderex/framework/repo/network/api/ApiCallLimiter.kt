package com.welderex.framework.repo.network.api

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the app from calling one server API too often: at most [MAX_CALLS] recorded calls of the
 * same API (URL without query) within [WINDOW_MILLIS].
 */
object ApiCallLimiter {
    const val MAX_CALLS = 20
    const val WINDOW_MILLIS = 60_000L

    private val calls = ConcurrentHashMap<String, ArrayDeque<Long>>()

    private fun keyOf(url: String): String = url.substringBefore('?')

    /** True when the API of [url] may be called now. */
    @JvmStatic
    fun onApiCallLimitedCheck(url: String): Boolean {
        val list = calls[keyOf(url)] ?: return true
        synchronized(list) {
            val now = System.currentTimeMillis()
            while (list.isNotEmpty() && now - list.first() > WINDOW_MILLIS) list.removeFirst()
            return list.size < MAX_CALLS
        }
    }

    @JvmStatic
    fun checkCallLimit(url: String): Boolean = onApiCallLimitedCheck(url)

    /** Records a call of the API of [url]. */
    @JvmStatic
    fun onApiCalled(url: String) {
        val list = calls.getOrPut(keyOf(url)) { ArrayDeque() }
        synchronized(list) { list.addLast(System.currentTimeMillis()) }
    }

    @JvmStatic
    fun recordCall(url: String) = onApiCalled(url)

    @JvmStatic
    fun onApiCallSucceeded(url: String) = onApiCalled(url)

    @JvmStatic
    fun onApiCallSuccess(url: String) = onApiCalled(url)

    @JvmStatic
    fun onApiCallFinished(url: String) = onApiCalled(url)
}
