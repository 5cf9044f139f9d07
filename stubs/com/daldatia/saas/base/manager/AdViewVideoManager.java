// Stand-in for the ad SDK's com.daldatia.saas.base.manager.AdViewVideoManager. The stand-in SDK has no ad
// places with video, so no place is one.
package com.daldatia.saas.base.manager;

import com.daldatia.saas.common.saas.bean.AdPlace;

public class AdViewVideoManager {
    /** Whether the place's ad is a video ad: the stand-in serves none. */
    public static boolean c(AdPlace place) {
        return false;
    }
}
