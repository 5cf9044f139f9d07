// Stand-in for Huawei HiAI speech recognition (com.huawei.hiai.asr.AsrRecognizer). There is no HiAI
// engine on this host: startListening reports ERROR_ENGINE_NOT_AVAILABLE through the listener's
// onError (on the main thread) and no words are recognised.
package com.huawei.hiai.asr;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class AsrRecognizer {

    /** Error the stand-in reports: no speech engine. */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AsrListener listener;

    private AsrRecognizer() {
    }

    public static AsrRecognizer createAsrRecognizer(Context context) {
        return new AsrRecognizer();
    }

    public void init(Intent params, AsrListener listener) {
        this.listener = listener;
    }

    public void startListening(Intent params) {
        handler.post(() -> {
            if (listener != null) {
                listener.onError(ERROR_ENGINE_NOT_AVAILABLE);
            }
        });
    }

    public void stopListening() {
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
