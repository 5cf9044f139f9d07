// Stand-in for the iFlytek MSC speech SDK's logger (com.iflytek.cloud.msc.util.log.DebugLog): writes to
// android.util.Log under the tag "MscSpeechLog".
package com.iflytek.cloud.msc.util.log;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "MscSpeechLog";

    public static void LogD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void LogI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void LogW(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void LogE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void LogE(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void LogS(Throwable e) {
        Log.w(TAG, "", e);
    }
}
