// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.RequestListener): listener as the project's code calls it.
package com.iflytek.cloud;

import android.os.Bundle;

public interface RequestListener {
    void onEvent(int eventType, Bundle params);
    void onBufferReceived(byte[] buffer);
    void onCompleted(SpeechError error);
}
