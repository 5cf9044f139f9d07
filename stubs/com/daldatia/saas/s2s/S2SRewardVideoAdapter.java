// Stand-in for the ad SDK's server-to-server video adapter com.daldatia.saas.s2s.S2SRewardVideoAdapter. The stand-in SDK
// loads no ad, so there is no video to show on the activity.
package com.daldatia.saas.s2s;

import android.app.Activity;

public class S2SRewardVideoAdapter {
    public static void c(S2SRewardVideoAdapter adapter, Activity activity) {
    }
}
