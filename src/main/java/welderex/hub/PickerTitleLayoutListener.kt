package welderex.hub

import kotlin.jvm.internal.Ref

/**
 * The custom title bar of an options picker: its title text, the holder that receives the picker
 * once it is built (its buttons act on that picker), and which bar the layout has (index 0:
 * tv_cancle / tv_confirm, otherwise left_btn / right_btn).
 */
class PickerTitleLayoutListener(
    @JvmField val text: String,
    @JvmField val holder: Ref.ObjectRef<PickerPopupView>,
    @JvmField val index: Int
)
