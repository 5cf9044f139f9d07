package welderex.hub

import android.widget.RadioGroup
import cn.telleto.android.digitize.module.dict.ui.HandWritingFragment

/**
 * The language choice of the handwriting panel (kind 0): a new language starts a new character,
 * so the canvas and its candidates are cleared.
 */
class RadioGroupCheckListener(val fragment: HandWritingFragment, val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (fragment.view != null) fragment.clearCanvas()
    }
}
