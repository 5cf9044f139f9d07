package welderex.hub

import android.view.View
import cn.telleto.android.digitize.widgets.dialog.DialogStrokeShow

/**
 * Buttons of the stroke dialog's list mode: 0 the previous word, 1 the next word (each shows that
 * word's strokes), 2 writing the shown word by hand (the self-write dialog).
 */
class StrokeButtonClickListener(private val dialog: DialogStrokeShow, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.position--
                dialog.changeSvgByPosition()
            }
            1 -> {
                dialog.position++
                dialog.changeSvgByPosition()
            }
            else -> {
                val key = dialog.wordKey ?: return
                AppDialogs.showSelfWriteDialog(dialog.activity, key, false)
            }
        }
    }
}
