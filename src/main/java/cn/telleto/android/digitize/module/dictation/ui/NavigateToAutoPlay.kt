/*
 * Stores the given detail list as autoPlayDetails on the shared activity view model and then
 * navigates from the result page to the autoplay destination. Because the list is written before
 * navigation, it is already in place when that destination reads the view model.
 */
package cn.telleto.android.digitize.module.dictation.ui

import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.navigateSafely

internal class NavigateToAutoPlay(private val fragment: DictationResultScoreFragment) :
    (ArrayList<DictationDetailInfo>) -> Unit {
    override fun invoke(it: ArrayList<DictationDetailInfo>) {
        fragment.parentViewModel.run {
            autoPlayDetails = it
        }
        navigateSafely(
            NavHostFragment.findNavController(fragment),
            R.id.action_dictationResultScoreFragment_to_dictationAutoplayActivity
        )
    }
}
