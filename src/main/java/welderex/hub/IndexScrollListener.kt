package welderex.hub

import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageActivity
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment
import cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo
import com.welderex.framework.api.WelderexAppKeyboardApi

/**
 * Keeps the index scroller's highlight on the section of the first visible row.
 */
class IndexScrollListener(private val fragment: SceneImageListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Dragging or settling hides the search keyboard.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            WelderexAppKeyboardApi.hideKeyboard((fragment.activity as SceneImageActivity).binding.searchInputLayout.tvSearchContent)
        }

        val firstVisiblePos = fragment.rvLayoutManager.findFirstVisibleItemPosition()
        val item = fragment.adapter.getItem(firstVisiblePos)

        if (item != null) {

            // A header row gives its own text, while a child row gives its parent header's text. A
            // null item leaves the highlight unchanged.
            if (item is WordDiscriminationHeaderInfo) {
                (fragment.binding as FragmentDictIndexBinding).qibIndexScroller?.setmTouchIndexSimple(item.headText)

            } else {

                val parentPosition = fragment.adapter.getParentPosition(item)
                val mainItem = fragment.adapter.getItem(parentPosition)

                if (mainItem != null) {

                    (fragment.binding as FragmentDictIndexBinding).qibIndexScroller?.setmTouchIndexSimple((mainItem as WordDiscriminationHeaderInfo).headText)
                }
            }
        }
    }
}
