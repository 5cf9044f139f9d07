package welderex.hub

import android.view.View
import cn.telleto.android.digitize.widgets.dialog.DialogPurchase
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The purchase sheet of DialogPurchase: dragging it away (hidden) closes the dialog. */
class PurchaseSheetCallback(private val dialog: DialogPurchase) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
