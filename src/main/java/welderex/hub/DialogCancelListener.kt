package welderex.hub

import android.app.Dialog
import android.view.View

/**
 * A button of a two-button dialog: a click closes [dialog] and then runs the button's
 * [callback], if any. [slot] is 0 for the negative button, 1 for the positive one.
 */
class DialogCancelListener(
    private val callback: ((View?) -> Unit)?,
    private val dialog: Dialog?,
    private val slot: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        callback?.invoke(v)
    }
}
