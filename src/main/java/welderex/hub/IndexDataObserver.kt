package welderex.hub

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.MultiItemEntity
import cn.telleto.android.digitize.module.lesson.ui.ReviewWordsListFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * The two streams of a review words tab (ReviewWordsListFragment), as IndexListObserver serves the
 * dictionary index: kind 0 puts the index headers on the letter bar; kind 1 gives the rows to the
 * list (expanded) and sets the tab's empty text by its filter mode.
 */
class IndexDataObserver(private val fragment: ReviewWordsListFragment, private val kind: Int) : Observer<List<*>?> {

    override fun onChanged(value: List<*>?) {
        if (fragment.view == null) return
        when (kind) {
            0 -> fragment.binding.qibIndexScroller.setBookIndexHeadersForList(value)
            else -> {
                val adapter = fragment.wordAdapter ?: return
                @Suppress("UNCHECKED_CAST")
                adapter.setNewData(value as? List<MultiItemEntity>)
                adapter.expandAll()
                // Filter modes 1 to 3 have their own empty text; the whole list (0) has none.
                when (fragment.viewModel.currentIndex) {
                    1 -> fragment.emptyTextView?.setText(R.string.filter_empty_unmasted)
                    2 -> fragment.emptyTextView?.setText(R.string.filter_empty_learning)
                    3 -> fragment.emptyTextView?.setText(R.string.filter_empty_masted)
                    else -> fragment.emptyTextView?.text = ""
                }
            }
        }
    }
}
