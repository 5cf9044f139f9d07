package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment
import cn.telleto.android.digitize.pojo.ExamOptionEntity

/**
 * A tap on an option of the choice question page (ExamTestSelectionFragment's option list, kind
 * 16). The option is marked chosen (right options answer 1, shown in the right colours, others in
 * the wrong ones). A wrong choice clears firstRight; with retry on the user may choose again until
 * right. The question is finished on a right choice, or on any choice without retry: its details
 * show, its progress is saved once (true only when right at the first try) and, with autoSkip, the
 * next question follows.
 */
class OptionItemCallback(private val fragment: ExamTestSelectionFragment, private val kind: Int) : ItemViewCallback {

    override fun onItemView(position: Int, view: View) {
        val vm = fragment.viewModel
        if (vm.passed.value == true) return
        val option = fragment.optionAdapter.items.getOrNull(position) as? ExamOptionEntity ?: return
        if (option.checked) return
        option.checked = true
        fragment.optionAdapter.notifyItemChanged(position)
        fragment.selectionListener?.onOptionSelected(position)

        val isRight = option.answer == 1
        vm.result.postValue(isRight)
        val settings = fragment.parentViewModel.loadExamSettings()
        if (!isRight) {
            val wasFirstTry = vm.firstRight
            vm.firstRight = false
            if (settings.retry) {
                vm.showAnswer.postValue(true)
                // the miss is saved once, at the first wrong choice
                if (wasFirstTry) vm.currentEntity.value?.let { fragment.parentViewModel.saveQuestionProgress(false, it) }
                return
            }
        }
        vm.passed.postValue(true)
        fragment.showQuestion(settings.autoDetail && !vm.firstRight)
        if (vm.firstRight == isRight && (isRight || !settings.retry)) {
            vm.currentEntity.value?.let { fragment.parentViewModel.saveQuestionProgress(isRight, it) }
        }
        if (settings.autoSkip && vm.firstRight) fragment.parentViewModel.autoSkipNextQuestion()
    }
}
