/*
 * Abstract FrameLayout that is its own touch listener; concrete subclasses must implement onTouch.
 */
package welderex.hub;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class TouchableFrameLayout extends FrameLayout implements View.OnTouchListener {
    protected TouchableFrameLayout(Context context) {
        super(context);
    }
}
