package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import welderex.hub.SpeechEvaluator;

/**
 * kind 0 forwards end-of-speech; any other kind forwards beginning-of-speech.
 */
public final class SpeechCallbackTask implements Runnable {
    public final int kind;
    public final SpeechEvaluator owner;

    public SpeechCallbackTask(SpeechEvaluator speechEvaluator, int i) {
        this.kind = i;
        this.owner = speechEvaluator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SpeechEvaluator speechEvaluator = this.owner;
                Intrinsics.checkNotNullParameter(speechEvaluator, "this$0");
                // The listener is read when the task runs. If it is null by then, the event is
                // dropped.
                SpeechListener listener = speechEvaluator.listener;
                if (listener != null) {
                    listener.onEndOfSpeech();
                }
                return;
            }
            default: {
                SpeechEvaluator speechEvaluator = this.owner;
                Intrinsics.checkNotNullParameter(speechEvaluator, "this$0");
                SpeechListener listener = speechEvaluator.listener;
                if (listener != null) {
                    listener.onBeginningOfSpeech();
                }
                return;
            }
        }
    }
}
