package welderex.hub

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls the neighbouring review cards towards the current one by [offsetPx] per page, so a part
 * of the next (and previous) card shows beside it.
 */
class ReviewPageTransformer(private val offsetPx: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -offsetPx * position
    }
}
