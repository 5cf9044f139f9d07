/*
 * Lists the current user's scan history, newest first, in a RecyclerView. initViews builds the
 * list with an empty adapter, and loadFragmentData reads rows straight from the database into
 * ScanHistoryInfo objects, hands them to the adapter and toggles an empty-state message. A failed
 * query is logged and keeps whatever rows were read before the failure.
 */
package cn.telleto.android.digitize.module.camera.ui

import android.database.Cursor
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentBookScanHistoryBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.camera.adapter.BookScanHistoryAdapter
import cn.telleto.android.digitize.module.camera.vm.TextScanViewModel
import cn.telleto.android.digitize.pojo.ScanHistoryInfo
import cn.telleto.android.digitize.repo.database.impl.DaoBookScanHistoryImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DatabaseProvider
import welderex.hub.ItemClickHandler

class ScanHistoryFragment : BaseViewBindingFragment<FragmentBookScanHistoryBinding>() {
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(TextScanViewModel::class.java) }
    lateinit var adapter: BookScanHistoryAdapter
    override fun getLayoutId(): Int = R.layout.fragment_book_scan_history

    override fun initViews() {
        // Starts with no data; rows are supplied in loadFragmentData.
        adapter = BookScanHistoryAdapter(R.layout.item_book_scan_history, null)
        binding.recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycleView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.recycleView.adapter = adapter
        // Item touches are handled by ItemClickHandler, attached after the adapter is set.
        binding.recycleView.addOnItemTouchListener(ItemClickHandler(this, 1))
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClicked(view, position) }
    }

    override fun setupViews() {

    }

    override fun loadFragmentData() {
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        var cursor: Cursor? = null
        val list= mutableListOf<Any>()
        try {
            BaseApplication.instance
            val database = DatabaseProvider.getDatabase(false)
            // Filters by the logged-in uid and drops rows whose state is "3", ordering by
            // modify_time descending so the latest scan comes first.
            cursor = database?.rawQuery("select * from " +
                    "table_scan_history_info where uid=? and state!=? " +
                    "order by modify_time desc",
                    arrayOf(uid, "3"))
            // A null or empty cursor skips the loop, leaving the list empty.
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor?.run {
                    moveToFirst()
                    while (!isAfterLast) {
                        val entity =  ScanHistoryInfo()
                        // page is read as a string and modify_time as a long, matching the fields
                        // of ScanHistoryInfo.
                        entity.page = getString(getColumnIndex("page"))
                        entity.time =
                            getLong(getColumnIndex("modify_time"))
                        list.add(entity)
                        moveToNext()
                    }
                }

            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DaoBookScanHistoryImplHolder.getTag(), e)
        } finally {
            // The cursor is closed on both the success and the failure path.
            WelderexAppDBApi.closeCursor(cursor)
        }
        // This runs even after an exception, so a failed query shows the rows collected so far, or
        // the empty message if there were none.
        adapter.setNewData(list)
        if (list.isNotEmpty()) {
            binding.tvEmpty.visibility = View.GONE
        } else {
            binding.tvEmpty.text = getString(R.string.scan_history_empty)
            binding.tvEmpty.visibility = View.VISIBLE
        }
    }

    private fun onItemClicked(pos: Int, view: View?) {

    }

    private fun onItemChildClicked(view: View, position: Int) {

    }
}
