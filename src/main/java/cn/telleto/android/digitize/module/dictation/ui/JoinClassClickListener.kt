package cn.telleto.android.digitize.module.dictation.ui

import android.view.View
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * Clicks of the join-class page. Mode 0 (confirm) looks up the typed class number and, when the
 * class exists, opens its detail page (GroupSelectListener); mode 1 ("no class yet") shares the
 * invitation for the teacher.
 */
internal class JoinClassClickListener(
    private val fragment: DictationJoinClassFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val groupId = fragment.viewModel.inputGroupId.get()
                if (groupId.isNullOrBlank()) {
                    fragment.showToastRes(R.string.join_class_no_classnum)
                    return
                }
                fragment.showLoadingDialog(R.string.requesting, false)
                fragment.viewModel.checkGroup(GroupSelectListener(fragment))
            }
            else -> {
                val teacher = fragment.learningShareInfo?.toteacher ?: return
                fragment.showSharePopupWindow(teacher.title, teacher.desc, teacher.img)
            }
        }
    }
}
