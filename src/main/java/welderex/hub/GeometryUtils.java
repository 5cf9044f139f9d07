/*
 * Geometry helpers for point lists and rotated boxes. boundingRect folds points into an
 * axis-aligned integer rectangle, after an optional matrix transform. selectBox returns one of
 * three x7 values, checking element.t() before element.o(). cornerPoints turns a box's origin,
 * angle in degrees and two side lengths into four corners.
 */
package welderex.hub;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x7;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class GeometryUtils {
    public static Rect boundingRect(List list, Matrix matrix) {
        int maxX;

        int maxY;

        int minX;

        int minY;
        // The extremes start inverted so the first point sets all four. An empty list leaves them
        // inverted, so left exceeds right and top exceeds bottom.
        int minValue = Integer.MIN_VALUE;
        int maxValue = Integer.MAX_VALUE;
        maxX = minValue;
        maxY = maxX;
        minX = maxValue;
        minY = maxValue;
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Point point = (Point)iterator.next();
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }

        RectF rectF2 = new RectF((float)minX, (float)minY, (float)maxX, (float)maxY);
        if (matrix != null) {
            // mapRect replaces the rectangle with the axis-aligned bounds of its transformed
            // corners, so a rotation can enlarge it.
            matrix.mapRect(rectF2);
        }

        Rect rec = new Rect();
        rectF2.round(rec);
        return rec;
    }

    public static x7 selectBox(d element) {
        x7 box;
        if (element.t()) {
            box = element.p().p();
        } else if (element.o()) {
            box = element.r().o();
        } else {
            box = element.q();
        }
        return box;
    }

    // Corners of the rotated box, starting at its origin and going around it.
    public static List cornerPoints(x7 boundingBox) {
        Point[] point = new Point[4];
        double angle = Math.toRadians(boundingBox.o());
        double sin = Math.sin(angle);
        double cos = Math.cos(angle);
        int first = 0;

        point[first] = new Point(boundingBox.q(), boundingBox.r());
        double size = boundingBox.s();
        // Side s() runs along (cos, sin) and side p() along the perpendicular (-sin, cos). For
        // example, angle 0, origin (10,20), s 100 and p 50 give (110,20), then (110,70), and last
        // (10,70).
        point[1] = new Point((int) (boundingBox.q() + size * cos), (int) (boundingBox.r() + size * sin));
        double size1 = boundingBox.p();
        point[2] = new Point((int) (point[1].x - size1 * sin), (int) (point[1].y + size1 * cos));

        int diffX = point[1].x - point[0].x;
        int diffY = point[1].y - point[0].y;
        // The fourth corner is the third minus the first side, which closes the parallelogram. The
        // int casts above have already truncated toward zero.
        int x = point[2].x - diffX;
        int y = point[2].y - diffY;
        point[3] = new Point(x, y);

        return Arrays.asList(point);

    }

}
