package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.robot.adapter.RobotChatListAdapter
import cn.telleto.android.digitize.pojo.ChatRobotInfo
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The "more" button of a robot bubble: kind 0 shows the next words of a format (格式) answer,
 * kind 1 the next words of an idiom chain (接龙), through the adapter's companion helpers.
 */
class RobotChatMoreClickListener(
    private val adapter: RobotChatListAdapter,
    private val item: ChatRobotInfo,
    private val holder: BaseViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> RobotChatListAdapter.showMoreGeshi(adapter, item, holder)
            else -> RobotChatListAdapter.showMoreJielong(adapter, item, holder)
        }
    }
}
