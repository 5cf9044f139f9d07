// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.IdentityListener): listener as the project's code calls it.
package com.iflytek.cloud;

import android.os.Bundle;

public interface IdentityListener {
    void onResult(IdentityResult result, boolean isLast);
    void onError(SpeechError error);
    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
