package welderex.hub;

/**
 * Abstract callback with one method that receives a changed int position.
 */
public abstract class PositionListener {
    public abstract void onPositionChanged(int position);
}
