package welderex.hub

import com.welderex.account.ui.WelderexUserCenterActivity
import kotlin.jvm.internal.Ref

object UserCenterDialogs {
    fun create(
        hostActivity: WelderexUserCenterActivity,
        date: String,
        listener: OnTimeSelectListener?
    ): PickerView {
        // The title listener needs the picker, which exists only after build(), so the ref is
        // empty until the also block fills it.
        val currentPickerView = Ref.ObjectRef<PickerView>()
        val builder = PickerViewBuilder(
            hostActivity,
            listener
        )
        val titleLayoutListener = PickerTitleLayoutListener(date, currentPickerView, 0)
        val options = builder.options
        options.layoutRes = LayoutRes.layout_picker_view_title
        options.customListener = titleLayoutListener
        options.textGravity = 17
        options.lineSpacingMultiplier = 2.5f
        options.outSideCancelable = true
        return builder.build().also {
            currentPickerView.element = it
        }
    }
}
