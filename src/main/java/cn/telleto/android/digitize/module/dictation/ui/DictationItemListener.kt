package cn.telleto.android.digitize.module.dictation.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.telleto.android.digitize.module.dictation.vm.createAutoplayWordList
import kotlinx.coroutines.launch

/**
 * The result page's list callbacks: a lesson header's auto-play button opens the auto-play page
 * with the words of that lesson (those after the header up to the next one).
 */
class DictationItemListener(private val fragment: DictationResultScoreFragment) : DictationListener {

    override fun onHeaderClick(position: Int, view: View) {
        fragment.lifecycleScope.launch {
            fragment.parentViewModel.createAutoplayWordList(position) { words ->
                NavigateToAutoPlay(fragment).invoke(ArrayList(words))
            }
        }
    }
}
