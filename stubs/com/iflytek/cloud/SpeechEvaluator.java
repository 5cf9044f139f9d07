// Stand-in for the iFlytek MSC speech SDK's pronunciation evaluator (com.iflytek.cloud.SpeechEvaluator).
// There is no iFlytek evaluation service on this host: startEvaluating reports
// ERROR_SERVICE_NOT_AVAILABLE through the listener's onError (on the main thread); no score is given.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {

    /** Error the stand-in reports: no evaluation service. */
    public static final int ERROR_SERVICE_NOT_AVAILABLE = 21001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean evaluating;

    private SpeechEvaluator() {
    }

    public static SpeechEvaluator createEvaluator(Context context) {
        return new SpeechEvaluator();
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /** Returns 0 (started); the failure comes through the listener. */
    public int startEvaluating(String text, String extra, EvaluatorListener listener) {
        evaluating = true;
        handler.post(() -> {
            evaluating = false;
            if (listener != null) {
                listener.onError(new SpeechError(ERROR_SERVICE_NOT_AVAILABLE));
            }
        });
        return 0;
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    public void stopEvaluating() {
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        evaluating = false;
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
