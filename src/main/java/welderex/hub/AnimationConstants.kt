/*
 * Shared animation defaults: a 90 dp size and a 250 ms fast-out-slow-in tween for float values.
 */
package welderex.hub

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.dp

object AnimationConstants {
    val DefaultSize = 90.dp

    val DefaultTweenSpec = tween<Float>(
        durationMillis = 250, easing = FastOutSlowInEasing
    )
}
