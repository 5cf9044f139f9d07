/*
 * Resets the shared view model in the same way as NavigateToCountDown before navigating to the
 * countdown destination. Task info and the current dictation are nulled, answer and result records
 * are cleared, and the given list replaces dictationDetails. The reset comes before navigation, so
 * the next run starts clean.
 */
package cn.telleto.android.digitize.module.dictation.ui

import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.navigateSafely

internal class NavigateToWrongWordsCountDown(private val fragment: DictationResultScoreFragment) :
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
