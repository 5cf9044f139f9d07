/*
 * Turns a radio-group check into a sort choice: the checked button's string tag is parsed as an
 * integer, passed to applySortOrder, then stored as the popup's selectedIndex.
 */
package welderex.hub

import android.widget.RadioButton
import android.widget.RadioGroup

class RadioCheckListener(
    private val callback: ListenerDispatcher?, private val owner: SortPopupWindow)
        : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val button = group.findViewById<RadioButton>(checkedId)
        val settingsTag = Integer.valueOf(button.tag as String)
        callback?.applySortOrder(settingsTag)
        owner.selectedIndex = settingsTag
    }
}
