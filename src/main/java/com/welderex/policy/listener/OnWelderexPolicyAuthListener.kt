package com.welderex.policy.listener

/**
 * The answer of the user to the agreement / privacy policy dialog.
 */
fun interface OnWelderexPolicyAuthListener {
    /** The user agreed ([agreed] true) or the dialog ended without agreement. */
    fun onAgreeProtocol(agreed: Boolean)

    /** The user refused; true when the app may go on (the dialog closes). */
    fun onRejectProtocol(): Boolean = true
}
