package cn.telleto.android.digitize.module.dictation.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * The "unbind" button of the parent detail page (mode 1): asks first, and the confirmation
 * (UnsubscribeConfirmAction) ends the link to the parent.
 */
class UnsubscribeClickListener(
    private val fragment: DictationParentDetailFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (mode != 1) return
        val context = fragment.context ?: return
        val confirm = UnsubscribeConfirmAction(fragment)
        AlertDialog.Builder(context)
            .setTitle(R.string.unbind_account)
            .setPositiveButton(R.string.unbind_account) { dialog, _ -> confirm.invoke(dialog) }
            .setNegativeButton(R.string.title_cancel, null)
            .show()
    }
}
