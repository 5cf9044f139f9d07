package welderex.hub

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Touches on a text view with link spans, told apart by [kind]. Kind 2 (the reference appendix's
 * definitions): a tap released on a link span (a pronunciation icon or its word) clicks that span;
 * other touches are left to the view.
 */
class TextTouchListener(@JvmField val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val widget = v as? TextView ?: return false
        val text = widget.text as? Spanned ?: return false
        if (event.action != MotionEvent.ACTION_UP) return false
        val layout = widget.layout ?: return false
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val spans = text.getSpans(offset, offset, ClickableSpan::class.java)
        if (spans.isEmpty()) return false
        spans[0].onClick(widget)
        return true
    }
}
