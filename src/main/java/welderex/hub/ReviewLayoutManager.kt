package welderex.hub

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The review cards' layout: a LinearLayoutManager whose scrolling the owner can switch off with
 * [canScroll] (for example while a card turns over).
 */
class ReviewLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var canScroll: Boolean = true

    override fun canScrollHorizontally(): Boolean = canScroll && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = canScroll && super.canScrollVertically()
}
