package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment
import cn.telleto.android.digitize.pojo.ExamOptionEntity

/**
 * A tap on an option of the choice question page (ExamTestSelectionFragment's option list, kind
 * 16). Taps count while the question is not passed and no retry pause runs (isFirstLoad). A right
 * option (answer 1) passes the question; a wrong one clears firstRight and is remembered (progress
 * holds its id). Without retry a wrong choice also marks the right option and passes the question;
 * with retry it starts the retry pause (selectionListener). The question's details show when it is
 * finished; its progress is saved once (true only when right at the first try) and, with autoSkip
 * and a right first try, the next question follows.
 */
class OptionItemCallback(private val fragment: ExamTestSelectionFragment, private val kind: Int) : ItemViewCallback {

    override fun onItemView(position: Int, view: View) {
        val vm = fragment.viewModel
        if (vm.passed.value != false || position < 0 || !fragment.isFirstLoad) return
        val adapter = fragment.optionAdapter
        val list = adapter.items ?: return
        val option = list.getOrNull(position) as? ExamOptionEntity ?: return
        val parent = fragment.parentViewModel
        val settings = parent.settingInfo
        val isCorrect = option.answer == 1
        if (isCorrect) {
            vm.result.postValue(true)
            vm.passed.postValue(true)
        } else {
            vm.firstRight = false
            vm.progress.set(option.id)
        }
        if (!settings.retry && !isCorrect) {
            // without retries, the right option is shown
            val answerOption = list.firstOrNull { (it as ExamOptionEntity).answer == 1 } as ExamOptionEntity?
            if (answerOption != null) {
                answerOption.checked = true
                vm.passed.postValue(true)
                adapter.notifyItemChanged(list.indexOf(answerOption))
            }
        }
        option.checked = true
        adapter.notifyItemChanged(position)
        vm.showLoading.postValue(isCorrect && !settings.autoSkip)
        if (settings.retry) {
            if (isCorrect) {
                // the earlier wrong choice stays marked beside the right one
                val previous = list.firstOrNull { (it as ExamOptionEntity).id == vm.progress.get() } as ExamOptionEntity?
                if (previous != null) {
                    previous.checked = true
                    adapter.notifyItemChanged(list.indexOf(previous))
                }
                fragment.showQuestion(!vm.firstRight)
                if (vm.firstRight) vm.showDetailArrow.postValue(true)
                vm.currentEntity.value?.let { parent.saveQuestionProgress(vm.firstRight, it) }
            } else {
                fragment.isFirstLoad = false
                val timer = fragment.selectionListener
                if (timer != null) timer.cancel() else fragment.selectionListener = SelectionListener(fragment)
                fragment.selectionListener?.start()
            }
            vm.passed.postValue(isCorrect)
        } else {
            fragment.showQuestion(!isCorrect)
            vm.passed.postValue(true)
            if (vm.firstRight == isCorrect) {
                vm.currentEntity.value?.let { parent.saveQuestionProgress(isCorrect, it) }
            }
        }
        if (vm.firstRight && settings.autoSkip) parent.autoSkipNextQuestion()
    }
}
