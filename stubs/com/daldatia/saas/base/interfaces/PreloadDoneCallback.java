// Stand-in for the ad SDK's com.daldatia.saas.base.interfaces.PreloadDoneCallback: told when the ad
// resources were preloaded.
package com.daldatia.saas.base.interfaces;

public interface PreloadDoneCallback {
    void preloadDone();
}
