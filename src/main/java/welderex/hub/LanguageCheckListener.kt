package welderex.hub

import android.widget.RadioGroup
import cn.telleto.android.digitize.module.dict.ui.VoiceInputFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * The language choice of the voice input panel (kind 1): English listens in "en_us", Chinese in
 * "zh_cn" (the values VoiceInputFragment.language takes).
 */
class LanguageCheckListener(val fragment: VoiceInputFragment, val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        fragment.language = if (checkedId == R.id.rb_eng) "en_us" else "zh_cn"
    }
}
