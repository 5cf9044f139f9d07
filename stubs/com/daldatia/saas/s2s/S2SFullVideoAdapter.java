// Stand-in for the ad SDK's server-to-server video adapter com.daldatia.saas.s2s.S2SFullVideoAdapter. The stand-in SDK
// loads no ad, so there is no video to show on the activity.
package com.daldatia.saas.s2s;

import android.app.Activity;

public class S2SFullVideoAdapter {
    public static void b(S2SFullVideoAdapter adapter, Activity activity) {
    }
}
