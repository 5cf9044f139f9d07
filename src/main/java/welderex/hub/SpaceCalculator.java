/*
 * Computes the usable width or height of a LayoutItem as the span of its bounds minus its inset.
 */
package welderex.hub;

public abstract class SpaceCalculator {
    public static int availableWidth(LayoutItem item) {
        LayoutCallbacks bounds = item.bounds;
        // For example, left 10, right 110 and inset 8 give 92; the result is not clamped and is
        // negative if the inset is larger than the span.
        return bounds.right() - bounds.left() - item.inset();
    }

    public static int availableHeight(LayoutItem item) {
        LayoutCallbacks bounds = item.bounds;
        return bounds.bottom() - bounds.top() - item.inset();
    }
}
