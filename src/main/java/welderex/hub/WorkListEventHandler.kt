package welderex.hub

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.telleto.android.digitize.module.dictation.ui.DictationPlayActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationWorkListActivity
import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The homework list's events: a row's action button (start / restart) opens the dictation of that
 * task in the player (a tap on the row opens its result, ItemClickHandler kind 0), and pulling the
 * list down reloads it.
 */
class WorkListEventHandler(private val activity: DictationWorkListActivity) :
    BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.btn_homework_single_button && adapter != null) {
            val task = adapter.getItem(position) as? DictationTaskInfo ?: return
            activity.startActivity(Intent(activity, DictationPlayActivity::class.java)
                .putExtra("extra_dictation_id", task.homework_id)
                .putExtra("extra_dictation_from", task.task_from)
                .putExtra("extra_dictation_group", task.group_id))
        }
    }

    override fun onRefresh() {
        activity.refreshData()
    }
}
