package welderex.hub

import android.view.View
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.dict.ui.FragmentShowSoundFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationResultCheckFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationResultScoreFragment
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment
import cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo
import cn.telleto.android.digitize.widgets.QuickIndexBar
import com.welderex.asr.dao.recorder.OnRecordListener

/**
 * Callback object of several screens, told apart by [kind]. Kind 26: the letter bar of the scene
 * picture list (SceneImageListFragment): the letter under the finger is shown as the tip and the
 * list jumps to the first header of that letter ("↑" to the top, "#" to the last header).
 * Kinds 13 and 8: a tap on a word of the dictation result lists — 13 (DictationResultCheckFragment)
 * ticks or unticks a shown word, 8 (DictationResultScoreFragment) plays the word.
 * Kind 16: the read-aloud recorder of the word page's sound panel (FragmentShowSoundFragment): when
 * a recording is written the panel is refreshed, so its play-recording row shows.
 */
class ListenerDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    QuickIndexBar.OnLetterUpdateListener, ItemViewCallback, OnRecordListener {

    override fun onRecordStart(path: String) {
    }

    override fun onRecordEnd(path: String) {
        val fragment = target as FragmentShowSoundFragment
        val uwid = fragment.uwid ?: return
        fragment.view?.post { if (fragment.isAdded) fragment.updateWord(uwid) }
    }

    override fun onItemView(position: Int, view: View) {
        when (kind) {
            13 -> {
                val c = target as DictationResultCheckFragment
                (c.adapter.items?.getOrNull(position) as DictationDetailInfo?)?.apply {
                    if (!isHead && show) isSelect = !isSelect
                    c.adapter.notifyItemChanged(position)
                }
            }
            8 -> {
                val f = target as DictationResultScoreFragment
                (f.adapter.items?.getOrNull(position) as DictationDetailInfo?)?.takeIf { !it.isHead }?.let {
                    f.parentViewModel.playVoice(it, null, 1) {}
                }
            }
        }
    }

    override fun onLetterUpdate(letter: String, pinyinKey: String?, position: Int, first: Boolean) {
        val fragment = target as SceneImageListFragment
        val binding = fragment.binding as FragmentDictIndexBinding
        binding.tvIndexScrollerTip.visibility = View.VISIBLE
        binding.tvIndexScrollerTip.text = letter
        val data = fragment.adapter.data
        when {
            "↑".equals(letter, true) -> fragment.rvLayoutManager.scrollToPosition(0)
            "#".equals(letter, true) -> {
                val index = data.indexOfLast { it is WordDiscriminationHeaderInfo }
                if (index >= 0) fragment.rvLayoutManager.scrollToPositionWithOffset(index, 0)
            }
            else -> {
                val index = data.indexOfFirst { it is WordDiscriminationHeaderInfo && it.headText.contains(letter) }
                if (index >= 0) fragment.rvLayoutManager.scrollToPositionWithOffset(index, 0)
            }
        }
    }
}
