package welderex.hub

import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding
import cn.telleto.android.digitize.module.index.ui.IndexThirdLevelFragment

/**
 * The word list of the third index level scrolled: the index bar marks the letter of the section
 * the first visible row belongs to.
 */
class RecyclerScrollListener(val fragment: IndexThirdLevelFragment, val binding: FragmentBookIndexBinding) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = fragment.layoutManager?.findFirstVisibleItemPosition() ?: return
        val data = fragment.adapter?.data ?: return
        if (first < 0 || first >= data.size) return
        for (i in first downTo 0) {
            val item = data[i]
            if (item.isHeader) {
                binding.slidingView?.setSelectedChar(item.indicator)
                return
            }
        }
    }
}
