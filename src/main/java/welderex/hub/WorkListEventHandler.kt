package welderex.hub

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.telleto.android.digitize.module.dictation.ui.DictationWorkListActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The homework list's events: a row's action button opens that task as a tap on the row does
 * (ItemClickHandler kind 0), and pulling the list down reloads it.
 */
class WorkListEventHandler(private val activity: DictationWorkListActivity) :
    BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.btn_homework_single_button && adapter != null) {
            ItemClickHandler(activity, 0).onSimpleItemClick(adapter, view, position)
        }
    }

    override fun onRefresh() {
        activity.refreshData()
    }
}
