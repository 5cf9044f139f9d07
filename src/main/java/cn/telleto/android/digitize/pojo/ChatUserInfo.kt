/*
 * User chat message whose item type 101 separates it from robot messages (102).
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChatUserInfo : RobotChatEntity(), MultiItemEntity {

    override fun getItemType(): Int {
        return 101
    }
}
