/*
 * Runs a one-time action after a view's global layout pass, chosen by kind: expanding a
 * bottom-sheet dialog fragment, or loading a bitmap into a SignaturePad. Each branch unregisters
 * this listener first, so later layout passes do not repeat the action.
 */
package welderex.hub

import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import cn.telleto.android.digitize.module.base.BaseVmDbBottomDialogFragment
import cn.telleto.android.digitize.widgets.signaturepad.views.SignaturePad

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.auth.R

class LayoutCallbackListener(
    val view: View,
    val kind: Int,
    val payload: Any?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (payload as BaseVmDbBottomDialogFragment<*, *>).let {
                    // getDialog() must be a non-null BottomSheetDialog whose design_bottom_sheet
                    // view is a FrameLayout, or this line throws.
                    val bottomSheet = (it.getDialog() as BottomSheetDialog?)!!
                        .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                    val mBehavior = BottomSheetBehavior.from(bottomSheet)
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            else -> {
                // Here the observed view must itself be the SignaturePad, and payload must be a
                // Bitmap.
                val par = view as SignaturePad
                val v = par.viewTreeObserver
                v.removeOnGlobalLayoutListener(this)
                par.setSignatureBitmap(payload as Bitmap)
            }
        }
    }
}
