package cn.telleto.android.digitize.widgets.galleryrecycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sizes and spaces the gallery's items: each item is as long as the list less [peekSize] and two
 * [pageMargin]s at each end, so that the neighbours of the centred item show [peekSize] pixels;
 * the first and last items get the wider end gap so they centre too. [stepX] / [stepY] is the
 * scroll distance from one item to the next (item length plus two margins; 0 until laid out).
 */
class GalleryDecoration(@JvmField var pageMargin: Int = 0, @JvmField var peekSize: Int = 0) : RecyclerView.ItemDecoration() {

    @JvmField
    var stepX = 0

    @JvmField
    var stepY = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val edge = peekSize + 2 * pageMargin
        val start = if (position == 0) edge else pageMargin
        val end = if (position == last) edge else pageMargin
        val horizontal = ((parent.layoutManager as? LinearLayoutManager)?.orientation ?: LinearLayoutManager.HORIZONTAL) ==
                LinearLayoutManager.HORIZONTAL
        val size = (if (horizontal) parent.width else parent.height) - 2 * edge
        if (size <= 0) return
        val params = view.layoutParams
        if (horizontal) {
            params.width = size
            stepX = size + 2 * pageMargin
            outRect.set(start, 0, end, 0)
        } else {
            params.height = size
            stepY = size + 2 * pageMargin
            outRect.set(0, start, 0, end)
        }
    }
}
