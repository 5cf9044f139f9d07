// Stand-in for the ad SDK's com.daldatia.saas.common.widget.InterceptClickLayout: a layout that asks its
// OnIntercept whether to take a touch at (x, y) for itself.
package com.daldatia.saas.common.widget;

public class InterceptClickLayout {
    public interface OnIntercept {
        boolean isIntercept(float x, float y);
    }
}
