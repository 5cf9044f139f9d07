package welderex.hub

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.module.dictation.ui.DictationWrongWordsActivity

/**
 * Posted after a header of the wrong-words list was expanded (kind 4, ActionClickListener): the
 * list scrolls so that the header at [position] stands at its top and its words show below it.
 */
class PositionRunnable(private val activity: DictationWrongWordsActivity, private val position: Int, private val kind: Int) :
    Runnable {
    override fun run() {
        val list = activity.dataBinding.rvDictationWrongMainList
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }
}
