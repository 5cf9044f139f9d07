package welderex.hub

import android.widget.CompoundButton
import cn.telleto.android.digitize.widgets.dialog.DialogEnglishWordDetailSetting

/**
 * The English word-detail settings' switches store their state: 0 hide the definition, 1 show the
 * native-book entry, 2 show the phonetic notation (as SettingSwitchListener does for the Chinese
 * word-detail settings).
 */
class SwitchCheckedListener(private val setting: DialogEnglishWordDetailSetting, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> setting.wordHideDef = isChecked
            1 -> setting.wordShowNativeBook = isChecked
            else -> setting.wordShowZhuyin = isChecked
        }
    }
}
