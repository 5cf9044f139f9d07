/*
 * Shows study columns in a two-column grid in one of two modes chosen by the "extra_type"
 * argument. The all page lists every column in the view model's column map and marks the ones the
 * user has added. The edit page lists only added columns, grouped in the saved category order, and
 * lets the user drag groups into a new order. loadFragmentData builds grouped title and column
 * beans on IO and hands them to StudyColumnAdapter, while toggleColumn adds or removes a column
 * and then reloads the other page held by StudyColumnActivity. Both pages share one
 * activity-scoped HomeModelViewModel, so its addDtypeList is their common record of added columns.
 */
package cn.telleto.android.digitize.module.home.column

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentHomeMoreLearnLayoutBinding
import cn.telleto.android.digitize.databinding.FragmentStudyColumnLayoutBinding
import cn.telleto.android.digitize.databinding.LayoutStudyColumnEmptyBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.home.adapter.StudyColumnAdapter
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.pojo.HomeModuleColumnBean
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.HomeModuleTitleBean
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.baseadapter.IDragListener
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppDialogs
import welderex.hub.TextPreferenceDelegate
import welderex.hub.RangeDragCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class StudyColumnFragment : BaseViewBindingFragment<FragmentStudyColumnLayoutBinding>() {
    /**
     * Either PAGE_ALL or PAGE_EDIT after onCreate. It decides the drag mode in initViews, the
     * branch taken in loadFragmentData and the dialog path in toggleColumn.
     */
    private var pageType: String? = null
    var adapter: StudyColumnAdapter? = null
      /**
       * Holds the grouped beans from the last load. The same list is handed to the adapter, so it
       * is replaced on each load rather than edited.
       */
      private var columns: List<HomeModuleTitleBean>? = null
    override fun getLayoutId() = R.layout.fragment_study_column_layout

    /**
     * Scoped to the hosting activity, so the all and edit pages get the same instance and see the
     * same addDtypeList and progress data.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeModelViewModel::class.java)
    }

    override fun initViews() {
        adapter = StudyColumnAdapter()
        // Shown by the adapter when it has no data. On the edit page this means the user has not
        // added any columns.
        val view = LayoutStudyColumnEmptyBinding.inflate(LayoutInflater.from(context),null,false)
        view.tvStudyEmptyAdd.text = WelderexAppStringApi.text2Html(getString(R.string.study_column_empty_add))
        view.tvStudyEmptyAdd.setOnClickListener{
            // Returns quietly when the host is not a BaseActivity or has no pager; otherwise it
            // moves to the next page and keeps the navigation state in step.
            // The tab strip is bound to the pager (setViewPager), so it follows the page change.
            val viewPager = (activity as? StudyColumnActivity)?.binding?.viewPager ?: return@setOnClickListener
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
        adapter?.setEmptyView(view.root)
        binding.rvStudyColumnContent.adapter = adapter
        val gridLayoutManager = GridLayoutManager(context, 2)
        // View type 0 fills both cells of a row, and type 1 takes one cell. Any other type,
        // including the footer, the empty view or a null type when there is no adapter, also fills
        // the row. For example, one title followed by three items lays out as the title row, a row
        // of two items, then a row with one item.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter?.getItemViewType(position)
                if (type == 0) {
                    return 2
                } else if (type == 1) {
                    return 1
                }
                return 2
            }
        }
        binding.rvStudyColumnContent.layoutManager = gridLayoutManager
        val footerBinding = FragmentHomeMoreLearnLayoutBinding.inflate(LayoutInflater.from(context),binding.rvStudyColumnContent,false)
        // The footer only adds trailing space to the list; its add-more button is always hidden
        // here.
        footerBinding.rlAddMoreColumn.visibility = View.GONE
        adapter?.setFooterView(footerBinding.root)
        // Dragging is wired only on the edit page, through the handle view
        // fl_study_column_draggable on each row. The all page turns drag off and drops any touch
        // helper.
        if(pageType == PAGE_EDIT) {
            val ir = RangeDragCallback<HomeModuleColumnBean>(adapter)
            val helper = ItemTouchHelper(ir)
            helper.attachToRecyclerView(binding.rvStudyColumnContent)
            adapter?.enableDragItem(helper, R.id.fl_study_column_draggable, true)
        }else{
            adapter?.dragEnabled = false
            adapter?.itemTouchHelper = null
        }
        adapter?.dragListener = object : IDragListener{
            override fun onDragStart(
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ) {
                // Hides the drag handle on the row being dragged while it moves.
                val flDraggable = viewHolder?.itemView?.findViewById<FrameLayout>(R.id.fl_study_column_draggable)
                flDraggable?.visibility = View.GONE
            }

            override fun onDragEnd(
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ) {
                // When the drop ends, the handle is shown again, the all page is reloaded, and the
                // new group order is written out by saveStructSort.
                val flDraggable = viewHolder?.itemView?.findViewById<FrameLayout>(R.id.fl_study_column_draggable)
                flDraggable?.visibility = View.VISIBLE
                val activity = getActivity() as? StudyColumnActivity
                activity?.pageAllFragment?.loadFragmentData()
                saveStructSort()
            }

            override fun onDragMove(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }

            override fun onDragMoveDown(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }
        }
        adapter?.setOnItemChildClickListener{adapter,view,position->
            // The add / delete icon the adapter registers for child clicks.
            if(view.id == R.id.iv_add_study_column){
                // The row item is taken from the adapter by position; if it is not a
                // HomeModuleColumnBean, toggleColumn gets null and returns at once.
                val data = (adapter.getItem(position) as? HomeModuleColumnBean)
                toggleColumn(data?.columnInfo, position)
            }
        }
        adapter?.setOnItemClickListener{adapter,view,position->
            if(view.id == R.id.tv_add_column_self){
                val data = (adapter.getItem(position) as? HomeModuleColumnBean)
                toggleColumn(data?.columnInfo, position)
            }
        }

        // Redraws every row whenever progressLiveData changes, for example after the
        // updateProgress call that ends loadFragmentData.
        viewModel.progressLiveData.observe(this) {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // initViews reads pageType, so it relies on this running before the views are set up.
            // A missing or empty argument falls back to the all page.
            pageType = it.getString("extra_type")
        }
        if (pageType.isNullOrEmpty()){
            pageType = PAGE_ALL
        }
    }

    override fun setupViews() {
    }

    /**
     * Without the renamed JVM name, this function would clash with the getter generated for the
     * viewModel property, which has the same signature.
     */
    @JvmName("homeViewModel")
    fun getViewModel(): HomeModelViewModel = viewModel

    /**
     * The category order is stored as JSON text. The default has no quotes, and org.json still
     * parses it leniently as the three strings word, idiom and poetry.
     */
    private var homeStructSort by TextPreferenceDelegate<String>("home_struct_sort", "[word,idiom,poetry]")
    override fun loadFragmentData(){
        // Shows a loading dialog, builds the list on IO, and dismisses the dialog before the
        // adapter is touched on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialogWithMessage(getString(com.daldatia.saas.s2s.R.string.loading), true)
            columns = withContext(Dispatchers.IO) {
                val columns = ArrayList<HomeModuleTitleBean>()
                if (pageType == PAGE_EDIT) {
                    // Reads the same "home_struct_sort" key as the property above, so it picks up
                    // any order saved by saveStructSort.
                    val homeStructSort by TextPreferenceDelegate<String>("home_struct_sort", "[word,idiom,poetry]")
                    WelderexLogApi.info(
                        HomeModelViewModel.TAG,
                        "getAddStudyColumns() homeStruct = $homeStructSort"
                    )
                    // This app build uses its own column map
                    val modelServer =
                        if (WelderexAppEnvApi.gtypeId == 21003) {
                            viewModel.getGtypeColumnMap()
                        } else {
                            viewModel.getDefaultColumnMap()
                        }

                    // The database list is reversed in place, which requires a mutable list. The
                    // result sets the order of columns inside each category.
                    val dtypeList = DBStudyBookApi.getUserProductTypes()
                    dtypeList.reverse()
                    WelderexLogApi.info(
                        HomeModelViewModel.TAG,
                        "getAddStudyColumns() dtypeList = $dtypeList"
                    )

                    val module = JSONArray(homeStructSort);
                    // Walks the categories in the saved order, so the group order on the edit page
                    // follows the last drag.
                    for (index in 0 until module.length()) {
                        val titleBean = HomeModuleTitleBean()
                        titleBean.categoryname = module.get(index) as? String
                        val column = module.get(index) as? String
                        val subItems = modelServer[column]
                        titleBean.title = HomeModelViewModel.getTitleByColumnType(column)
                        
                        // Categories missing from the column map or empty in it are skipped, along
                        // with the title already prepared for them.
                        if (subItems.isNullOrEmpty()) continue
                        
                        // Keep only the columns the user added, in the user's order
                        val items = ArrayList<HomeModuleColumnBean>()
                        // For each added dtype, the first matching column in the category is kept.
                        // For example, a reversed dtypeList of [B, A] against subItems [A, B, C]
                        // yields B then A, and C is left out. A category with no matches adds no
                        // group.
                        dtypeList.forEach { type ->
                            val item = subItems.find { it?.dtype == type }
                            if (item != null) {
                                val columnBean = HomeModuleColumnBean()
                                columnBean.categoryname = column
                                columnBean.columnInfo = item
                                items.add(columnBean)
                            }
                        }
                        
                        if (items.isNotEmpty()) {
                            titleBean.subItems = items
                            columns.add(titleBean)
                        }
                    }
                } else {
                    val modelServer =
                        if (WelderexAppEnvApi.gtypeId == 21003) {
                            viewModel.getGtypeColumnMap()
                        } else {
                            viewModel.getDefaultColumnMap()
                        }
                    // The all page keeps the column map's own key order and lists every column,
                    // whether or not it has been added.
                    modelServer.keys.forEach { key ->
                        val titleBean = HomeModuleTitleBean()
                        val colums = modelServer[key]
                        titleBean.title = HomeModelViewModel.getTitleByColumnType(key)
                        if (colums.isNullOrEmpty()) return@forEach
                        val items = ArrayList<HomeModuleColumnBean>()
                        for (index in colums.indices) {
                            val columnBean = HomeModuleColumnBean()
                            columnBean.categoryname = key
                            columnBean.columnInfo = colums[index]
                            items.add(columnBean)
                        }

                        if (items.isNotEmpty()) {
                            titleBean.categoryname = key
                            titleBean.subItems = items
                            columns.add(titleBean)
                        }
                    }

                }
                return@withContext columns
            }
            dismissActivityDialogs()
            adapter?.pageMode = pageType
            // Only the all page loads the added-dtype list, on IO, so the adapter can mark which
            // columns are already added.
            if(pageType == PAGE_ALL) {
                withContext(Dispatchers.IO){
                    viewModel.refreshAddDtypeList()
                }
                adapter?.addedDtypes = viewModel.addDtypeList
                adapter?.notifyDataSetChanged()
            }
            // The new data is set after pageMode and addedDtypes, so the rows are bound with both
            // values in place. expandAll then opens every group.
            adapter?.setNewData(columns)
            adapter?.expandAll()
            // The result is never awaited; the progress update runs off the main thread while the
            // list is already shown.
            this@StudyColumnFragment.async(Dispatchers.IO) {
                viewModel.updateProgress(adapter?.data)
            }
        }
    }
    fun saveStructSort(){
        // Collects each title bean's category, or its categoryname when category is null, in the
        // current adapter order. For example, groups poetry then word are saved as
        // ["poetry","word"].
        val sort = JSONArray();
        adapter?.data?.forEach {
            if(it is HomeModuleTitleBean) {
                sort.put(it.category?:it.categoryname)
            }
        }
        WelderexLogApi.info(getLogTag(),"saveStructSort() sort = $sort")
        homeStructSort = sort.toString()
        // Sets componentProvider's error value to true, the same signal toggleColumn sends after
        // each successful add or remove.
        componentProvider?.error?.value = true
    }
    fun toggleColumn(info: HomeModuleInfo.HomeModuleIntroInfo?, position: Int) {
        // A null info or an empty dtype does nothing.
        if(info?.dtype.isNullOrEmpty()) return
        if(viewModel.addDtypeList?.isNotEmpty() == true && viewModel.addDtypeList?.contains(info?.dtype) == true){
            if (pageType == PAGE_EDIT) {
                AppDialogs.showCommonDialog(activity, null,
                    if (pageType == PAGE_EDIT) getString(
                                        R.string.delete_study_column_hint,
                                        info?.title ?: ""
                                    ) else getString(
                                        R.string.delete_study_column_hint2,
                                        info?.title ?: ""
                                    ),
                    getString(R.string.title_confirm)
                ) { dialog, which ->
                    dialog.dismiss()
                    // Removal happens only on the positive button. Any other button just closes
                    // the dialog.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (info?.dtype.isNullOrEmpty()) {
                            showToastText(getString(R.string.delete_fail))
                            return@showCommonDialog
                        }
                        // This column cannot be removed
                        if (info?.dtype == "5031") {
                            showToastText(getString(R.string.can_not_delete_study_column))
                            return@showCommonDialog
                        }

                        // Deletes the user's product record for this dtype. A false result shows
                        // the failure toast and changes nothing else.
                        val result =
                            DBStudyBookApi.removeUserProduct(info?.dtype.toString())
                        if (!result) {
                            showToastText(getString(R.string.delete_fail))
                        } else {
                            showToastText(getString(R.string.delete_success))

                            if (pageType == PAGE_EDIT) {
                                val activity = getActivity() as? StudyColumnActivity
                                // The all page's list is not reloaded. Instead it refreshes the
                                // shared addDtypeList on IO and redraws, so its add markers drop
                                // the removed column. This page then reloads to remove the row.
                                activity?.pageAllFragment?.let {
                                    it.lifecycleScope.launch {
                                        withContext(Dispatchers.IO) {
                                            it.viewModel.refreshAddDtypeList()
                                        }
                                        it.adapter?.addedDtypes =
                                            it.viewModel.addDtypeList
                                        it.adapter?.notifyDataSetChanged()
                                    }
                                }
                                loadFragmentData()
                            } else {
                                val activity = getActivity() as? StudyColumnActivity
                                activity?.pageEditFragment?.loadFragmentData()
                                viewModel.addDtypeList?.remove(info?.dtype!!)
                                adapter?.addedDtypes = viewModel.addDtypeList
                                adapter?.notifyDataSetChanged()
                                adapter?.notifyItemChanged(position)
                            }
                            componentProvider?.error?.setValue(
                                true
                            )
                        }
                    }
                }
            }
            return
        }
        // Adding stores the dtype with the server time through the view model. It then updates the
        // shared list, redraws this page and reloads the edit page so the new column appears
        // there.
        viewModel.saveUserAddColumn(info?.dtype!!, WelderexAppEnvApi.servertime)
        showToastRes(R.string.add_study_column_success)
        viewModel.addDtypeList?.add(info.dtype!!)
        adapter?.addedDtypes = viewModel.addDtypeList
        adapter?.notifyDataSetChanged()
        adapter?.notifyItemChanged(position)
        (getActivity() as? StudyColumnActivity)?.pageEditFragment?.loadFragmentData()
        componentProvider?.error?.setValue(true)
    }

    companion object {
        const val PAGE_ALL = "page_all"
        const val PAGE_EDIT = "page_edit"
    }
}
