/*
 * Long-click handler for a chat row that opens the adapter's context menu with the row's search
 * text. The kind picks the entity type: 0 treats the entity as a user message and any other value
 * as a robot message. The cast fails if the entity does not match. Both paths consume the click by
 * returning true, including when chat type 8 suppresses the menu.
 */
package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.module.robot.adapter.RobotChatListAdapter;
import cn.telleto.android.digitize.module.robot.vm.RobotViewModel;
import cn.telleto.android.digitize.pojo.ChatRobotInfo;
import cn.telleto.android.digitize.pojo.ChatUserInfo;
import cn.telleto.android.digitize.pojo.RobotChatEntity;

import com.chad.library.adapter.base.BaseViewHolder;

public final class RobotChatLongClickListener implements View.OnLongClickListener {
    public final RobotChatEntity entity;
    public final RobotChatListAdapter adapter;
    public final BaseViewHolder holder;
    public final int kind;

    public RobotChatLongClickListener(RobotChatEntity entity,
            RobotChatListAdapter adapter,
            BaseViewHolder holder,
            int kind) {
        this.kind = kind;
        this.entity = entity;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View ignored) {
        switch (kind) {
            case 0:
                ChatUserInfo chatEntity = (ChatUserInfo) entity;
                // Rows with chat type 8 get no menu, yet the click is still consumed, so no other
                // long-click action runs.
                if (chatEntity.getChatType() == 8) return true;
                // Position is read at click time rather than bind time, so it reflects rows
                // inserted or removed since binding.
                int userPos = holder.getLayoutPosition();
                String text = RobotViewModel.getSearchText(chatEntity);
                // A null search text for a user message throws here instead of reaching the menu;
                // the robot path passes its text unchecked.
                kotlin.jvm.internal.Intrinsics.checkNotNull(text);
                // The final argument is true for user messages and false for robot messages.
                adapter.showContextMenu(userPos, text, true);
                return true;
            default:
                ChatRobotInfo chatEntity2 = (ChatRobotInfo) entity;
                if (chatEntity2.getChatType() == 8) return true;
                int pos = holder.getLayoutPosition();
                adapter.showContextMenu(pos, RobotViewModel.getSearchText(chatEntity2), false);
                return true;
        }
    }
}
