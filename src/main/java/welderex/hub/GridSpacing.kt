/*
 * Computes the gaps between items in grid lists. Each item's column and row come from its layout
 * manager. The column gap is then split between left and right so every column gives up the same
 * width, and only rows after the first get a top gap. Both decorations pass their gaps to this
 * same function.
 */
package welderex.hub

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing between the items of a grid: [horizontal] px between columns, [vertical] px between
 * rows, none on the outer edges. Columns keep equal widths.
 */
internal fun gridItemOffsets(outRect: Rect, view: View, parent: RecyclerView, horizontal: Int, vertical: Int) {
    val position = parent.getChildAdapterPosition(view)
    // A view with no adapter position keeps outRect as it was given.
    if (position == RecyclerView.NO_POSITION) return
    val spanCount: Int
    val column: Int
    val row: Int
    when (val manager = parent.layoutManager) {
        is GridLayoutManager -> {
            spanCount = manager.spanCount
            val lookup = manager.spanSizeLookup
            column = lookup.getSpanIndex(position, spanCount)
            // Both values follow the span size lookup, so an item spanning the full row sits at
            // column 0 in a row of its own.
            row = lookup.getSpanGroupIndex(position, spanCount)
        }
        is StaggeredGridLayoutManager -> {
            spanCount = manager.spanCount
            column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            // Here the row is the position divided by spanCount, so only positions below spanCount
            // get no top gap.
            row = position / spanCount
        }
        else -> {
            // Any other layout manager is treated as a one-column list with one row per position.
            spanCount = 1
            column = 0
            row = position
        }
    }
    // Example with horizontal 30 and spanCount 3: column 0 gets left 0 and right 20, column 1 gets
    // 10 and 10, and column 2 gets 20 and 0. Each column gives up 20 px, and each adjacent right
    // and left pair adds up to 30.
    outRect.left = column * horizontal / spanCount
    outRect.right = horizontal - (column + 1) * horizontal / spanCount
    outRect.top = if (row > 0) vertical else 0
    outRect.bottom = 0
}

class GridSpaceItemDecoration(private val horizontal: Int, private val vertical: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridItemOffsets(outRect, view, parent, horizontal, vertical)
    }
}

class GridSpacingDecoration(private val horizontal: Int, private val vertical: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridItemOffsets(outRect, view, parent, horizontal, vertical)
    }
}
