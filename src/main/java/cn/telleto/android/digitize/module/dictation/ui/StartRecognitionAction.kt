package cn.telleto.android.digitize.module.dictation.ui

/** Starts speech recognition on the loading fragment. */
internal class StartRecognitionAction(
    private val fragment: DictationLoadingFragment,
) : () -> Unit {
    /**
     * Delegates to the fragment, so the same network check and callback apply.
     */
    override fun invoke() {
        fragment.startSpeechRecognition()
    }
}
