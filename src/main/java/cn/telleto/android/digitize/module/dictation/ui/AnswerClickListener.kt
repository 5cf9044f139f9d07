package cn.telleto.android.digitize.module.dictation.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.telleto.android.digitize.module.dictation.vm.initRestartWrongDatalist
import kotlinx.coroutines.launch

/**
 * The "again" buttons of the dictation result: mode 0 dictates all the words again, mode 1 only
 * the words written wrong; both start a new round from the count-down.
 */
internal class AnswerClickListener(
    private val fragment: DictationResultScoreFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val wrongOnly = mode == 1
        fragment.lifecycleScope.launch {
            fragment.parentViewModel.initRestartWrongDatalist(wrongOnly) { list ->
                if (wrongOnly) NavigateToWrongWordsCountDown(fragment).invoke(ArrayList(list))
                else NavigateToCountDown(fragment).invoke(ArrayList(list))
            }
        }
    }
}
