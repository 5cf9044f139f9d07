// Stand-in for Huawei HiAI speech recognition (com.huawei.hiai.asr.AsrListener): the recogniser's events.
package com.huawei.hiai.asr;

import android.os.Bundle;

public interface AsrListener {
    void onInit(Bundle params);

    void onBeginningOfSpeech();

    void onRmsChanged(float rmsdB);

    void onBufferReceived(byte[] buffer);

    void onEndOfSpeech();

    void onError(int error);

    void onResults(Bundle results);

    void onPartialResults(Bundle partialResults);

    void onEnd();

    void onEvent(int eventType, Bundle params);
}
