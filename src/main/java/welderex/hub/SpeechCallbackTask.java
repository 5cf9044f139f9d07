/*
 * A Runnable that passes a speech event from a WelderexSpeechEvaluator on to that evaluator's
 * evaluatorListener. Kind 0 reports the end of speech, and any other kind reports the beginning.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import com.welderex.asr.dao.welderex.WelderexSpeechEvaluator;

public final class SpeechCallbackTask implements Runnable {
    public final int kind;
    public final WelderexSpeechEvaluator owner;

    public SpeechCallbackTask(WelderexSpeechEvaluator speechEvaluator, int i) {
        this.kind = i;
        this.owner = speechEvaluator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WelderexSpeechEvaluator speechEvaluator = this.owner;
                Intrinsics.checkNotNullParameter(speechEvaluator, "this$0");
                // The listener field is read once when the task runs, so the null check and the
                // call use the same reference. A listener that is null at that point means the
                // event is dropped.
                SpeechRecognizerListener listener = speechEvaluator.evaluatorListener;
                if (listener != null) {
                    listener.onEndOfSpeech();
                }
                return;
            }
            default: {
                WelderexSpeechEvaluator speechEvaluator = this.owner;
                Intrinsics.checkNotNullParameter(speechEvaluator, "this$0");
                SpeechRecognizerListener listener = speechEvaluator.evaluatorListener;
                if (listener != null) {
                    listener.onBeginningOfSpeech();
                }
                return;
            }
        }
    }
}
