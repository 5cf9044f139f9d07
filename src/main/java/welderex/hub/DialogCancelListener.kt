package welderex.hub

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A button of a two-button dialog: a click closes [dialog] and then runs the button's
 * [callback], if any. [slot] is 0 for the negative button, 1 for the positive one.
 */
class DialogCancelListener(
    private val callback: ((View?) -> Unit)?,
    private val dialog: Dialog?,
    private val slot: Int
) : View.OnClickListener {
    /** The cancel button of AppDialogs.showCommonDialogResDual: closes [dialog], then hands it to [block]. */
    constructor(dialog: AlertDialog, block: ((AlertDialog) -> Unit)?) :
        this(block?.let { b -> { _: View? -> b(dialog) } }, dialog, 0)

    override fun onClick(v: View?) {
        dialog?.dismiss()
        callback?.invoke(v)
    }
}
