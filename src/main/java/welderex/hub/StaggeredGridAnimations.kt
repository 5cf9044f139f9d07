/*
 * Wraps the staggered-grid item placement animation in a static helper that takes the item scope
 * as an argument, so code outside that scope, including Java callers through JvmStatic, can apply
 * it.
 */
package welderex.hub

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

@OptIn(ExperimentalFoundationApi::class)
abstract class StaggeredGridAnimations {

companion object {

    @JvmStatic
    fun animateItemPlacement(
        scope: LazyStaggeredGridItemScope,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<IntOffset> = spring(
            stiffness = Spring.StiffnessMediumLow, // 弹簧的硬度。值越大，弹簧的反应越快。
            visibilityThreshold = IntOffset.VisibilityThreshold // 视觉阈值。用于确定动画何时应该停止。
        )
    ): Modifier = run {
        // with(scope) brings the scope's extension into reach. The result is the given modifier
        // with placement animation added, using a medium-low stiffness spring by default.
        with(scope) { modifier.animateItemPlacement(animationSpec) }
    }
}

}
