// Stand-in for HONOR Pen Engine (com.hihonor.android.magicx.app.penengine.HnPenEngineManager). There is no pen engine on
// this host: the engine runtime is reported as not available.
package com.hihonor.android.magicx.app.penengine;

import android.content.Context;

public class HnPenEngineManager {
    public static boolean isEngineRuntimeAvailable(Context context) {
        return false;
    }
}
