// Stand-in for the ad SDK's com.daldatia.saas.base.manager.AdViewNativeManager (native ads with video).
// The stand-in SDK loads no ad, so there is no video to start, pause or stop.
package com.daldatia.saas.base.manager;

public class AdViewNativeManager {
    public void resumeVideo() {
    }

    public void pauseVideo() {
    }

    public void startVideo() {
    }

    public void stopVideo() {
    }

    public void resume() {
    }
}
