// Stand-in for the ad SDK's custom ad-network adapter com.daldatia.saas.base.custom.fullvideo.CustomFullVideoAdapter. The stand-in
// SDK has no ad networks, so no video is loaded and show() does nothing.
package com.daldatia.saas.base.custom.fullvideo;

import android.app.Activity;

public class CustomFullVideoAdapter {
    public void show(Activity activity) {
    }
}
