package welderex.hub

import android.app.Dialog
import android.view.View

/**
 * The close / cancel button of an app dialog (AppDialogs: [kind] 0 the common dialog's cancel
 * button, 1 the close button of the sign-on prompt): a click dismisses [dialog].
 */
class DialogDismissListener(private val dialog: Dialog?, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
