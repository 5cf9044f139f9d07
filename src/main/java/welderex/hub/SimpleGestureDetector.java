/*
 * GestureDetector subclass that adds nothing and only forwards the context and listener to the
 * platform constructor.
 */
package welderex.hub;

import android.content.Context;
import android.view.GestureDetector;

public final class SimpleGestureDetector extends GestureDetector {
    public SimpleGestureDetector(Context context, GestureDetector.OnGestureListener onGestureListener) {
        super(context, onGestureListener);
    }
}
