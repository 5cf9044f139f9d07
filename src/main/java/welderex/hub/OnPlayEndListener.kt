package welderex.hub

/** Told when an audio view's playback has finished. */
fun interface OnPlayEndListener {
    fun onPlayEnd()
}
