/*
 * Draws a straight line with arrowheads while the user drags. startShape records the anchor point,
 * and moveShape updates the end point. moveShape rebuilds the path only after the pointer has
 * moved at least 4 px on an axis since the last rebuild, and puts an arrowhead at each end.
 * stopShape only writes a log message.
 */
package welderex.hub;

import android.content.Context;
import android.graphics.Path;
import android.util.Log;

import ja.burhanrashid52.photoeditor.shape.ArrowPointerLocation;

public final class LineShape extends BaseShape {
    /**
     * Both values start at 0, so the first move is compared against the origin rather than the
     * start point.
     */
    public float lastX;
    public float lastY;
    public final float arrowLength;

    public LineShape(Context context) {
        super("LineShape");
        // The maximum arrowhead length is 32 dp converted to pixels and rounded. For example,
        // density 2.0 gives 64.5, which becomes 64.
        this.arrowLength = (int) ((32.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public final void startShape(float x, float y) {
        Log.d(tag, "startShape@ " + x + "," + y);
        this.startX = x;
        this.startY = y;
    }

    @Override
    public final void moveShape(float x, float y) {
        this.endX = x;
        this.endY = y;
        // The end point is updated even when no redraw happens. For example, going from last
        // (10,10) to (12,13) is under 4 on both axes, so the redraw is skipped.
        if (!(Math.abs(x - this.lastX) >= 4.0f) && !(Math.abs(y - this.lastY) >= 4.0f)) {
            return;
        }
        Path path = new Path();
        // The location is fixed at BOTH, so both arrowhead branches below always run.
        ArrowPointerLocation arrowPointerLocation = ArrowPointerLocation.BOTH;
        if (arrowPointerLocation == ArrowPointerLocation.START || arrowPointerLocation == ArrowPointerLocation.BOTH) {
            // Passing the points in reverse puts this arrowhead on the start point, pointing away
            // from the end point.
            drawArrowHead(path, this.endX, this.endY, this.startX, this.startY);
        }
        if (arrowPointerLocation == ArrowPointerLocation.END || arrowPointerLocation == ArrowPointerLocation.BOTH) {
            drawArrowHead(path, this.startX, this.startY, this.endX, this.endY);
        }
        path.moveTo(this.startX, this.startY);
        path.lineTo(this.endX, this.endY);
        path.close();
        this.path = path;
        // lastX and lastY are updated only on a redraw, so the 4 px threshold is measured from the
        // last rebuilt path.
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void stopShape() {
        Log.d(tag, "stopShape");
    }

    public final void drawArrowHead(Path p, float startX, float startY, float endX, float endY) {
        double dy = endY - startY;
        double dx = endX - startX;
        // This is the direction of the segment, measured from its first point to its tip.
        float angle = (float) Math.atan2(dy, dx);
        // The head is 40% of the segment length, capped at arrowLength. For example, a 100 px
        // segment gives 40, and a 200 px segment gives 80, which is capped to 64 when arrowLength
        // is 64.
        float length = (float) Math.hypot(dx, dy) / 2.5f;
        float maxLength = this.arrowLength;
        if (length > maxLength) {
            length = maxLength;
        }
        // Two strokes at 30 degrees either side of the line
        float leftAngle = angle - 0.5235988f;
        float rightAngle = angle + 0.5235988f;
        p.moveTo(endX, endY);
        double d2 = leftAngle;
        // Subtracting points the strokes back from the tip. For a horizontal segment drawn to the
        // right, they end at about 0.866 times length behind the tip and 0.5 times length to
        // either side.
        p.lineTo(endX - (float) Math.cos(d2) * length, endY - (float) Math.sin(d2) * length);
        p.moveTo(endX, endY);
        double d3 = rightAngle;
        p.lineTo(endX - (float) Math.cos(d3) * length, endY - length * (float) Math.sin(d3));
    }
}
