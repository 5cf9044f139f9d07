/*
 * Computes a multi-content layout's intrinsic sizes by running the policy's ordinary measure pass
 * over wrapped children whose measure calls answer with intrinsic sizes. Each of the four
 * functions follows the same steps. It wraps every child in a DefaultIntrinsicMeasurable tagged
 * min or max and width or height, bounds only the given dimension in the Constraints, and returns
 * the matching dimension of the layout result. The policy therefore needs no separate intrinsic
 * logic, and children keep their per-slot grouping.
 */
package welderex.hub

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

fun maxIntrinsicHeight(policy: MultiContentMeasurePolicy, intrinsicMeasureScope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, width: Int): Int {
    // The outer list mirrors the input: one inner list per content slot, in the same order,
    // because the policy receives its measurables grouped by slot. It is sized up front to the
    // slot count.
    val measurableWithIntrinsicsMetadataa = ArrayList<List<DefaultIntrinsicMeasurable>>(measurables.size)
    for (measurable in measurables) {
        measurableWithIntrinsicsMetadataa += measurable.map {
            // Measuring this wrapper yields a placeable sized by the child's max intrinsic height
            // at the constraint width, so the policy sees intrinsic heights where it would see
            // measured sizes.
            DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
        }
    }
    // Only maxWidth is set, so minWidth is 0 and height is unbounded; for example, width 200 gives
    // width 0..200 and height 0..Infinity, and the layout's reported height is the answer. The
    // scope wrapper carries the caller's layout direction into the pass.
    return policy.measure(IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection), measurableWithIntrinsicsMetadataa, Constraints(maxWidth = width)).height
}

/**
 * Same pass as maxIntrinsicHeight with the axes swapped: height is the only bounded side and the
 * result is the layout's width.
 */
fun maxIntrinsicWidth(policy: MultiContentMeasurePolicy, intrinsicMeasureScope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, height: Int): Int {
    val measurableWithIntrinsicsMetadataa = ArrayList<List<DefaultIntrinsicMeasurable>>(measurables.size)
    for (measurable in measurables) {
        measurableWithIntrinsicsMetadataa += measurable.map {
            DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
        }
    }
    return policy.measure(IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection), measurableWithIntrinsicsMetadataa, Constraints(maxHeight = height)).width
}

/**
 * Differs from maxIntrinsicHeight only in tagging children Min, so each reports its minimum
 * intrinsic height at the given width.
 */
fun minIntrinsicHeight(policy: MultiContentMeasurePolicy, intrinsicMeasureScope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, width: Int): Int {
    val measurableWithIntrinsicsMetadataa = ArrayList<List<DefaultIntrinsicMeasurable>>(measurables.size)
    for (measurable in measurables) {
        measurableWithIntrinsicsMetadataa += measurable.map {
            DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
        }
    }
    return policy.measure(IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection), measurableWithIntrinsicsMetadataa, Constraints(maxWidth = width)).height
}

/**
 * Differs from maxIntrinsicWidth only in tagging children Min, so each reports its minimum
 * intrinsic width at the given height.
 */
fun minIntrinsicWidth(policy: MultiContentMeasurePolicy, intrinsicMeasureScope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, height: Int): Int {
    val measurableWithIntrinsicsMetadataa = ArrayList<List<DefaultIntrinsicMeasurable>>(measurables.size)
    for (measurable in measurables) {
        measurableWithIntrinsicsMetadataa += measurable.map {
            DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
        }
    }
    return policy.measure(IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection), measurableWithIntrinsicsMetadataa, Constraints(maxHeight = height)).width
}
