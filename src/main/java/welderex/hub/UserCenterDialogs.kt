package welderex.hub

import com.welderex.account.ui.WelderexUserCenterActivity
import kotlin.jvm.internal.Ref

object UserCenterDialogs {
    fun create(
        hostActivity: WelderexUserCenterActivity,
        date: String,
        listener: OnOptionsSelectListener
    ): PickerPopupView {
        // The title listener needs the picker, which exists only after create(), so the ref is
        // empty until the also block fills it.
        val currentPickerView = Ref.ObjectRef<PickerPopupView>()
        val builder = PickerViewBuilder(
            hostActivity,
            listener
        )
        val titleLayoutListener = PickerTitleLayoutListener(date, currentPickerView, 0)
        val options = builder.config
        options.layoutRes = LayoutRes.layout_picker_view_title
        options.labeledRef = titleLayoutListener
        options.textGravity = 17
        options.lineSpacing = 2.5f
        options.outSideCancelable = true
        return builder.create().also {
            currentPickerView.element = it
        }
    }
}
