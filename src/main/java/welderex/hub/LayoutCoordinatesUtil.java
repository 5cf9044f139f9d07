/*
 * Static bridges for LayoutCoordinates calls. The transform helpers always throw
 * UnsupportedOperationException, while localBoundingBoxOf resolves a defaulted clipBounds before
 * delegating.
 */
package welderex.hub;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class LayoutCoordinatesUtil {

    public static void transformFrom(LayoutCoordinates layoutCoordinates, LayoutCoordinates sourceCoordinates, float[] matrix) {
        throw new UnsupportedOperationException("transformFrom is not implemented on this LayoutCoordinates");
    }

    public static void transformTo(LayoutCoordinates targetCoordinates, LayoutCoordinates destinationCoordinates, float[] matrix) {
        // Only delegates to transformFrom, so it throws the same exception.
        transformFrom(targetCoordinates, destinationCoordinates, matrix);
    }

    public static Rect localBoundingBoxOf(LayoutCoordinates layoutCoordinates, LayoutCoordinates sourceCoordinates, boolean clipBounds, int flags, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
        }
        // Bit value 2 in flags marks clipBounds as defaulted, and the default applied is true;
        // e.g. flags=2 with clipBounds=false still clips.
        if ((flags & 2) != 0) {
            clipBounds = true;
        }
        return layoutCoordinates.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

}
