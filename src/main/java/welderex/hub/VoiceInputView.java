package welderex.hub;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The voice input panel: a recognizer and the panel's state (1: idle, 2: listening). Its link to
 * the speech service page is a InputViewClickHandler, which stops listening and resets the panel first.
 */
public class VoiceInputView extends FrameLayout {
    public static final int STATE_IDLE = 1;
    public static final int STATE_LISTENING = 2;

    public int state = STATE_IDLE;
    public VoiceInputRecognizer recognizer;
    public VoiceInputRecognizer speechRecognizer;

    public VoiceInputView(Context context) {
        super(context);
        recognizer = new VoiceInputRecognizer(context.getApplicationContext());
    }

    /** Shows the panel in its current state: activated while listening. */
    public void resetState() {
        setActivated(state == STATE_LISTENING);
    }
}
