// Stand-in for the ad SDK's request builder com.daldatia.saas.base.base.builder.InnerNativeBuilder: the settings of one
// request, at the SDK's plain defaults (the stand-in SDK loads no ad).
package com.daldatia.saas.base.base.builder;

import com.daldatia.saas.base.base.BaseBuilder;

public class InnerNativeBuilder extends BaseBuilder {
    private boolean manualReport = false;
    private boolean soundEnable = false;
    private boolean streamAd = false;
    private boolean showLogo = true;

    public boolean isManualReport() {
        return manualReport;
    }

    public boolean isSoundEnable() {
        return soundEnable;
    }

    public boolean isStreamAd() {
        return streamAd;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

}
