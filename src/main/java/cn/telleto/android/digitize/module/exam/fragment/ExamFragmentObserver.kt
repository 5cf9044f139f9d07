/*
 * Routes LiveData updates to one of three reactions chosen by the constructor's type code. Code 0
 * handles a passed flag in ExamTestSelectionFragment, code 1 handles quiz info in the same
 * fragment, and any other code handles quiz info in ExamWordDetailFragment. Each branch casts the
 * fragment and the value to the types it expects, so the code must match the fragment that
 * registers the observer. Delayed work runs in a coroutine launched on the fragment.
 */
package cn.telleto.android.digitize.module.exam.fragment

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.pojo.ExamQuizInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExamFragmentObserver(
    val fragment: BaseVmDbFragment<*, *>,
    val type: Int
): Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> { // ExamTestSelectionFragment: question passed
                // A null value makes this cast throw, and a false value does nothing.
                val passed = data as Boolean
                fragment as ExamTestSelectionFragment
                if (passed) {
                    fragment.viewModel.currentEntity.value?.let {
                        // Before the skip is signalled, the current entity's uwid, as a string, is
                        // paired with its type and queued on the parent's pending list.
                        fragment.parentViewModel.pendingQuestions.add(it.uwid.toString() to it.type)
                    }
                    fragment.launch {
                        // The parent's autoSkipping receives true 600 ms after the pass. It never
                        // receives false from here, because false returns earlier.
                        delay(600)
                        fragment.run {
                            parentViewModel.autoSkipping.postValue(passed)
                        }
                    }
                }
            }
            1 -> { // ExamTestSelectionFragment: quiz info, plays the sound while no word was typed
                fragment as ExamTestSelectionFragment
                val info = data as ExamQuizInfo
                fragment.viewModel.wordText.value.run {
                    // Sound is considered only when wordText is null or empty at the moment the
                    // info arrives, and this is not checked again after the delay.
                    if (isNullOrEmpty()) {
                        fragment.launch {
                            delay(600)
                            fragment.run {
                                val vm = viewModel
                                // After the wait, the info must still match this page's uwid and
                                // be at phase 4, so results that arrive late for other pages are
                                // ignored.
                                if (info.uwid == vm.uwid && info.phase == 4) {
                                    // phrasePron is preferred and pron is the fallback, and if
                                    // both are null nothing plays.
                                    vm.currentEntity?.value?.run { phrasePron ?: pron }?.let {
                                        vm.playSound(activity as BaseActivity?, null, info.uwid.toString(), it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> { // ExamWordDetailFragment: quiz info, plays the sound when auto sound is on
                fragment as ExamWordDetailFragment
                val info = data as ExamQuizInfo
                // The setting is read once, before the delay, and when autoSound is off no
                // coroutine starts.
                if (fragment.parentViewModel.loadExamSettings().autoSound) fragment.launch {
                    delay(600)
                    fragment.run {
                        val vm = viewModel
                        // The detail page plays only for phase 1 info whose uwid still matches
                        // after the delay.
                        if (info.uwid == vm.uwid && info.phase == 1) {
                            vm.currentEntity?.value?.pron?.let {
                                vm.playSound(activity as BaseActivity?, null, info.uwid.toString(), it)
                            }
                        }
                    }
                }
            }
        }
    }
}
