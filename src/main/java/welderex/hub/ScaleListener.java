/*
 * Forwards each finite, non-negative pinch scale factor and its focus point to the target's
 * gesture handler.
 */
package welderex.hub;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
	public final ScaleTarget target;

	public ScaleListener(ScaleTarget target) {
		this.target = target;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
		ScaleTarget owner = target;

		float scaleFactor = scaleGestureDetector.getScaleFactor();
		// A NaN or infinite factor returns false, so the detector treats the step as unhandled and
		// keeps accumulating.
		if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
			return false;
		}
		// A negative factor is skipped but still reported as handled with true.
		if (scaleFactor >= 0.0f) {
			GestureHandler gestureHandler = owner.gestureHandler;
			float focusX = scaleGestureDetector.getFocusX();
			float focusY = scaleGestureDetector.getFocusY();
			gestureHandler.onScaleChanged(scaleFactor, focusX, focusY);
		}

		return true;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
		// Returning true lets the detector go on to deliver onScale calls for this gesture.
		return true;
	}

	@Override
	public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
	}
}
