// Stand-in for HONOR Pen Engine (com.hihonor.android.magicx.app.penengine.estimate.HnStrokeEstimate):
// stroke estimation needs the device engine, which is not here, so the feature is reported as off.
package com.hihonor.android.magicx.app.penengine.estimate;

public class HnStrokeEstimate {
    public static boolean isFeatureEnable() {
        return false;
    }
}
