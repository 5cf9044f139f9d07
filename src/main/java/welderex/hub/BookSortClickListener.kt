package welderex.hub

import android.view.View
import cn.telleto.android.digitize.widgets.dialog.DialogBookSort

/**
 * The dictionary-order dialog's two buttons (the order itself is saved when a drag ends). Kind 0,
 * back: closes it and goes back to the study settings dialog of [dtype] it was opened from;
 * kind 1, close: only closes it.
 */
class BookSortClickListener(
    private val dialog: DialogBookSort,
    private val dtype: String?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = dialog.activity
        dialog.dismiss()
        if (kind == 0) {
            AppDialogs.showWordDetailSetting(activity, dtype)
        }
    }
}
