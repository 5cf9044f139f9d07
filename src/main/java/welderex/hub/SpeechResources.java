package welderex.hub;

/**
 * The R.string values of welderex.hub under the name the shrinker left on them: each field is the
 * resource id of the same name.
 */
public final class SpeechResources {

    private SpeechResources() {
    }

    public static final int speech_module_play_audio_failed = R.string.speech_module_play_audio_failed;
}
