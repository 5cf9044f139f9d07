package welderex.hub

import android.view.View
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.dictation.ui.DictationResultCheckFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationResultScoreFragment
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment
import cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo
import cn.telleto.android.digitize.widgets.QuickIndexBar

/**
 * Callback object of several screens, told apart by [kind]. Kind 26: the letter bar of the scene
 * picture list (SceneImageListFragment): the letter under the finger is shown as the tip and the
 * list jumps to the first header of that letter ("↑" to the top, "#" to the last header).
 * Kinds 13 and 8: a tap on a word of the dictation result lists — 13 (DictationResultCheckFragment)
 * ticks or unticks a shown word, 8 (DictationResultScoreFragment) plays the word.
 */
class CallbackDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) :
    QuickIndexBar.OnLetterUpdateListener, ItemViewCallback {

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
