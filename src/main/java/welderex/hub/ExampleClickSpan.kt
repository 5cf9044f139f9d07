package welderex.hub

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.telleto.android.digitize.widgets.SoundClickableSpan
import kotlin.jvm.internal.Ref

/**
 * A tap on an exam example plays its sound: [kind] 2 is the span on the speaker icon, 3 the span on
 * the sentence itself; both hand the shared sound span (which animates the icon) to [onSound].
 * The sentence keeps its own look (no link colour or underline).
 */
class ExampleClickSpan(
    private val onSound: (SoundClickableSpan?, Boolean) -> Unit,
    private val soundSpanRef: Ref.ObjectRef<SoundClickableSpan>,
    private val kind: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onSound(soundSpanRef.element, kind == 3)
    }

    override fun updateDrawState(ds: TextPaint) {
    }
}
