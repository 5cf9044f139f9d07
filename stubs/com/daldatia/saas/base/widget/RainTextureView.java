// Stand-in for the ad SDK's animated ad background com.daldatia.saas.base.widget.RainTextureView. The
// stand-in SDK shows no ad, so there is no animation to start or stop.
package com.daldatia.saas.base.widget;

public class RainTextureView {
    public void start() {
    }

    public void stop() {
    }
}
