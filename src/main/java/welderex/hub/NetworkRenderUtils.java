/*
 * Thin static wrappers over two platform calls: setting a RenderNode's camera distance and listing
 * a SignalStrength's WCDMA cell readings.
 */
package welderex.hub;

import android.graphics.RenderNode;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import java.util.List;

public abstract class NetworkRenderUtils {
    public static void setRenderCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static List getWcdmaCellStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }
}
