/*
 * Shows the quiz settings dialog for one book. The book id from the arguments picks that book's
 * stored list of enabled phases, and phases 3, 4 and 5 found in it are posted as selected on the
 * view model, which the layout binds to along with a click handler.
 */
package cn.telleto.android.digitize.module.exam.popup

import android.content.DialogInterface

import cn.telleto.android.digitize.databinding.FragmentDialogQuizSelectSettingBinding
import cn.telleto.android.digitize.module.base.BaseVmDbDialogFragment
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.reflect.TypeToken

import welderex.hub.QuizSettingClick
import welderex.hub.QuizSettingViewModel

class ExamQuizSettingDialog : BaseVmDbDialogFragment<QuizSettingViewModel, FragmentDialogQuizSelectSettingBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_dialog_quiz_select_setting

    override fun getTriple(): Triple<QuizSettingViewModel?, *, *>? = null

    var dismissListener: (() -> Unit)? = null
    override fun initViews() {
        mDataBind.click = QuizSettingClick(this)
        mDataBind.vm = viewModel
    }

    override fun initObservers() {
        // Without the extra_book_id argument nothing is loaded and no phase flag is posted.
        arguments?.getString("extra_book_id")?.let { bookId ->
            viewModel.bookId = bookId
            // Enabled quiz phases are stored per book as a JSON array of phase numbers
            val phaseSetting by SharedPreferenceDelegate("134_$bookId", "[1,2,3,4,5]")
            // A stored value that fails to parse is swallowed by runCatching, so no flag is
            // posted. Entries such as 1 or 2 match no branch and are ignored. For the default
            // [1,2,3,4,5], phases 3, 4 and 5 all become selected.
            runCatching {
                viewModel.gson.fromJson<List<String>>(phaseSetting, object : TypeToken<List<String>>() {}.type).forEach {
                    when (it) {
                        "3" -> viewModel.phase3Selected.postValue(true)
                        "4" -> viewModel.phase4Selected.postValue(true)
                        "5" -> viewModel.phase5Selected.postValue(true)
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the base dismissal, and only if a caller assigned it.
        dismissListener?.invoke()
    }

    override fun initListeners() {
    }
}
