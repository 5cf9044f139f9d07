/*
 * Abstract chart renderer holding a single Path, allocated once in the constructor and never
 * replaced.
 */
package welderex.hub;

import android.graphics.Path;

public abstract class PathShape extends ChartRenderer {
    public final Path path;

    public PathShape(ChartResources resourceUtil, ChartViewport viewport) {
        super(resourceUtil, viewport);
        this.path = new Path();
    }
}
