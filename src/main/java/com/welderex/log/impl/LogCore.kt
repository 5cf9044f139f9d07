package com.welderex.log.impl

import android.os.Handler
import android.os.HandlerThread

/**
 * The log module's core: one instance, its tag, and the worker thread ("WelderexLogThread") with
 * the handler that log work is posted to, so callers never wait for the log store.
 */
class LogCore private constructor() {

    companion object {
        @JvmField
        val lazyTag: Lazy<String> = lazy { LogCore::class.java.simpleName }

        @JvmField
        val lazyThread: Lazy<HandlerThread> = lazy { HandlerThread("WelderexLogThread").apply { start() } }

        @JvmField
        val lazyHandler: Lazy<Handler> = lazy { Handler(lazyThread.value.looper) }

        @JvmField
        val lazyInstance: Lazy<LogCore> = lazy { LogCore() }
    }
}
