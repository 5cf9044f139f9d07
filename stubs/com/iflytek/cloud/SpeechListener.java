// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.SpeechListener): listener as the project's code calls it.
package com.iflytek.cloud;

import android.os.Bundle;

public interface SpeechListener {
    void onEvent(int eventType, Bundle params);
    void onBufferReceived(byte[] buffer);
    void onCompleted(SpeechError error);
}
