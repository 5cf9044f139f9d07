// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.SynthesizerListener): listener as the project's code calls it.
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {
    void onBufferProgress(int percent, int beginPos, int endPos, String info);
    void onCompleted(SpeechError error);
    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
