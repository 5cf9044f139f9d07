// Stand-in for the ad SDK's full-screen video ad screen com.daldatia.saas.s2s.sdk.ad.video.fullscreen.S2SFullVideoActivity.
// The stand-in SDK loads no ad, so nothing starts it; its close confirm (b) closes it, a shake (a) opens nothing.
package com.daldatia.saas.s2s.sdk.ad.video.fullscreen;

import android.app.Activity;

public class S2SFullVideoActivity extends Activity {
    public static void a(S2SFullVideoActivity activity, int x, int y, int z) {
    }

    public static void b(S2SFullVideoActivity activity) {
        activity.finish();
    }
}
