package cn.telleto.android.digitize.widgets.galleryrecycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A gallery list: one item a page, centred and snapped into place, its neighbours peeking in at
 * both sides ([mDecoration] sizes and spaces them) and scaled down as they leave the centre
 * ([mAnimManager]); the scroll offsets are tracked in a [GalleryState].
 */
class GalleryRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var mDecoration: GalleryDecoration? = null

    var mAnimManager: AnimationHelper? = null

    /** LinearLayoutManager.HORIZONTAL or VERTICAL, as the layout manager lays the items out. */
    val orientation: Int
        get() = (layoutManager as? LinearLayoutManager)?.orientation ?: LinearLayoutManager.HORIZONTAL

    init {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        val density = resources.displayMetrics.density
        mDecoration = GalleryDecoration((8 * density).toInt(), (24 * density).toInt()).also { addItemDecoration(it) }
        mAnimManager = AnimationHelper()
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(GalleryState(this))
    }
}
