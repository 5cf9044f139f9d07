// Stand-in for the ad SDK's custom ad-network adapter com.daldatia.saas.base.custom.rewardvideo.CustomRewardVideoAdapter. The stand-in
// SDK has no ad networks, so no video is loaded and show() does nothing.
package com.daldatia.saas.base.custom.rewardvideo;

import android.app.Activity;

public class CustomRewardVideoAdapter {
    public void show(Activity activity) {
    }
}
