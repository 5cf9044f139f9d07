package welderex.hub

import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteHonor
import com.hihonor.android.magicx.app.penengine.view.HnHandWritingView

/**
 * Double tap on the handwriting board of the self-write dialog: the step buttons are updated
 * (postUpdate), as the landscape dialog does with its own lambda (postRefresh).
 */
class DoubleClickListener(private val dialog: DialogWordSelfWriteHonor, private val kind: Int) :
    HnHandWritingView.OnDoubleClickListener {
    override fun onDoubleClick() {
        dialog.postUpdate()
    }
}
