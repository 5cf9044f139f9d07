package cn.telleto.android.digitize.widgets.tablayout.widget

import android.content.Context
import android.util.AttributeSet
import cn.telleto.android.digitize.widgets.tablayout.SlidingTabLayout

/**
 * Sliding tabs whose tabs share the whole width when they fit in it.
 */
class SlidingTabExpandLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr) {

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        for (i in 0 until tabsContainer.childCount) {
            val params = tabsContainer.getChildAt(i).layoutParams as android.widget.LinearLayout.LayoutParams
            params.width = 0
            params.weight = 1f
        }
        tabsContainer.requestLayout()
    }
}
