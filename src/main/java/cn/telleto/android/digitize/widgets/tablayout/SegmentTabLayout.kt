package cn.telleto.android.digitize.widgets.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import welderex.hub.OnTabSelectListener

/**
 * 分段选择: equal-width tabs in a rounded frame; the selected tab is filled. A tap on another
 * tab selects it and calls [OnTabSelectListener.onTabSelect]; a tap on the selected one calls
 * [OnTabSelectListener.onTabReselect].
 */
class SegmentTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titles = ArrayList<String>()
    private var listener: OnTabSelectListener? = null
    private val density = resources.displayMetrics.density
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var indicatorColor: Int = Color.parseColor("#429E7B")
    var textSelectColor: Int = Color.WHITE
    var textUnselectColor: Int = Color.parseColor("#429E7B")

    /**
     * Index of the selected tab; setting it redraws the tabs but calls no listener.
     */
    var currentTab: Int = 0
        set(value) {
            field = value
            updateTabStyles()
            invalidate()
        }

    val tabCount: Int
        get() = titles.size

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun setTabData(titles: Array<String>?) {
        this.titles.clear()
        titles?.let { this.titles.addAll(it) }
        notifyDataSetChanged()
    }

    fun setTabData(titles: List<String>?) = setTabData(titles?.toTypedArray())

    fun notifyDataSetChanged() {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding((8 * density).toInt(), (4 * density).toInt(), (8 * density).toInt(), (4 * density).toInt())
                setOnClickListener { onTabClicked(index) }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        if (currentTab >= titles.size) currentTab = 0
        updateTabStyles()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    fun getTitleView(position: Int): TextView? = getChildAt(position) as? TextView

    private fun onTabClicked(position: Int) {
        if (position == currentTab) {
            listener?.onTabReselect(position)
        } else {
            currentTab = position
            listener?.onTabSelect(position)
        }
    }

    private fun updateTabStyles() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(if (i == currentTab) textSelectColor else textUnselectColor)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val count = titles.size
        if (count > 0 && width > 0) {
            val radius = height / 2f
            val tabWidth = width.toFloat() / count
            fillPaint.color = indicatorColor
            rect.set(tabWidth * currentTab, 0f, tabWidth * (currentTab + 1), height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
            framePaint.color = indicatorColor
            rect.set(density / 2, density / 2, width - density / 2, height - density / 2)
            canvas.drawRoundRect(rect, radius, radius, framePaint)
        }
        super.onDraw(canvas)
    }
}
