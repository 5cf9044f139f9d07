/*
 * Receives the join-class result as a flag, optional group info and a message, and acts on it for
 * the join-class fragment.
 */
package cn.telleto.android.digitize.module.dictation.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import cn.telleto.android.digitize.pojo.GroupInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.navigateSafely

// 加入班级的结果回调：成功时进入班级详情，失败时提示信息
internal class GroupSelectListener(
    private val fragment: DictationJoinClassFragment,
) : (Boolean, GroupInfo?, String) -> Unit {

    override fun invoke(ret: Boolean, groupInfo: GroupInfo?, msg: String) {
        // Runs before either branch, so activity dialogs close whether the join succeeded or
        // failed.
        fragment.dismissActivityDialogs()
        if (ret) {
            NavHostFragment.findNavController(fragment).navigateSafely(
                R.id.action_dictationJoinClassFragment_to_dictationClassDetailFragment,
                bundleOf("group_info" to groupInfo)
            )
        } else fragment.showToastText(msg)
    }

}
