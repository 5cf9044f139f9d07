package welderex.hub

import android.view.View
import androidx.core.widget.NestedScrollView
import cn.telleto.android.digitize.module.dict.ui.SearchEnglishHistoryFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment
import cn.telleto.android.digitize.pojo.WordExtraInfo
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The search history list: a tapped word (its uwid is the row) opens its word page, through the
 * holder's [SearchEnglishHistoryFragment.loadJob] when one is set; scrolling the list puts the
 * input panel of the search page away.
 */
class HistoryListListener(val fragment: SearchEnglishHistoryFragment) :
    BaseQuickAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val uwid = adapter?.getItem(position) as? String
        if (uwid.isNullOrEmpty()) return
        val loadJob = fragment.loadJob
        if (loadJob != null) {
            loadJob.onWordSelected(uwid)
        } else {
            fragment.openWordPageWithInfo(WordExtraInfo(uwid))
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY == oldScrollY) return
        (fragment.parentFragment as? WordSearchPadFragment)?.getInputPanelFragment()?.hideInputPanel()
        (fragment.activity as? WordSearchActivity)?.hideInputPanel()
    }
}
