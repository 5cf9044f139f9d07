// Stand-in for the ad SDK's com.daldatia.saas.config.utils.DeviceUtil: only the member the project's
// code calls (postUI: run on the main thread).
package com.daldatia.saas.config.utils;

import android.os.Handler;
import android.os.Looper;

public class DeviceUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postUI(Runnable runnable) {
        MAIN.post(runnable);
    }
}
