package com.welderex.framework.repo.system

/** Log tag of the app's dispatcher threads. */
object AppDispatcher {
    @JvmField
    val tag: Lazy<String> = lazy { "AppDispatcher" }
}
