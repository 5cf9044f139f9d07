/*
 * Computes a layout's intrinsic min and max width or height by running its MeasurePolicy over
 * wrapped children instead of real measurement. The four intrinsic functions only forward to the
 * matching measure function. Each of those wraps every child in a DefaultIntrinsicMeasurable
 * tagged with Min or Max and Width or Height, measures inside an IntrinsicsMeasureScope built from
 * the caller's scope and layout direction, and reads one side of the returned result. The
 * file-level suppression lets it reach Compose's internal DefaultIntrinsicMeasurable and
 * IntrinsicsMeasureScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package welderex.hub

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * IntrinsicsMeasureScope转换辅助类
 */
object IntrinsicsHelper {

    /**
     * Entry points matching the IntrinsicMeasurable API; they forward their arguments unchanged.
     */
    fun minIntrinsicWidth(
        measurePolicy: MeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measureMinWidth(measurePolicy, measureScope, measurables, height)
    }

    fun minIntrinsicHeight(
        measurePolicy: MeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return measureMinHeight(measurePolicy, measureScope, measurables, width)
    }

    fun maxIntrinsicWidth(
        measurePolicy: MeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measureMaxWidth(measurePolicy, measureScope, measurables, height)
    }

    fun maxIntrinsicHeight(
        measurePolicy: MeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return measureMaxHeight(measurePolicy, measureScope, measurables, width)
    }

    fun measureMinWidth(
        measurePolicy: MeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // The wrapper makes the policy's measure calls report each child's intrinsic size for the
        // asked kind rather than laying the child out. Children keep their order, and an empty
        // list gives the policy no children.
        val wrappedMeasurables = mutableListOf<DefaultIntrinsicMeasurable>().apply {
            measurables.forEach {
                add(
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Min,
                        IntrinsicWidthHeight.Width
                    )
                )
            }
        }
        // Only the given height bounds the policy; width keeps its default range of 0 up to
        // infinity, so the reported width is the one the children need at that height.
        val constraints = Constraints(maxHeight = height)
        // Only the result's size is used; its placement block is never run here.
        val layoutResult = with(measurePolicy) {
            IntrinsicsMeasureScope(measureScope, measureScope.layoutDirection)
                .measure(wrappedMeasurables, constraints)
        }
        return layoutResult.width
    }

    fun measureMinHeight(
        measurePolicy: MeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val wrappedMeasurables = mutableListOf<DefaultIntrinsicMeasurable>().apply {
            measurables.forEach {
                add(
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Min,
                        IntrinsicWidthHeight.Height
                    )
                )
            }
        }
        // Mirror of measureMinWidth with axes swapped: the given width caps the constraints and
        // the result's height is returned.
        val constraints = Constraints(maxWidth = width)
        val layoutResult = with(measurePolicy) {
            IntrinsicsMeasureScope(measureScope, measureScope.layoutDirection)
                .measure(wrappedMeasurables, constraints)
        }
        return layoutResult.height
    }

    fun measureMaxWidth(
        measurePolicy: MeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val wrappedMeasurables = mutableListOf<DefaultIntrinsicMeasurable>().apply {
            measurables.forEach {
                add(
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Max,
                        IntrinsicWidthHeight.Width
                    )
                )
            }
        }
        // Same constraints as measureMinWidth; only the Max tag on the wrappers differs, so the
        // policy sees each child's largest useful width.
        val constraints = Constraints(maxHeight = height)
        val layoutResult = with(measurePolicy) {
            IntrinsicsMeasureScope(measureScope, measureScope.layoutDirection)
                .measure(wrappedMeasurables, constraints)
        }
        return layoutResult.width
    }

    fun measureMaxHeight(
        measurePolicy: MeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val wrappedMeasurables = mutableListOf<DefaultIntrinsicMeasurable>().apply {
            measurables.forEach {
                add(
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Max,
                        IntrinsicWidthHeight.Height
                    )
                )
            }
        }
        // Max counterpart of measureMinHeight: width capped, height read back.
        val constraints = Constraints(maxWidth = width)
        val layoutResult = with(measurePolicy) {
            IntrinsicsMeasureScope(measureScope, measureScope.layoutDirection)
                .measure(wrappedMeasurables, constraints)
        }
        return layoutResult.height
    }
}
