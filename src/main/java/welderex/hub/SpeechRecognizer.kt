package welderex.hub

import com.welderex.framework.base.AppBaseApplication

/**
 * A speech recognition engine of the speech module: started once, then listening per request, with
 * the audio-focus control its page hands to the media client.
 */
interface SpeechRecognizer {
    fun getControl(): ShowHideCallback

    /** Starts the engine; true when it runs. */
    fun initEngine(context: AppBaseApplication): Boolean

    /** Listens for speech in [language]; [listener] (when not null) hears the events. */
    fun startListening(language: String, isStreamingEnabled: Boolean, listener: SpeechRecognizerListener?)

    fun cancelRecognition()

    fun stopRecognition()

    fun releaseEngine()
}
