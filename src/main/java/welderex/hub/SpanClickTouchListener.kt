/*
 * Turns a touch-down on a TextView into a click on the ClickableSpan under the finger, when the
 * text is a SpannedString.
 */
package welderex.hub

import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**将文本点击跳转方案封装为一个触摸监听器
 */
class SpanClickTouchListener : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val widget = v as TextView
        val text = widget.text
        val action = MotionEvent.ACTION_DOWN
        // Other text types and actions return false and fall through to normal handling.
        if (text is SpannedString && event.action == action) {
            var x = event.x
            var y = event.y
            // The touch point is moved into layout coordinates. Example: x 50 with a total left
            // padding of 10 and scrollX 0 gives 40.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())
            //字符位置
            val offset = layout.getOffsetForHorizontal(line, x)
            val spans = text.getSpans(offset, offset, ClickableSpan::class.java)
            if (spans.isNotEmpty()) {
                // When spans overlap at the offset, only the first one returned is clicked, and
                // the event is consumed.
                val span = spans[0]
                span.onClick(widget)
                return true
            }
        }
        return false
    }
}
