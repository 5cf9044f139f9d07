package cn.telleto.android.digitize.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import welderex.hub.KeyTypeListener

/**
 * The letter keyboard of the spelling exam: three rows of letter keys, a shift key on the last
 * row that swaps the case of every letter label, and a delete key that sends "-0-". Each key hands
 * its text to [onKeyTypeListener].
 */
class DictTestKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onKeyTypeListener: KeyTypeListener? = null

    /** Set by the shift key: the next letter typed switches the labels back to lower case. */
    @JvmField
    var shifted = false

    /** True once the shift key has swapped the case of the labels. */
    var isCaseSwitched = false

    @JvmField
    var letterKeys: ArrayList<TextView>? = ArrayList()

    /** The shift key and the delete key, on the last row. */
    var shiftKey: TextView? = null
    var deleteKey: TextView? = null

    init {
        orientation = VERTICAL
        val rows = arrayOf("qwertyuiop", "asdfghjkl", "zxcvbnm")
        rows.forEachIndexed { rowIndex, row ->
            val line = LinearLayout(context)
            line.orientation = HORIZONTAL
            line.gravity = Gravity.CENTER
            if (rowIndex == rows.size - 1) {
                shiftKey = newKey("⇧", 1.5f).also { line.addView(it) }
            }
            for (c in row) {
                val key = newKey(c.toString(), 1f)
                letterKeys!!.add(key)
                line.addView(key)
            }
            if (rowIndex == rows.size - 1) {
                deleteKey = newKey("⌫", 1.5f).also { line.addView(it) }
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun newKey(text: String, weight: Float): TextView {
        val margin = dp(3)
        return TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setBackgroundColor(Color.WHITE)
            layoutParams = LayoutParams(0, dp(42), weight).apply {
                setMargins(margin, margin, margin, margin)
            }
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        /** Read (and not otherwise used) by the key click handlers. */
        const val STATIC_FLAG = 0
        const val keyboardFlag = 0
    }
}
