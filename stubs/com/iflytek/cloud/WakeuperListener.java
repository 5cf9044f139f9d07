// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.WakeuperListener): listener as the project's code calls it.
package com.iflytek.cloud;

import android.os.Bundle;

public interface WakeuperListener {
    void onBeginOfSpeech();
    void onResult(WakeuperResult result);
    void onError(SpeechError error);
    void onEvent(int eventType, int isLast, int arg2, Bundle obj);
    void onVolumeChanged(int volume);
}
