// Stand-in for the ad SDK's request builder com.daldatia.saas.base.base.builder.InnerInterstitialBuilder: the settings of one
// request, at the SDK's plain defaults (the stand-in SDK loads no ad).
package com.daldatia.saas.base.base.builder;

import com.daldatia.saas.base.base.BaseBuilder;

public class InnerInterstitialBuilder extends BaseBuilder {
    private int autoCloseCountDown = 0;

    public int getAutoCloseCountDown() {
        return autoCloseCountDown;
    }

}
