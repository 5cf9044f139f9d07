/*
 * SVG line element holding start and end coordinates, with node name line.
 */
package welderex.hub;

import com.caverock.androidsvg.i;

public final class SvgLineElement extends SvgGraphicsElement {
    public i startX;
    public i startY;
    public i endX;
    public i endY;

    @Override
    public final String getNodeName() {
        return "line";
    }
}
