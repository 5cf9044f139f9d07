/*
 * Robot chat message whose item type 102 separates it from user messages (101).
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChatRobotInfo : RobotChatEntity(), MultiItemEntity {
    override fun getItemType(): Int {
        return 102
    }
}
