package welderex.hub;

import android.graphics.RectF;

/**
 * The area of a chart view that its content is drawn in (an axis renderer keeps it).
 */
public final class ViewPortHandler {
    public final RectF contentRect = new RectF();
}
