package welderex.hub

import android.content.DialogInterface

/**
 * The "cancel" / "I know" button of a prompt: it closes the dialog. [kind] tells the prompts
 * apart (maintenance notice 10, edition switch hints 12 and 13, dictation menu 2...).
 */
class PromptCancelListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
