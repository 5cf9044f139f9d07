package welderex.hub

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list: each item gets half of [horizontalSpace] px on its left and right
 * and half of [verticalSpace] px above and below, so neighbours end up the full space apart in
 * any layout (row, grid or wrapping flow).
 */
class SpacingItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val h = horizontalSpace / 2
        val v = verticalSpace / 2
        outRect.set(h, v, horizontalSpace - h, verticalSpace - v)
    }
}
