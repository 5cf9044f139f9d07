/*
 * Runs when the user confirms the clear-chat dialog. It sets state to 3 on every row in
 * table_robot_chat_info for the logged-in user and the visible page's chat type. It then reloads
 * that page's list fragment and dismisses the dialog. Any exception from the update is logged and
 * swallowed, so the reload and dismiss still happen.
 */
package cn.telleto.android.digitize.module.robot.ui

import android.content.DialogInterface

import cn.telleto.android.digitize.repo.database.impl.DaoRobotChatInfoImplHolder

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider
import welderex.hub.RobotChatSync

class ClearChatConfirmListener(private val activity: RobotChatActivity) : Function1<DialogInterface?, Unit> {
    override fun invoke(dialog: DialogInterface?) {
        // The pager position indexes into getChatTypes(), so the page order must match the order
        // in which RobotChatActivity.initView built the fragments.
        val chatType = activity.getChatTypes()[activity.binding.viewPager.currentItem]
        val dao = DaoRobotChatInfoImplHolder.dao
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        // 更新当前用户该类型聊天记录的状态
        synchronized(dao) {
            try {
                AppContextHolder.get()
                val database = DatabaseProvider.getDatabase(true)
                // If no database is returned, nothing is updated, but the list is still reloaded
                // below.
                database?.execSQL(
                    "update table_robot_chat_info set state=? where uid=? and chatType=?",
                    arrayOf<Any?>("3", uid, chatType)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoRobotChatInfoImplHolder.getTag(), e)
            }
        }
        val fragment =   if (activity.pagerAdapter != null) {
            // The cast holds because initView fills the adapter only with RobotChatListFragment
            // instances.
            activity.pagerAdapter!!.fragments[activity.binding.viewPager!!.currentItem] as RobotChatListFragment
        } else {
            null
        }
        fragment?.loadRobotChatData()


        dialog?.dismiss()
    }
}
