/*
 * Builds a row of text tabs inside a horizontal scroll view and keeps it in step with a
 * ViewPager2. notifyDataSetChanged creates the tabs. selectTab colours the chosen tab, scrolls it
 * towards the centre and records currentTab, which onDraw uses to place the indicator. Selection
 * reaches selectTab in two ways: a tap through onTabClicked, and a page change through the pager
 * callback registered in setViewPager.
 */
package cn.telleto.android.digitize.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import welderex.hub.OnTabSelectListener

/**
 * Tabs for a [ViewPager2]: one tab per title in [titles] (one per page when none are set), a line
 * under the tab of the current page, scrolled so that tab stays in view. A tap pages the pager
 * ([skipScrollAnimation]: without the smooth scroll).
 */
class SlidingTab2Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    @JvmField
    val tabsContainer = LinearLayout(context)

    @JvmField
    var viewPager: ViewPager2? = null

    @JvmField
    var skipScrollAnimation = false

    @JvmField
    var tabSelectListener: OnTabSelectListener? = null

    /**
     * When set, these titles decide the tab count even if the pager has a different number of
     * pages. The change takes effect on the next notifyDataSetChanged.
     */
    var titles: List<String>? = null

    /**
     * Colour changes show at the next selection or redraw.
     */
    var indicatorColor: Int = Color.parseColor("#429E7B")
    var textSelectColor: Int = Color.parseColor("#222222")
    var textUnselectColor: Int = Color.parseColor("#999999")

    private val density = resources.displayMetrics.density
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var currentTab = 0

    /**
     * Keeps the tabs following swipes made on the pager itself.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectTab(position)
        }
    }

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        // Without this the view skips onDraw, and the indicator would never appear.
        setWillNotDraw(false)
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(viewPager: ViewPager2?) {
        // The old pager is unhooked first, so it no longer moves these tabs.
        this.viewPager?.unregisterOnPageChangeCallback(pageCallback)
        this.viewPager = viewPager
        viewPager?.registerOnPageChangeCallback(pageCallback)
        notifyDataSetChanged()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        tabSelectListener = listener
    }

    /** Rebuilds the tabs from [titles], or one numbered tab per page of the pager's adapter. */
    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        val count = viewPager?.adapter?.itemCount ?: 0
        // With no titles and a three-page adapter the tabs read "1", "2", "3". With no pager and
        // no titles there are no tabs.
        val names = titles ?: (0 until count).map { (it + 1).toString() }
        names.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
                setOnClickListener { onTabClicked(index) }
            }
            tabsContainer.addView(
                tab,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
        }
        val current = viewPager?.currentItem ?: 0
        // A pager position beyond the tabs, for example 5 with three titles, falls back to the
        // first tab.
        selectTab(if (current < names.size) current else 0)
    }

    private fun onTabClicked(position: Int) {
        val pager = viewPager
        // With no pager, every tap counts as a new selection.
        if (pager == null || pager.currentItem != position) {
            pager?.setCurrentItem(position, !skipScrollAnimation)
            // The pager's callback then selects the same tab again, which only repeats the same
            // state.
            selectTab(position)
            tabSelectListener?.onTabSelect(position)
        } else {
            tabSelectListener?.onTabReselect(position)
        }
    }

    private fun selectTab(position: Int) {
        currentTab = position
        for (i in 0 until tabsContainer.childCount) {
            (tabsContainer.getChildAt(i) as? TextView)?.setTextColor(if (i == position) textSelectColor else textUnselectColor)
        }
        // Aims to centre the tab: a 100 px tab at left 500 in a 400 px view scrolls to 350. A
        // position with no tab skips the scroll and leaves every tab unselected in colour.
        tabsContainer.getChildAt(position)?.let { tab -> smoothScrollTo(tab.left - (width - tab.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabsContainer.getChildAt(currentTab) ?: return
        indicatorPaint.color = indicatorColor
        val lineWidth = 16 * density
        // At density 2 the line is 32 px wide and 6 px tall; under a 160 px tab it starts 64 px in
        // from the tab's left edge.
        val left = tab.left + (tab.width - lineWidth) / 2
        canvas.drawRect(left, height - 3 * density, left + lineWidth, height.toFloat(), indicatorPaint)
    }
}
