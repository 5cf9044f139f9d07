package cn.telleto.android.digitize.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages hold web pages: a horizontal drag over a web view that can still scroll
 * that way scrolls the web page, not the pager.
 */
class WebInsideViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (v is WebView) {
            return v.canScrollHorizontally(-dx)
        }
        return super.canScroll(v, checkV, dx, x, y)
    }
}
