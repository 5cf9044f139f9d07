package cn.telleto.android.digitize.widgets.galleryrecycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import welderex.hub.GalleryAnimRunnable

/**
 * The gallery's scroll state: the distance scrolled along each axis since the first item, and the
 * index of the item at the centre. Each scroll step posts a [GalleryAnimRunnable] that turns the
 * offset into the index and the progress towards the next item (mode 0 horizontal, 1 vertical).
 */
class GalleryState(@JvmField val galleryView: GalleryRecyclerView) : RecyclerView.OnScrollListener() {

    @JvmField
    var offsetX = 0

    @JvmField
    var offsetY = 0

    @JvmField
    var index = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (galleryView.orientation == LinearLayoutManager.HORIZONTAL) {
            offsetX += dx
            recyclerView.post(GalleryAnimRunnable(this, recyclerView, 0))
        } else {
            offsetY += dy
            recyclerView.post(GalleryAnimRunnable(this, recyclerView, 1))
        }
    }
}
