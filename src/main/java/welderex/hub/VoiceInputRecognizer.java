package welderex.hub;

import android.content.Context;

/**
 * The recognizer behind a VoiceInputView: it holds the application context and whether it is
 * listening. The speech engine is a stand-in here (no audio is captured), so listening only ends.
 */
public final class VoiceInputRecognizer {
    public final Context context;
    public boolean listening;

    public VoiceInputRecognizer(Context context) {
        this.context = context;
    }

    public void stopListening() {
        listening = false;
    }
}
