/*
 * Shows a bottom sheet dialog whose content is one vertical LinearLayout container, which can be
 * assigned before showing or is built on first use. onCreateDialog puts the container into a
 * transparent-styled BottomSheetDialog and makes the sheet's own background transparent. It then
 * posts a task that sets the container to full screen height and locks the sheet collapsed and not
 * hideable. Clicks on tagged views are sent to the matching entry in the listeners map before the
 * dialog dismisses. onStart dims what lies behind the dialog, and onDestroy detaches the container
 * so it can be reused. Only the color field survives parceling.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welderex.framework.api.WelderexAppUiApi

/**
 * 底部dialog菜单
 */
@SuppressLint("ValidFragment")
class BottomMenuDialog @SuppressLint("ValidFragment")
constructor(): BottomSheetDialogFragment(), View.OnClickListener, Parcelable {

    /**
     * Kept across dialog recreation, so children added to it stay; onDestroy takes it out of its
     * parent each time.
     */
    var container : LinearLayout? = null
    private var bottomSheetDialog : BottomSheetDialog? = null
    private var context: Context? = null
    /**
     * Set in onCreateDialog from the view that the sheet wraps around the container; null before
     * that.
     */
    var behavior : BottomSheetBehavior<*>? = null

    /**
     * Keys are view tag strings; onClick casts each value to View.OnClickListener before calling
     * it.
     */
    private var listeners = HashMap<String, Any>()
    private var color : Int = Color.parseColor("#888888")
    private var firstItem : Int = Color.parseColor("#E4504F")

    /** Rebuilt by CREATOR from what writeToParcel stored: the text color. */
    constructor(parcel: Parcel) : this() {
        color = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BottomMenuDialog> {
            override fun createFromParcel(parcel: Parcel): BottomMenuDialog = BottomMenuDialog(parcel)

            override fun newArray(size: Int): Array<BottomMenuDialog?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kept so onCreateDialog can build the default container.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Untagged views return early and leave the dialog open; tagged views always dismiss, whether
     * or not a listener is found.
     */
    override fun onClick(v: View) {
        val tag = v.tag?.toString() ?: return
        if (listeners[tag] != null) {
            (listeners[tag] as View.OnClickListener?)?.onClick(v)
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.transparent_dialog)
        if (container == null) {
            container = LinearLayout(context)
            container ?.orientation = LinearLayout.VERTICAL
            container ?.setPadding(WelderexAppUiApi.dip2px(10F), 0, WelderexAppUiApi.dip2px(10F), WelderexAppUiApi.dip2px(10F))
        }
        bottomSheetDialog?.setContentView(container!!)
        // from() needs the sheet view, which only exists as the container's parent after
        // setContentView.
        behavior  =  BottomSheetBehavior.from(container!!.parent  as View)

        // 设置容器父布局背景透明
        (container!!.parent as View).setBackgroundColor(0)
        // Posted so it runs once the container is attached and has layout params from the sheet,
        // which the cast below needs.
        container!!.post {
            // 纠正显示位置
            val screenHeight = resources.displayMetrics.heightPixels
            var dialogHeight = screenHeight

            val layoutParams  =  container!!.layoutParams as  ViewGroup.MarginLayoutParams
            // On a 2340 px tall screen the container becomes 2340 px tall; the collapsed state
            // shows only the peek part of it.
            layoutParams.height =  dialogHeight
            container!!.layoutParams = layoutParams
            behavior!!.isHideable =  false
            behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        return bottomSheetDialog as BottomSheetDialog
    }

    /**
     * A view can have only one parent, so the retained container must be removed here before a
     * later onCreateDialog can call setContentView with it again.
     */
    override fun onDestroy() {
        super.onDestroy()
        val parentViewGroup = container!!.parent as ViewGroup
        parentViewGroup.removeView(container)
    }

    override fun onStart() {
        super.onStart()
        val window = getDialog()?.window
        val layoutParams = window!!.attributes
        // 0.5 dims the content behind the dialog to half.
        layoutParams.dimAmount = 0.5F
        window.attributes = layoutParams
    }

    /**
     * Writes only color; the Parcel constructor reads that one int back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
    }
}
