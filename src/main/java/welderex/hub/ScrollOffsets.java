/*
 * Converts LazyLayoutSemanticState positions into float scroll offsets.
 */
package welderex.hub;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

public abstract class ScrollOffsets {

    public static float getPseudoScrollOffsetForward(LazyLayoutSemanticState lazyLayoutSemanticState) {
        if (lazyLayoutSemanticState.getCanScrollForward()) {
            // Adds 100 only while forward scrolling is possible.
            return lazyLayoutSemanticState.pseudoScrollOffset() + 100;
        }
        return lazyLayoutSemanticState.pseudoScrollOffset();
    }

    public static float getAbsoluteScrollOffset(LazyLayoutSemanticState lazyLayoutSemanticState) {
        int scrollOffset = lazyLayoutSemanticState.getFirstVisibleItemScrollOffset();
        // Counts every item before the first visible one as 500 units; e.g. index 3 with offset 40
        // gives 1540.
        return lazyLayoutSemanticState.getFirstVisibleItemIndex() * 500 + scrollOffset;
    }
}
