package welderex.hub

import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity
import cn.telleto.android.digitize.module.robot.ui.RobotChatListFragment

/**
 * The robot chat list's scroll listener: when the user starts dragging the list, the input
 * fragment's keyboard panel closes (RobotChatActivity.inputFragment.hideInputPanel), so the chat
 * is free to read.
 */
class RobotChatScrollListener(private val fragment: RobotChatListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        val input = (fragment.activity as? RobotChatActivity)?.inputFragment ?: return
        if (input.isKeyboardShowing()) input.hideInputPanel()
    }
}
