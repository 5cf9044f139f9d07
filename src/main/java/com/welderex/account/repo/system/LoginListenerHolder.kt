package com.welderex.account.repo.system

/**
 * The listener of a third-party sign-in in progress (set by the sign-in SDK stand-ins' callers).
 */
object LoginListenerHolder {
    @JvmField
    var listener: Any? = null
}
