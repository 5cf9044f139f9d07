package welderex.hub

import android.widget.TextView
import cn.telleto.android.digitize.widgets.AutoWrapTextView

/**
 * Sets the text of an AutoWrapTextView after its layout pass. The argument order tells the mode:
 * (content, view) is the Chinese wrap, whose text is set editable because the view's onDraw pads
 * line ends in its editableText; (view, content) is the English wrap, plain text.
 */
class WrapTextRunnable private constructor(
    private val view: AutoWrapTextView,
    private val content: CharSequence?,
    private val cnWrap: Boolean
) : Runnable {

    constructor(content: CharSequence?, view: AutoWrapTextView) : this(view, content, true)

    constructor(view: AutoWrapTextView, content: CharSequence?) : this(view, content, false)

    override fun run() {
        if (cnWrap) {
            view.setText(content, TextView.BufferType.EDITABLE)
        } else {
            view.text = content
        }
    }
}
