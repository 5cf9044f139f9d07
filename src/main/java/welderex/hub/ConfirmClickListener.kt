package welderex.hub

import android.app.Dialog
import android.view.View

/**
 * A button of a prompt dialog: [kind] 0 (cancel) only closes [dialog]; 1 (confirm) closes it and
 * runs [listener].
 */
class ConfirmClickListener(
    private val listener: (() -> Unit)?,
    private val dialog: Dialog?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        if (kind == 1) listener?.invoke()
    }
}
