/*
 * Shows the dictation homework list, lets the user pick items in an edit mode and delete them, and
 * reloads the list on pull-to-refresh or after a delete. Loading starts in initView through
 * refreshData. The view model's tasksLoaded, editMode and message streams feed observer objects
 * that call back into this activity. Edit mode clears each item's isCheck flag on exit.
 * updateSelection recounts the checked items to set the delete button and the select-all toolbar
 * text. A refresh cut short by onPause is restarted once in onResume.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.view.Gravity
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.databinding.ActivityDictationWorklistBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.dictation.adapter.DictationWorkHistoryAdapter
import cn.telleto.android.digitize.module.dictation.vm.DictationWorkListViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.log.api.WelderexLogApi

import welderex.hub.DictationWorkListHolder
import welderex.hub.ItemClickHandler
import welderex.hub.StringTools
import welderex.hub.WorkListClickListener
import welderex.hub.WorkListEventHandler
import welderex.hub.WorkListObserver

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 听写作业列表
 */
class DictationWorkListActivity :
    BaseVmDbActivity<DictationWorkListViewModel, ActivityDictationWorklistBinding>() {

    /**
     * Created lazily with an empty list, so the RecyclerView, the footer and the listeners all
     * share one adapter instance, which DeleteTasksAction also notifies.
     */
    val adapter: DictationWorkHistoryAdapter by lazy {
        DictationWorkHistoryAdapter(R.layout.view_homework_single_item, emptyList())
    }
    /**
     * Added as a footer rather than set as an empty view, so it sits below any rows that are
     * present.
     */
    var emptyView: TextView? = null

    override fun getLayoutId(): Int = R.layout.activity_dictation_worklist

    override fun createObserver() {
        // The same observer class is used for tasksLoaded and for the base message stream, told
        // apart only by the index passed in (0 or 1).
        viewModel.tasksLoaded.observe(this, WorkListObserver(this, 0))
        viewModel.editMode.observe(this, StateObserver(this, 5))
        baseViewModel?.message?.observe(this, WorkListObserver(this, 1))
    }

    override fun initView() {
        dataBinding.vm = viewModel
        dataBinding.click = DictationWorkListHolder(this)
        viewModel.toolbarConfig.postValue(
            BaseToolbarConfig().apply {
                title.set(getString(R.string.dictation_title_homework))
                textBtnOneClick = WorkListClickListener(this@DictationWorkListActivity, 0)
                textBtnOne = getString(R.string.title_edit)
            }
        )

        dataBinding.rvDictationWorkList.layoutManager =
            object : LinearLayoutManager(this@DictationWorkListActivity) {}
        dataBinding.rvDictationWorkList.run {
            this.addItemDecoration(
                DividerItemDecoration(this@DictationWorkListActivity, DividerItemDecoration.VERTICAL)
            )
        }
        dataBinding.btnDictationWorkDelete.setOnClickListener(
            WorkListClickListener(
                this,
                1
            )
        )
        dataBinding.rvDictationWorkList.adapter = adapter
        adapter.setOnItemChildClickListener(WorkListEventHandler(this))
        dataBinding.rvDictationWorkList.addOnItemTouchListener(
            ItemClickHandler(
                this,
                0
            )
        )

        emptyView = TextView(this)
        emptyView?.gravity = Gravity.LEFT
        // The padding values are raw pixels, not dp.
        emptyView?.setPadding(48, 160, 48, 48)
        emptyView?.setTextColor(ContextCompat.getColor(this, R.color.font_color_hint))
        emptyView?.text = StringTools.formatText(getString(R.string.dictation_empty_work))
        adapter.addFooterView(emptyView)

        dataBinding.srlDictationWorklist.setColorSchemeResources(
            R.color.theme_color,
            R.color.bg_color_green
        )
        dataBinding.srlDictationWorklist.setOnRefreshListener(WorkListEventHandler(this))
        // the page opens with the stored homework, then synced with the server
        refreshData()
    }

    fun refreshData() {
        // Hides the toolbar's right button and shows the spinner before the request starts, so the
        // user can't act on a list that is reloading.
        setRightBtnVisible(false)
        viewModel.refreshTasks(true)
        dataBinding.srlDictationWorklist.isRefreshing = true
    }

    fun setRightBtnVisible(show: Boolean) {
        viewModel.toolbarConfig.value?.rightBtnContentVisible?.set(show)
    }

    // 稍作延迟后再统计选中数量
    fun delayedSelectionUpdate(isChecked: Boolean) = lifecycleScope.launch {
        // Waits 300 ms before counting, and runs in lifecycleScope, so the pending count is
        // cancelled if the activity is destroyed first.
        delay(300)
        updateSelection(isChecked)
    }

    /**
     * 刷新作业列表
     */
    fun updateDictationHomeworkData() {
        // Works like refreshData, but calls reloadTasks instead of refreshTasks(true) and writes a
        // log entry at error level.
        setRightBtnVisible(false)
        WelderexLogApi.error(logTag, "updateDictationHomeworkData(作业列表数据更新)")
        dataBinding.srlDictationWorklist.isRefreshing = true
        viewModel.reloadTasks()
    }

    /**
     * Holds the items to delete and runs when invoked: it removes them from workList by equality,
     * redraws the adapter, and then reloads from the view model so the list matches the stored
     * data.
     */
    internal class DeleteTasksAction(
        private val activity: DictationWorkListActivity,
        private val delList: List<DictationTaskInfo>
    ) : () -> Unit {
        override operator fun invoke() {
            activity.viewModel.workList.removeAll(delList)
            activity.adapter.notifyDataSetChanged()
            activity.updateDictationHomeworkData()
        }
    }

    /**
     * 结束编辑模式
     */
    fun exitEditMode() {
        // Unchecking every item before the redraw means no stale selection shows up the next time
        // edit mode is entered.
        viewModel.workList.forEach {
            it.isCheck = false
        }

        viewModel.editMode.postValue(false)

        setToolbarEditText(getString(R.string.title_edit))
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        if (viewModel.editMode.value == true) {
            // editMode is posted false here and then again inside exitEditMode, which also resets
            // the toolbar text and the checkboxes.
            viewModel.editMode.postValue(false)
            exitEditMode()
        } else {
            super.onBackPressed()
        }
    }

    fun setToolbarEditText(text: String) {
        // Changes the current config object in place and posts that same object, so observers of
        // toolbarConfig are notified of the new button text.
        viewModel.toolbarConfig.postValue(viewModel.toolbarConfig.value?.apply {
            textBtnOne = text
        })
    }

    /**
     * 编辑模式下更新选中数量
     */
    fun updateSelection(isChecked: Boolean): Int {
        var selectCount = 0
        // When isChecked is false nothing is counted: 0 is returned, and the button and toolbar
        // stay as they were.
        if (isChecked) {
            viewModel.dataList.forEach {
                if (it.isCheck) {
                    selectCount++
                }
            }
            //更新确认按钮
            dataBinding.btnDictationWorkDelete.run {
                val canConfirm = selectCount > 0
                if (canConfirm) {
                    setBackgroundResource(R.drawable.btn_conor_shape_red)
                } else {
                    setBackgroundResource(R.drawable.btn_conor_shape_b7b7b7_disable)
                }
                isEnabled = canConfirm
            }
            //更新toolbar切换全选和取消全选
            val toolbarText = when {
                selectCount == 0 -> getString(R.string.select_all)
                selectCount == viewModel.dataList.size -> getString(R.string.cancel_select_all)
                else -> getString(R.string.select_all)
            }
            setToolbarEditText(toolbarText)
        }
        return selectCount
    }

    /**
     * Set when a refresh was still running at pause time, so that onResume can start it again
     * exactly once.
     */
    private var reloadPaused = false

    override fun onResume() {
        super.onResume()
        if (reloadPaused) {
            reloadPaused = false
            refreshData()
        }
    }

    override fun onPause() {
        // Read before the job is cancelled, because a cancelled job no longer reports isActive.
        // The OR keeps a flag that is already set when the activity pauses twice.
        reloadPaused = reloadPaused || viewModel.refreshJob?.isActive == true
        viewModel.refreshJob?.cancel()
        dataBinding.srlDictationWorklist.isRefreshing = false
        super.onPause()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
