// Stand-in for Huawei Pen Kit (com.huawei.stylus.penengine.HwPenEngineManager). There is no pen engine on
// this host: the engine runtime is reported as not available.
package com.huawei.stylus.penengine;

import android.content.Context;

public class HwPenEngineManager {
    public static boolean isEngineRuntimeAvailable(Context context) {
        return false;
    }
}
