/*
 * Static hook that accepts a draw modifier node; calling it has no effect.
 */
package welderex.hub;

import androidx.compose.ui.node.DrawModifierNode;

public abstract class DrawModifierNodeUtils {

    public static void drawModifierHook(DrawModifierNode drawModifierNode) {
        // Intentionally does nothing
    }
}
