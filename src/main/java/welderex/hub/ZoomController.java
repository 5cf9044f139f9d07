package welderex.hub;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Zooms a view. An animated zoom (AnimationFrameRunnable) reads zoomDuration (ms) and interpolator,
 * asks getScale() for the current scale and hands each frame's scale factor, with the focus point,
 * to scaleHandler. By default the handler scales the view about that point.
 */
public class ZoomController {

    /** Takes one step of a zoom: the factor to multiply the current scale by, about (focusX, focusY). */
    public interface ScaleHandler {
        void onScale(float scaleFactor, float focusX, float focusY);
    }

    public final View view;
    public float zoomDuration = 200f;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public ScaleHandler scaleHandler;

    public ZoomController(View view) {
        this.view = view;
        this.scaleHandler = (scaleFactor, focusX, focusY) -> {
            view.setPivotX(focusX);
            view.setPivotY(focusY);
            view.setScaleX(view.getScaleX() * scaleFactor);
            view.setScaleY(view.getScaleY() * scaleFactor);
        };
    }

    /** The view's current scale. */
    public float getScale() {
        return view.getScaleX();
    }
}
