package com.welderex.framework.repo.system

/** Log tag of the system helpers. */
object SystemLog {
    @JvmField
    val tag: Lazy<String> = lazy { "AppSystem" }
}
