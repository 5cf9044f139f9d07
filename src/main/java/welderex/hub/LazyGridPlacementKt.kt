/*
 * Exposes LazyGridItemScope's animateItemPlacement as a plain function taking the scope as an
 * argument, with a default spring of stiffness 400 and an IntOffset visibility threshold.
 */
package welderex.hub

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

@OptIn(ExperimentalFoundationApi::class)
fun animateItemPlacement(
  scope: LazyGridItemScope,
  modifier: Modifier,
  spec: FiniteAnimationSpec<IntOffset> = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold)
): Modifier {
  // with(scope) brings the member extension into reach; the given modifier is extended, not
  // replaced.
  return with(scope) { modifier.animateItemPlacement(spec) }
}
