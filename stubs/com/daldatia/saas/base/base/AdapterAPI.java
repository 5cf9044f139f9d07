// Stand-in for the ad SDK's com.daldatia.saas.base.base.AdapterAPI: an ad adapter that can show its ad.
package com.daldatia.saas.base.base;

public interface AdapterAPI {
    void showAd();
}
