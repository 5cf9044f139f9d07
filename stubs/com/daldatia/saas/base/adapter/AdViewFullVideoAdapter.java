// Stand-in for the ad SDK's full-screen video adapter com.daldatia.saas.base.adapter.AdViewFullVideoAdapter.
// The stand-in SDK loads no ad: no video is ever ready, so showing one does nothing.
package com.daldatia.saas.base.adapter;

public class AdViewFullVideoAdapter {
    public void showRewardVideo() {
    }

    public boolean isVideoReady() {
        return false;
    }
}
