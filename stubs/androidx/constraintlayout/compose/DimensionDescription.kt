// Stand-in for ConstraintLayout-Compose's internal androidx.constraintlayout.compose.DimensionDescription
// (the library's own class that its Dimension factories build; internal there, so the served artifact
// cannot give it to the tree's copy of Dimension.kt): a Dimension of every kind, told by how it becomes
// the solver's dimension for a layout state.
package androidx.constraintlayout.compose

import androidx.constraintlayout.core.state.State
import androidx.constraintlayout.core.state.Dimension as SolverDimension

internal class DimensionDescription(private val solverDimension: (State) -> SolverDimension) :
    Dimension.Coercible, Dimension.MinCoercible, Dimension.MaxCoercible {

    fun toSolverDimension(state: State): SolverDimension = solverDimension(state)
}
