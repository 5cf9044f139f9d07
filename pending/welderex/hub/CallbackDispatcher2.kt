package welderex.hub

import android.view.View
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment
import cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo
import cn.telleto.android.digitize.widgets.QuickIndexBar

/**
 * Callback object of several screens, told apart by [kind]. Kind 26: the letter bar of the scene
 * picture list (SceneImageListFragment): the letter under the finger is shown as the tip and the
 * list jumps to the first header of that letter ("↑" to the top, "#" to the last header).
 */
class CallbackDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) : QuickIndexBar.OnLetterUpdateListener {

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
