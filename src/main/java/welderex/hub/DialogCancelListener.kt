package welderex.hub

import android.app.Dialog
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A button of a two-button dialog: a click closes [dialog] and then runs the button's
 * [callback], if any. [slot] is 0 for the negative button, 1 for the positive one. Built with a
 * suspending block instead, the block runs on the main thread after the dialog closed.
 */
class DialogCancelListener(
    private val callback: ((View?) -> Unit)?,
    private val dialog: Dialog?,
    private val slot: Int
) : View.OnClickListener {
    private var block: (suspend () -> Unit)? = null

    constructor(dialog: Dialog?, block: (suspend () -> Unit)?) : this(null, dialog, 0) {
        this.block = block
    }

    override fun onClick(v: View?) {
        dialog?.dismiss()
        callback?.invoke(v)
        block?.let { CoroutineScope(Dispatchers.Main).launch { it() } }
    }
}
