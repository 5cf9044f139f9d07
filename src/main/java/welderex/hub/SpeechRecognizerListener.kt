package welderex.hub

/**
 * Speech recognition events: start and end of speech, partial and final text (with the engine's
 * code), errors by code, and the input volume.
 */
interface SpeechRecognizerListener {
    fun onBeginningOfSpeech()

    fun onEndOfSpeech()

    fun onError(errorCode: Int)

    fun onSpeechPartialResults(partialResult: String?, code: Int?)

    fun onSpeechRecognizerResult(resultsRecognition: String?, code: Int?)

    fun onSpeechVolumeChanged(volume: Double)
}
