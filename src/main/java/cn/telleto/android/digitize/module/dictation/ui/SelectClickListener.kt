package cn.telleto.android.digitize.module.dictation.ui

import android.view.View
import cn.telleto.android.digitize.databinding.ActivityDictationWrongwordsBinding
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AppDialogs

/**
 * The bottom button of the wrong-words screen (kind 1; the layout shows it while no words are being
 * chosen for a new round). In delete mode it deletes the checked lists after a confirm
 * (DeleteSelectedWordsListener); otherwise it starts choosing the lists to dictate again.
 */
class SelectClickListener(
    private val activity: DictationWrongWordsActivity,
    private val binding: ActivityDictationWrongwordsBinding,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = activity.viewModel
        if (viewModel.isInDeletingMode.get() == true) {
            // The layout disables the button while nothing is checked.
            if (viewModel.selectNum.get() == 0) return
            val listener = DeleteSelectedWordsListener(activity)
            AppDialogs.showCommonDialog(
                activity,
                activity.getString(R.string.title_prompt),
                activity.getString(R.string.delete_word_hint_title),
                activity.getString(R.string.title_confirm)
            ) { dialog, which -> listener(dialog, which) }
        } else {
            // 选择要重新听写的词单
            viewModel.checkedHistoryList.clear()
            viewModel.selectNum.set(0)
            viewModel.isInSelectMode.set(true)
            activity.setRightBtnVisible(true)
            activity.setTopBtnOneText(viewModel.getString(R.string.select_all))
            activity.adapter.isEditable = true
            activity.adapter.notifyDataSetChanged()
        }
    }
}
