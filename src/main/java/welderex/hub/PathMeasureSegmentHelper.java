/*
 * Applies default arguments to PathMeasure.getSegment. When bit 8 of flags is set, startWithMoveTo
 * is replaced by true; otherwise the passed value is used. A non-null last argument is rejected as
 * an unsupported super call.
 */
package welderex.hub;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public abstract class PathMeasureSegmentHelper {
    public static boolean getSegmentWithDefaults(PathMeasure measure, float startDistance, float stopDistance, Path path, boolean startWithMoveTo, int flags, Object unused) {
        if (unused != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSegment");
        }
        return measure.getSegment(
                startDistance,
                stopDistance,
                path,
                (flags & 8) != 0 ? true : startWithMoveTo
        );
    }
}
