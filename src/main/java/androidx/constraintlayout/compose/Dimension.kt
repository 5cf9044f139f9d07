package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.core.state.Dimension as SolverDimension

/**
 * Every getter and factory below builds a new DimensionDescription on each call, so no instance is
 * shared between constraints.
 */
interface Dimension {

  /**
   * Returned by preferredWrapContent and fillToConstraints; MinCoercible is returned by
   * preferredValue.
   */
  interface Coercible : Dimension

  interface MinCoercible : Dimension

  interface MaxCoercible : Dimension

  companion object {

    /**
     * Allows the layout to specify the size of the composable.
     * This may be dependent on the contents of the view.
     * To do this, the component needs to have `wrap_content` form of measurement in that direction.
     */
    val wrapContent: Dimension get() = DimensionDescription { SolverDimension.Fixed(SolverDimension.WRAP_DIMENSION) }

    /**
     * Allows the layout to specify the size of the composable.
     * Tells pick any size between the min and max dimension up to the given percentage
     * from the ConstraintLayout this widget is placed into.
     * @param percent, requires value between 0 and 1.
     */
    fun percent(percent: Float): Dimension = DimensionDescription {
      // The fraction is paired with a suggested size of 0, so the size comes from the fraction of
      // the parent. For example, 0.5 asks for half of the ConstraintLayout.
      SolverDimension.Percent(0, percent).suggested(0)
    }

    /**
     * Allows the layout to specify the size of the composable.
     * Uses the `wrapContent` but with specified minimum and maximum size.
     */
    val preferredWrapContent: Coercible get() = DimensionDescription { SolverDimension.Suggested(SolverDimension.WRAP_DIMENSION) }

    /**
     * Allows the layout to specify the size of the composable.
     * Equivalent to setting the width and/or height to `0dp` in `ConstraintLayout`.
     */
    val fillToConstraints: Coercible get() = DimensionDescription { SolverDimension.Suggested(SolverDimension.SPREAD_DIMENSION) }

    /**
     * Allows the layout to specify the size of the composable.
     * It will have the size of the parent.
     */
    val matchParent: Dimension get() = DimensionDescription { SolverDimension.Parent() }

    /**
     * Allows the layout to specify the exact amount of pixels to use.
     */
    fun value(dp: Dp): Dimension = DimensionDescription { state -> SolverDimension.Fixed(state.convertDimension(dp)) }

    /**
     * Allows the layout to specify the size of the composable.
     * Similar to `fillToConstraint`, but includes extra constraints.
     */
    fun preferredValue(dp: Dp): MinCoercible = DimensionDescription { state ->
      SolverDimension.Suggested(state.convertDimension(dp)).suggested(SolverDimension.SPREAD_DIMENSION)
    }

    /**
     * Allows the layout to specify the size of the composable.
     * If only one dimension is [fillToConstraints], then it will be the value set,
     * and so the other dimension will be updated through the [ratio].
     * If both dimensions are [fillToConstraints], the [ratio] will be updated through the set dimension.
     */
    fun ratio(ratio: String): Dimension = DimensionDescription { SolverDimension.Ratio(ratio).suggested(SolverDimension.SPREAD_DIMENSION) }
  }
}
