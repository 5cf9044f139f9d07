package cn.telleto.android.digitize.widgets.galleryrecycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The gallery's item animation: the centred item is full size, the others are scaled down by
 * [scaleFactor]; while the list moves from one item to the next the two are scaled between the two
 * sizes by the progress.
 */
class AnimationHelper(@JvmField var scaleFactor: Float = 0.2f) {

    companion object {
        /** Scales the items around [position] for a progress [fraction] (0..1) towards position + 1. */
        @JvmStatic
        fun animate(recyclerView: RecyclerView, position: Int, fraction: Float) {
            val factor = (recyclerView as? GalleryRecyclerView)?.mAnimManager?.scaleFactor ?: return
            val layoutManager = recyclerView.layoutManager ?: return
            scale(layoutManager.findViewByPosition(position - 1), 1 - factor)
            scale(layoutManager.findViewByPosition(position), 1 - factor * fraction)
            scale(layoutManager.findViewByPosition(position + 1), 1 - factor + factor * fraction)
            scale(layoutManager.findViewByPosition(position + 2), 1 - factor)
        }

        private fun scale(view: View?, scale: Float) {
            view ?: return
            view.scaleX = scale
            view.scaleY = scale
        }
    }
}
