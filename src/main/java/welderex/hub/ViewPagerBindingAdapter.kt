package welderex.hub

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** The data-binding adapter that hands a bound pager adapter to a ViewPager2. */
object ViewPagerBindingAdapter {

    /** Sets [adapter] on [viewPager] unless it is already there (which would reset the pages). */
    @JvmStatic
    fun setAdapter(viewPager: ViewPager2?, adapter: RecyclerView.Adapter<*>?) {
        if (viewPager == null || viewPager.adapter === adapter) return
        viewPager.adapter = adapter
    }

    /** Same as [setAdapter]. */
    @JvmStatic
    fun bindAdapter(viewPager: ViewPager2?, adapter: RecyclerView.Adapter<*>?) = setAdapter(viewPager, adapter)
}
