package welderex.hub

/**
 * A speech evaluation engine of the speech module, with the audio-focus control its page hands to
 * the media client.
 */
interface SpeechEvaluator {
    fun getControl(): ShowHideCallback
}
