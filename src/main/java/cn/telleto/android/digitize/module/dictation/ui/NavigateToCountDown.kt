/*
 * Prepares the shared view model for a new dictation run and then navigates from the result page
 * to the countdown destination. Task info and the current dictation are nulled, both record lists
 * are emptied, and the given list becomes dictationDetails. All of this happens before navigation,
 * so no previous answers remain.
 */
package cn.telleto.android.digitize.module.dictation.ui

import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.navigateSafely

internal class NavigateToCountDown(private val fragment: DictationResultScoreFragment) :
    (ArrayList<DictationDetailInfo>) -> Unit {
    override fun invoke(it: ArrayList<DictationDetailInfo>) {
        fragment.parentViewModel.run {
            taskInfo = null
            dictationDetails = it
            currentDictation = null
            answerRecords.clear()
            resultRecords.clear()
        }
        val targetDest =
            R.id.action_dictationResultScoreFragment_to_dictationCountDownFragment
        navigateSafely(NavHostFragment.findNavController(fragment), targetDest)
    }
}
