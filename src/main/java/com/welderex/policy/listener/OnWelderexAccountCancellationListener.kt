package com.welderex.policy.listener

/**
 * Told when the account cancellation request went through.
 */
fun interface OnWelderexAccountCancellationListener {
    fun onAccountCancellation()
}
