package welderex.hub

/** A page came back to the front; [needReset] asks its host to reset what it shows (the search pad's input panel). */
fun interface ResumeCallback {
    fun onResumed(needReset: Boolean)
}
