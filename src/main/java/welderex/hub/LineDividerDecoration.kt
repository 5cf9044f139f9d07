/*
 * Paints a horizontal line under each visible RecyclerView child, spanning the list's width inside
 * its left and right padding. Both draw passes paint the same line, so it is drawn both beneath
 * and above the item views. No item offsets are set here, so the line covers the area just after
 * each child's bottom margin.
 */
package welderex.hub

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * 功能：列表分割线
 */
class LineDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The drawable may be null. If it is, the !! in the drawing loops throws on the first child.
     */
    val divider = ContextCompat.getDrawable(context, R.drawable.list_line_divider)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Example: a child bottom of 200, a bottom margin of 8 and an intrinsic height of 2
            // give bounds from 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
