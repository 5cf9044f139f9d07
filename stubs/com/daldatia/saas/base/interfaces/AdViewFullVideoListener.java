// Stand-in for the ad SDK's com.daldatia.saas.base.interfaces.AdViewFullVideoListener (full-screen video
// ads). The stand-in SDK loads no ad, so only onAdFailed is called.
package com.daldatia.saas.base.interfaces;

import com.daldatia.saas.config.exception.YdError;

public interface AdViewFullVideoListener {
    void onAdFailed(YdError error);

    void onVideoPrepared();

    void onAdClicked();

    void onPageDismiss();

    void onVideoPlayStart();
}
