package welderex.hub;

import android.graphics.Rect;
import android.view.View;

/**
 * A layout area that also gives the rect a laid-out child takes in it.
 */
public interface LayoutCanvas extends RectProvider {

    Rect getViewRect(View view);
}
