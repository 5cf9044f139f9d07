/*
 * An immutable 2D float point with value equality, Euclidean distance, and an in-place reordering
 * of three points. orderTriangle uses distance to find the longest side and then a cross product
 * to fix the winding of the rest.
 */
package welderex.hub;

public class FloatPoint {
    public final float x; //x坐标

    public final float y;//y坐标

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(FloatPoint FloatPoint1, FloatPoint FloatPoint2) {
        float x1 = FloatPoint1.x;
        float y1 = FloatPoint1.y;
        float x2 = FloatPoint2.x;
        float y2 = FloatPoint2.y;
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Reorders the three points so that the vertex opposite the longest side comes second,
     * with the other two ordered by the sign of their cross product around it.
     */
    public static void orderTriangle(FloatPoint[] trianglePoints) {
        // a, b and c are the lengths of sides 0-1, 1-2 and 0-2, and A becomes the point not on the
        // longest side, with ties going to b, then c. For (0,0), (3,0), (0,4): a=3, b=5, c=4, so A
        // is point 0, B is (3,0) and C is (0,4).
        float a = distance(trianglePoints[0], trianglePoints[1]);
        float b = distance(trianglePoints[1], trianglePoints[2]);
        float c = distance(trianglePoints[0], trianglePoints[2]);
        FloatPoint A, B, C;
        if (b >= a && b >= c) {
            A = trianglePoints[0];
            B = trianglePoints[1];
            C = trianglePoints[2];
        } else if (c >= b && c >= a) {
            A = trianglePoints[1];
            B = trianglePoints[0];
            C = trianglePoints[2];
        } else {
            A = trianglePoints[2];
            B = trianglePoints[0];
            C = trianglePoints[1];
        }

        float xa = A.x;
        float ya = A.y;
        float xb = B.x;
        float yb = B.y;
        float xc = C.x;
        float yc = C.y;
        float vb_x = xb - xa;
        float vb_y = yb - ya;
        float vc_x = xc - xa;
        float vc_y = yc - ya;
        // f is the z component of (C−A)×(B−A), and a negative f swaps B and C. In the example
        // vb=(3,0) and vc=(0,4), so f = 0·0 − 3·4 = −12 and they swap.
        float f = vb_y * vc_x - vb_x * vc_y;
        if (f < 0) {
            FloatPoint temp = B;
            B = C;
            C = temp;
        }
        // The example ends as (3,0), (0,0), (0,4).
        trianglePoints[0] = C;
        trianglePoints[1] = A;
        trianglePoints[2] = B;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FloatPoint) {
            final FloatPoint p = (FloatPoint) o;
            return x == p.x && y == p.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bit patterns of both coordinates, with x weighted by 31.
        return 31 * Float.floatToIntBits(x)
                + Float.floatToIntBits(y);
    }

    @Override
    public final String toString() {
        return "(" + x + ',' + y + ')';
    }

}
