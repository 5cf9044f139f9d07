package com.welderex.log.dao

/** State of the log store: [statusError] once it failed to open (writes are then skipped). */
object LogDaoState {
    @JvmField
    var statusError: Boolean = false

    @JvmField
    val logTag: Lazy<String> = lazy { "LogDao" }
}
