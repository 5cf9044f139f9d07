package cn.telleto.android.digitize.widgets.tablayout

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
import androidx.viewpager.widget.ViewPager
import welderex.hub.OnTabSelectListener

/**
 * Tabs for a [ViewPager]: one tab per page with the adapter's page title, a line under the tab of
 * the current page, scrolled so that tab stays in view. A tap pages the pager.
 */
open class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    val tabsContainer = LinearLayout(context)
    var viewPager: ViewPager? = null
        private set
    private var listener: OnTabSelectListener? = null
    private val density = resources.displayMetrics.density
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var titles: List<CharSequence> = emptyList()
    private var fixedTitles: List<CharSequence>? = null

    var indicatorColor: Int = Color.parseColor("#429E7B")
    var textSelectColor: Int = Color.parseColor("#222222")
    var textUnselectColor: Int = Color.parseColor("#999999")

    var currentTab: Int = 0
        set(value) {
            field = value
            viewPager?.let { if (it.currentItem != value) it.currentItem = value }
            updateTabStyles()
            scrollToCurrentTab()
            invalidate()
        }

    val tabCount: Int
        get() = tabsContainer.childCount

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        setWillNotDraw(false)
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(viewPager: ViewPager?) {
        fixedTitles = null
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager?.addOnPageChangeListener(this)
        notifyDataSetChanged()
    }

    /**
     * Tabs with these titles for the pager (its adapter may have none).
     */
    fun setViewPager(viewPager: ViewPager?, titles: Array<String>) {
        fixedTitles = titles.toList()
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager?.addOnPageChangeListener(this)
        notifyDataSetChanged()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    fun getTitleView(position: Int): TextView? = tabsContainer.getChildAt(position) as? TextView

    open fun notifyDataSetChanged() {
        val adapter = viewPager?.adapter
        titles = fixedTitles ?: if (adapter == null) emptyList() else (0 until adapter.count).map { adapter.getPageTitle(it) ?: "" }
        buildTabs()
    }

    private fun buildTabs() {
        tabsContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
                setOnClickListener { onTabClicked(index) }
            }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        val current = viewPager?.currentItem ?: 0
        currentTab = if (current < titles.size) current else 0
    }

    fun onTabClicked(position: Int) {
        if (position == currentTab) {
            listener?.onTabReselect(position)
        } else {
            currentTab = position
            listener?.onTabSelect(position)
        }
    }

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            (tabsContainer.getChildAt(i) as? TextView)?.setTextColor(if (i == currentTab) textSelectColor else textUnselectColor)
        }
    }

    private fun scrollToCurrentTab() {
        val tab = tabsContainer.getChildAt(currentTab) ?: return
        smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabsContainer.getChildAt(currentTab) ?: return
        indicatorPaint.color = indicatorColor
        val lineWidth = 16 * density
        val left = tab.left + (tab.width - lineWidth) / 2
        canvas.drawRect(left, height - 3 * density, left + lineWidth, height.toFloat(), indicatorPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        if (position != currentTab) currentTab = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
