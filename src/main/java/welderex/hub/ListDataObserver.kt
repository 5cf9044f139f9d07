package welderex.hub

import android.view.View
import androidx.lifecycle.Observer
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The scene picture list's observers (SceneImageListFragment): kind 0 the rows (headers and
 * pictures) replace the list and the loading cover goes away; kind 1 the header names become the
 * letters of the index bar.
 */
class ListDataObserver(private val fragment: SceneImageListFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val rows = (value as? List<MultiItemEntity>) ?: emptyList()
                fragment.adapter.setNewData(ArrayList(rows))
                fragment.loadingView?.visibility = View.GONE
                fragment.emptyView?.text = fragment.getString(R.string.no_word_illustrate)
            }
            else -> {
                val binding = fragment.binding as FragmentDictIndexBinding
                binding.qibIndexScroller.setBookIndexHeadersForList(value as? List<*>)
            }
        }
    }
}
