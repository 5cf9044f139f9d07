package welderex.hub

import android.text.style.ClickableSpan
import android.view.View

/** A clickable range of text that runs [onClick] with the clicked view. */
class ActionSpan(private val onClick: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }
}
