/*
 * Updates the side index of a scrolling list. On each scroll-state change it branches on the
 * runtime type of the fragment it was built with, finds the header row that owns the first visible
 * position and passes that header's text to the scroller's setmTouchIndexSimple. The word and book
 * branches read the layout manager and adapter from the RecyclerView and walk backwards. The
 * scene-image branch uses the fragment's own layout manager and adapter and asks the adapter for a
 * row's parent.
 */
package welderex.hub

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.dict.ui.WordsIndexListFragment
import cn.telleto.android.digitize.module.index.ui.IndexSecondLevelFragment
import cn.telleto.android.digitize.module.index.vm.BookIndexInfo
import cn.telleto.android.digitize.module.lesson.ui.ReviewWordsListFragment
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageActivity
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment
import cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welderex.framework.api.WelderexAppKeyboardApi

/**
 * Keeps the index scroller's highlight on the section of the first visible row. The page it
 * serves is the one it is built with: the scene-image list, the word index lists (words and
 * review words) or the book's second-level index.
 */
class IndexScrollListener private constructor(private val host: Fragment) : RecyclerView.OnScrollListener() {

    /**
     * The primary constructor is private, so these four are the only ways to build the listener;
     * each upcasts to Fragment, and the host's runtime type later selects the branch.
     */
    constructor(fragment: SceneImageListFragment) : this(fragment as Fragment)

    constructor(fragment: WordsIndexListFragment) : this(fragment as Fragment)

    constructor(fragment: ReviewWordsListFragment) : this(fragment as Fragment)

    constructor(fragment: IndexSecondLevelFragment) : this(fragment as Fragment)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The when needs no else because the constructors admit only these four host types; each
        // binding cast expects the named binding type and throws otherwise.
        when (val fragment = host) {
            is SceneImageListFragment -> onSceneImageScroll(fragment, newState)
            is WordsIndexListFragment -> onWordIndexScroll(recyclerView, fragment.binding as FragmentDictIndexBinding)
            is ReviewWordsListFragment -> onWordIndexScroll(recyclerView, fragment.binding as FragmentDictIndexBinding)
            is IndexSecondLevelFragment -> onBookIndexScroll(recyclerView, fragment.binding as FragmentBookIndexBinding)
        }
    }

    private fun onSceneImageScroll(fragment: SceneImageListFragment, newState: Int) {
        // Any non-idle state, such as the start of a drag or fling, hides the keyboard of the
        // activity's search field; this requires the fragment to be attached to a
        // SceneImageActivity.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            WelderexAppKeyboardApi.hideKeyboard((fragment.activity as SceneImageActivity).binding.searchInputLayout.tvSearchContent)
        }

        val firstVisiblePos = fragment.rvLayoutManager.findFirstVisibleItemPosition()
        val item = fragment.adapter.getItem(firstVisiblePos)

        if (item != null) {

            if (item is WordDiscriminationHeaderInfo) {
                (fragment.binding as FragmentDictIndexBinding).qibIndexScroller?.setmTouchIndexSimple(item.headText)

            } else {

                // A child row has no section text of its own, so its parent position leads to the
                // header whose headText is shown; when no parent item is found, nothing is
                // updated.
                val parentPosition = fragment.adapter.getParentPosition(item)
                val mainItem = fragment.adapter.getItem(parentPosition)

                if (mainItem != null) {

                    (fragment.binding as FragmentDictIndexBinding).qibIndexScroller?.setmTouchIndexSimple((mainItem as WordDiscriminationHeaderInfo).headText)
                }
            }
        }
    }

    /** Word index lists: the header at or above the first visible row names the highlighted letter. */
    private fun onWordIndexScroll(recyclerView: RecyclerView, binding: FragmentDictIndexBinding) {
        // A layout manager that is not linear, or an adapter that is not a BaseQuickAdapter, ends
        // the call without touching the scroller.
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val adapter = recyclerView.adapter as? BaseQuickAdapter<*, *> ?: return
        var index = first
        // Walks up from the first visible row to the nearest header: with first = 7 and a header
        // at 4, rows 7, 6 and 5 are skipped and row 4's name is shown; with no header at or above,
        // or first = -1, nothing changes.
        while (index >= 0) {
            val header = adapter.getItem(index) as? WordIndexHeaderInfo
            if (header != null) {
                binding.qibIndexScroller.setmTouchIndexSimple(header.name)
                return
            }
            index--
        }
    }

    /** The book's second-level index: the section header at or above the first visible cell. */
    private fun onBookIndexScroll(recyclerView: RecyclerView, binding: FragmentBookIndexBinding) {
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val adapter = recyclerView.adapter as? BaseQuickAdapter<*, *> ?: return
        var index = first
        while (index >= 0) {
            val info = adapter.getItem(index) as? BookIndexInfo
            // Only rows flagged isHeader count; indicator is preferred, and header is used when
            // indicator is null.
            if (info != null && info.isHeader) {
                binding.slidingView.setmTouchIndexSimple(info.indicator ?: info.header)
                return
            }
            index--
        }
    }
}
