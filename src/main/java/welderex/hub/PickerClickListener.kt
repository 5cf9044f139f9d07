package welderex.hub

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The buttons of a picker's custom title bar: kinds 0 and 2 cancel (close the picker), kinds 1
 * and 3 confirm (report the picked rows, then close).
 */
class PickerClickListener(private val kind: Int, private val holder: Ref.ObjectRef<PickerPopupView>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picker = holder.element ?: return
        if (kind == 1 || kind == 3) picker.returnData()
        picker.dismiss()
    }
}
