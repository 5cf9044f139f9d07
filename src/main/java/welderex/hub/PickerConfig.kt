package welderex.hub

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import com.contrarywind.view.WheelView

/**
 * The settings of an options picker (PickerViewBuilder fills the defaults; callers change them
 * before create()).
 */
class PickerConfig {
    var cyclic: Boolean = false
    var textSize: Int = 18
    var lineSpacing: Float = 1.6f
    var typeface: Typeface = Typeface.MONOSPACE
    var dividerType: WheelView.DividerType = WheelView.DividerType.FILL
    var itemsVisibleCount: Int = 9
    var layoutRes: Int = 0
    lateinit var context: Context
    var optionsSelectListener: OnOptionsSelectListener? = null
    /** Where the picker is shown; the activity's decor view when not set. */
    var decorView: ViewGroup? = null
    /** A custom title bar, or null for the default submit / cancel bar. */
    var labeledRef: PickerTitleLayoutListener? = null
    /** Gravity of the wheel texts. */
    var textGravity: Int = Gravity.CENTER
    /** Whether a tap outside the wheels closes the picker. */
    var outSideCancelable: Boolean = true
}
