package welderex.hub;

import java.util.ArrayDeque;

/**
 * A chart point in pixels, taken from a small pool with getInstance and handed back with
 * recycleInstance (a recycled point must not be used any more).
 */
public final class PointD {
    private static final ArrayDeque<PointD> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    private PointD() {
    }

    public static synchronized PointD getInstance(float x, float y) {
        PointD point = POOL.poll();
        if (point == null) {
            point = new PointD();
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static synchronized void recycleInstance(PointD point) {
        if (point != null && POOL.size() < 64) {
            POOL.push(point);
        }
    }
}
