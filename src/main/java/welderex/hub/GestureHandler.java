package welderex.hub;

/**
 * Receives the zoom gesture: ScaleListener reports each scale step with the gesture's focus point.
 */
public interface GestureHandler {
    void onScaleChanged(float scaleFactor, float focusX, float focusY);
}
