package welderex.hub

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogBlockClickListener private constructor(private val action: Function<*>?, private val dialog: AlertDialog, private val kind: Int) : View.OnClickListener {

    constructor(action: ((AlertDialog, Int) -> Unit)?, dialog: AlertDialog, kind: Int) : this(action as Function<*>?, dialog, kind)

    constructor(action: ((AlertDialog) -> Unit)?, dialog: AlertDialog, kind: Int) : this(action as Function<*>?, dialog, kind)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            // kind must match the constructor used: 0 and others need the two-argument action
            // (given BUTTON_NEGATIVE or BUTTON_POSITIVE), 1 and 2 the one-argument action. The
            // dialogs' blocks may be null.
            0 -> (action as ((AlertDialog, Int) -> Unit)?)?.invoke(dialog, DialogInterface.BUTTON_NEGATIVE)
            1 -> (action as ((AlertDialog) -> Unit)?)?.invoke(dialog)
            2 -> (action as ((AlertDialog) -> Unit)?)?.invoke(dialog)
            else -> (action as ((AlertDialog, Int) -> Unit)?)?.invoke(dialog, DialogInterface.BUTTON_POSITIVE)
        }
    }
}
