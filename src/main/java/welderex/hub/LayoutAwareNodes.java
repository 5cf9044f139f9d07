package welderex.hub;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

/**
 * 布局感知节点工具，為 LayoutAwareModifierNode 提供空的 onRemeasured/onPlaced 实现。
 */
public abstract class LayoutAwareNodes {
    /**
     * 提供 LayoutAwareModifierNode 默认的 onRemeasured 空实现。
     */
    public static void onRemeasured(LayoutAwareModifierNode layoutAwareModifierNode, long size) {
    }

    /**
     * 提供 LayoutAwareModifierNode 默认的 onPlaced 空实现。
     */
    public static void onPlaced(LayoutAwareModifierNode layoutAwareModifierNode, LayoutCoordinates layoutCoordinates) {
    }
}
