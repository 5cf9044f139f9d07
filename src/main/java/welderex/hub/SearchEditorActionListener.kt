package welderex.hub

import android.view.KeyEvent
import android.widget.TextView
import cn.telleto.android.digitize.module.dict.ui.WelderexInputFragment

/**
 * The keyboard's action key in the inline input row: sends the text, as the row's send button
 * does (the robot chat takes it and the row is cleared).
 */
class SearchEditorActionListener(val fragment: WelderexInputFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val input = fragment.searchInput ?: return false
        fragment.robotChatActivity?.sendMessage(input.text.toString())
        input.setText("")
        return true
    }
}
