package welderex.hub

/**
 * The speech recognition listener (start/end of speech, partial and final text, errors, volume)
 * under the names its users import: the js interfaces and VoiceRecognitionListener call it
 * SpeechRecognitionCallback, the dictionary tab SpeechCallback.
 */
typealias SpeechRecognitionCallback = SpeechRecognizerListener

typealias SpeechCallback = SpeechRecognizerListener
