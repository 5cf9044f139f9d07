/*
 * Shows one class group's details and lets the user join it or, after a confirmation dialog, leave
 * it. initViews binds the GroupInfo passed under "group_info", and loadFragmentData binds the
 * group owner's user info and flips the button to exit mode when the group id is among the joined
 * "5011" groups. Joining and leaving both run their network call on the IO dispatcher behind a
 * non-cancellable loading dialog. On success, each posts Event(true) to componentProvider's
 * message and to the activity-scoped EventViewModel before navigating away.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import cn.telleto.android.digitize.databinding.FragmentClassDetailBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationSourceViewModel
import cn.telleto.android.digitize.pojo.GroupInfo
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AppDialogs
import welderex.hub.Event
import welderex.hub.EventViewModel
import welderex.hub.MlHelper
import welderex.hub.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 班级详情
 */
class DictationClassDetailFragment :
    BaseVmDbFragment<DictationSourceViewModel, FragmentClassDetailBinding>() {

    var groupInfo: GroupInfo? = null

    /**
     * Set to true only in loadFragmentData, when this group's id is among the joined dictation groups; it
     * switches the button between join and exit.
     */
    var isJoin = false

    private val eventViewModel: EventViewModel by lazy {
        getActivityViewModel(EventViewModel::class.java)
    }

    override fun initViews() {
        // The cast allows null when the argument is absent; later steps then find no group id and
        // report failure.
        groupInfo = requireArguments().getSerializable("group_info") as GroupInfo?
        dataBinding.data = groupInfo
        // isJoin stays false until loadFragmentData finds this group among the joined ones, so a
        // click before that takes the join path.
        dataBinding.btnJoinClassConfirm.setOnClickListener {
            if (isJoin) {
                val exitListener = ExitDialogListener()
                // Only the confirm button is wired up; cancel passes a null listener and just
                // closes the dialog.
                AppDialogs.showAlertDialog(
                    requireContext(),
                    getString(R.string.warm_tip),
                    getString(R.string.are_you_sure_exit_group),
                    getString(R.string.confirmed),
                    DialogInterface.OnClickListener { dialog, _ -> exitListener(dialog) },
                    getString(R.string.cancelled),
                    null
                )
            } else {
                joinNewGroup()
            }
        }

    }


    private fun joinNewGroup() {
        launch {
            showLoadingDialog(R.string.requesting, false)
            val baseBean = withContext(Dispatchers.IO) {
                // A missing group id makes the IO block return null without any request, and the
                // check below turns that into the failure toast.
                NetworkRequests.joinGroup("5011", groupInfo?.group_id ?: return@withContext null, true)
            }
            // The dialog is dismissed before branching so that both success and failure close it.
            dismissActivityDialogs()
            // Only state == 1 counts as joined; a null bean or any other state shows the failure
            // toast.
            if (baseBean != null && baseBean.state == 1) {
                componentProvider?.message?.postValue(Event(true))
                showToastText(baseBean.msg)
                //发送事件
                eventViewModel.eventLiveData.postValue(Event(true))
                NavigationHelper.navigateSafely(findNavController(), R.id.action_dictationClassDetailFragment_to_dictationSourceHomeFragment)
            } else {
                showToastRes(R.string.add_group_fail)
            }
        }
    }


    private fun exitGroup() {
        launch {
            showLoadingDialog(R.string.requesting, false)
            // As when joining, a null group id skips the request and yields null.
            val result = withContext(Dispatchers.IO) { NetworkRequests.quitGroup(groupInfo?.group_id ?: return@withContext null) }
            dismissActivityDialogs()
            // Comparing with true handles the nullable result, so both null and false count as
            // failure.
            if (result == true) {
                componentProvider?.message?.postValue(Event(true))
                //发送事件
                eventViewModel.eventLiveData.postValue(Event(true))
                showToastRes(R.string.quit_group_success)
                // Leaving returns to the previous screen, while joining navigates to the source
                // home screen.
                findNavController().navigateUp()
            } else {
                showToastRes(R.string.quit_group_fail)
            }
        }
    }


    /**
     * Implemented as an inner class so it can call exitGroup; it dismisses the dialog first so it
     * is gone before the loading dialog appears.
     */
    private inner class ExitDialogListener : (DialogInterface?) -> Unit {
        override fun invoke(dialog: DialogInterface?) {
            dialog?.dismiss()
            exitGroup()
        }
    }


    override fun getBindingLayoutId(): Int {
        return R.layout.fragment_class_detail
    }

    /**
     * Handles back itself by navigating up and returns true to mark the event as consumed.
     */
    override fun shouldInterceptBack(): Boolean {
        findNavController().navigateUp()
        return true
    }

    override fun afterInitViews() {

    }

    override fun loadFragmentData() {
        // If groupInfo is null, the safe call yields null and toString() turns it into the text
        // "null", which is then used as the lookup key.
        val uinfo = MlHelper.queryUserInfo(groupInfo?.master_id.toString()) //查询群主的用户信息
        dataBinding.uinfo = uinfo
        val mineGroupList = MlHelper.getMineGroupIds("5011") //查询加入的所有听写群列表
        if (mineGroupList.contains(groupInfo?.group_id)) { //如果该群已经加入，显示"退出班级"
            dataBinding.btnJoinClassConfirm.text = getString(R.string.exit_class)
            isJoin = true
        }
    }
}
