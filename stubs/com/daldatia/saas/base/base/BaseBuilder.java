// Stand-in for the ad SDK's com.daldatia.saas.base.base.BaseBuilder: the settings an ad request is built
// from. The stand-in keeps the SDK's plain defaults (no size given, one ad).
package com.daldatia.saas.base.base;

public class BaseBuilder {
    protected int width;
    protected int height;
    protected int adCount = 1;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }
}
