package welderex.hub;

/**
 * The owner of a ScaleListener: the pinch-zoom gesture detector, which hands each scale step
 * (factor and focus point) on to its GestureHandler.
 */
public class ScaleTarget {
    public GestureHandler gestureHandler;

    public ScaleTarget(GestureHandler gestureHandler) {
        this.gestureHandler = gestureHandler;
    }
}
