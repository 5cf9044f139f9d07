package welderex.hub

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Home page change: the page moving out fades while the page moving in fades in; the page at
 * rest (position 0) is fully shown.
 */
class HomePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = when {
            position <= -1f || position >= 1f -> 0f
            else -> 1f - Math.abs(position)
        }
    }
}
