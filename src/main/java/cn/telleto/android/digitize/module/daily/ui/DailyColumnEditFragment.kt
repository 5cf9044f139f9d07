/*
 * Shows study columns in a grid in one of two modes, chosen by the "extra_type" argument.
 * "page_edit" groups the user's added columns under one title and allows drag reordering; any
 * other value is treated as "page_all", which lists all daily columns and marks the added ones.
 * onCreate sets pageType before initViews and loadFragmentData read it. loadFragmentData builds
 * the list on the IO dispatcher, then fills the adapter on the main thread. toggleColumn adds or
 * removes a column by dtype and reloads both fragments of the host activity.
 */
package cn.telleto.android.digitize.module.daily.ui

import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentStudyColumnLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.daily.adapter.DailyColumnAdapter
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.pojo.HomeModuleColumnBean
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.HomeModuleTitleBean
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ApiInitializer
import welderex.hub.ColumnDragListener
import welderex.hub.ColumnItemClickListener
import welderex.hub.ColumnSpanSizeLookup
import welderex.hub.DensityUtils
import welderex.hub.ItemDragHelperCallback
import welderex.hub.ObserverDispatcher
import welderex.hub.TextPreferenceDelegate
import welderex.hub.SpacingItemDecoration
import welderex.hub.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class DailyColumnEditFragment : BaseVmDbFragment<BaseViewModel, FragmentStudyColumnLayoutBinding>() {
    /**
     * Scoped to the activity, so sibling fragments share the same instance and its added-dtype
     * list; the first access must happen while the fragment is attached.
     */
    val homeViewModel: HomeModelViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeModelViewModel::class.java)
    }
    /**
     * Stores the section order; saveStructSort overwrites it with a JSON array of title
     * categories.
     */
    private var homeStructSort by TextPreferenceDelegate("home_struct_sort", "[word,idiom,poetry]")

    /**
     * Set once in onCreate and defaults to "page_all" when the argument is missing or empty; every
     * branch compares it with string literals.
     */
    private var pageType: String? = null
    @JvmField
    var adapter: DailyColumnAdapter? = null
    private var columnList: ArrayList<MultiItemEntity>? = null

    override fun afterInitViews() {
        // Observing with the fragment as lifecycle owner means updates stop once the fragment is
        // destroyed.
        homeViewModel.progressLiveData.observe(this, ObserverDispatcher(this, 4))
    }

    override fun loadFragmentData() {
        // The loading dialog is shown and the adapter is updated on Main, while the list is built
        // inside withContext(IO), so the adapter code runs only after the list is ready.
        launch(Dispatchers.Main) {
            /* 获取学习内容的数据 */
            this@DailyColumnEditFragment.showLoadingDialogWithMessage(getString(com.daldatia.saas.s2s.R.string.loading), true)
            withContext(Dispatchers.IO) {
                columnList = if (pageType == "page_edit") {
                    /* 已添加的栏目 */
                    val list = ArrayList<MultiItemEntity>()
                    val columnInfoList = homeViewModel.loadHomeModuleIntros()
                    // Only product types in either of the two id groups are kept, and their order
                    // sets the order of the columns under the title.
                    val dtypeList = DBStudyBookApi.getUserProductTypes().toMutableList().filter {
                        AppConstants.ids104Group.contains(it) || AppConstants.ids230Group.contains(it)
                    }
                    WelderexLogApi.info(
                        HomeModelViewModel.TAG,
                        "getAddStudyColumns() dtypeList = $dtypeList"
                    )
                    val titleBean = HomeModuleTitleBean()
                    titleBean.title = BaseApplication.instance.resources.getString(R.string.daily_study_my)
                    val columnBeans = ArrayList<HomeModuleColumnBean>()
                    for (dtype in dtypeList) {
                        // For each dtype, the first intro info with a matching dtype is used and
                        // the search stops, so duplicate infos give one column; a dtype with no
                        // info is skipped. Example: dtypes [a, b] with infos only for b give one
                        // column.
                        for (i in 0 until columnInfoList.size) {
                            // Each element must be an intro info or null; an element of any other
                            // type throws ClassCastException.
                            val info = columnInfoList[i] as HomeModuleInfo.HomeModuleIntroInfo?
                            if (info?.dtype == dtype) {
                                val columnBean = HomeModuleColumnBean()
                                columnBean.category = 1
                                columnBean.columnInfo = columnInfoList[i] as HomeModuleInfo.HomeModuleIntroInfo?
                                columnBeans.add(columnBean)
                                break
                            }
                        }
                    }
                    // The title is added only when at least one column matched; otherwise the edit
                    // page receives an empty list.
                    if (columnBeans.isNotEmpty()) {
                        titleBean.category = 1
                        titleBean.subItems = columnBeans
                        list.add(titleBean)
                    }
                    list
                } else {
                    homeViewModel.getAllDailyColumns()
                }
                if (pageType == "page_all") {
                    homeViewModel.getUserAddDtypeList()
                }
            }
            dismissActivityDialogs()
            /* 设置学习内容的数据 */
            adapter?.pageType = pageType
            if (pageType == "page_all") {
                adapter?.addedTypes = homeViewModel.addDtypeList
            }
            adapter?.setNewData(columnList)
            // expandAll runs after setNewData so each title's sub items are shown.
            adapter?.expandAll()
            /* 更新学习进度 */
            this@DailyColumnEditFragment.async(Dispatchers.IO) {
                // Progress is computed off the main thread from the adapter's current data, and
                // the result is not awaited.
                homeViewModel.updateProgress(adapter?.data)
            }
        }
    }

    override fun initViews() {
        adapter = DailyColumnAdapter()
        dataBinding.rvStudyColumnContent.adapter = adapter
        dataBinding.rvStudyColumnContent.layoutManager = createLayoutManager()
        dataBinding.rvStudyColumnContent.addItemDecoration(
            SpacingItemDecoration(
                DensityUtils.dp2px(requireContext(), 6f),
                DensityUtils.dp2px(requireContext(), 6f)
            )
        )

        // Dragging is enabled only in edit mode, using fl_study_column_draggable as the handle;
        // all mode clears both drag settings.
        if (pageType == "page_edit") {
            val dragCallback = ItemDragHelperCallback(adapter)
            val touchHelper = ItemTouchHelper(dragCallback)
            touchHelper.attachToRecyclerView(dataBinding.rvStudyColumnContent)
            adapter?.enableDragItem(touchHelper, R.id.fl_study_column_draggable, true)
        } else {
            adapter?.let {
                it.dragEnabled = false
                it.itemTouchHelper = null
            }
        }

        /* 拖拽监听 */
        adapter?.dragListener = ColumnDragListener(this)
        /* 子项点击监听 */
        adapter?.setOnItemChildClickListener(ColumnItemClickListener(this))
        // The same listener class handles both whole-item clicks and child-view clicks.
        adapter?.setOnItemClickListener(ColumnItemClickListener(this))
    }

    override fun getBindingLayoutId() = R.layout.fragment_study_column_layout

    fun createLayoutManager(): GridLayoutManager {
        // The grid uses 3 columns, or 5 on a landscape tablet, and the span lookup receives the
        // same count so its spans fit the grid.
        var spanCount = 3
        if (BaseApplication.instance.isLandscapeTablet()) {
            spanCount = 5
        }

        return GridLayoutManager(context, spanCount).also {
            it.spanSizeLookup = ColumnSpanSizeLookup(this, spanCount)
        }
    }

    /**
     * An empty or null dtype does nothing. A dtype already in the shared added list is removed;
     * any other dtype is added.
     */
    fun toggleColumn(columnInfo: HomeModuleInfo.HomeModuleIntroInfo?, position: Int) {
        if (columnInfo?.dtype.isNullOrEmpty()) {
            return
        }
        if (homeViewModel.addDtypeList?.isNotEmpty() == true && homeViewModel.addDtypeList!!.contains(columnInfo?.dtype)) {
            /* 点击列表项时，如果在「已添加」列表中，点击删除。 */
            if (columnInfo?.dtype.isNullOrEmpty()) {
                showToastText(getString(R.string.delete_fail))
                return
            }
            /*该栏目不可删除，弹出错误提示*/
            if (columnInfo?.dtype == "5031") {
                showToastText(getString(R.string.can_not_delete_study_column))
                return
            }
            /*点击时，删除列表项*/
            if (columnInfo?.dtype?.let { DBStudyBookApi.removeUserProduct(it) } == true) {
                showToastText(getString(R.string.delete_daily_success))
                // Edit mode reloads both tabs and itself. All mode also updates the local list and
                // redraws only the tapped row.
                if (pageType == "page_edit") {
                    (activity as? DailyColumnEditActivity)?.editFragment?.loadFragmentData()
                    (activity as? DailyColumnEditActivity)?.allFragment?.loadFragmentData()
                    loadFragmentData()
                } else {
                    (activity as? DailyColumnEditActivity)?.editFragment?.loadFragmentData()
                    (activity as? DailyColumnEditActivity)?.allFragment?.loadFragmentData()
                    // Removing the dtype from the shared list makes the adapter show this row as
                    // not added once it is redrawn.
                    homeViewModel.addDtypeList?.remove(columnInfo?.dtype!!)
                    adapter?.addedTypes = homeViewModel.addDtypeList
                    adapter?.notifyItemChanged(position)
                }
                // postValue can be called from any thread, unlike the value assignment in
                // saveStructSort, which must run on the main thread.
                componentProvider?.content?.postValue(true)
            } else {
                showToastText(getString(R.string.delete_fail))
            }
        } else {
            /* 点击列表项时，如果在「所有」列表中，点击添加。 */
            viewModel.saveUserAddColumn(
                columnInfo?.dtype!!,
                WelderexAppEnvApi.servertime
            )
            showToastRes(R.string.add_study_column_success)

            (activity as? DailyColumnEditActivity)?.editFragment?.loadFragmentData()
            (activity as? DailyColumnEditActivity)?.allFragment?.loadFragmentData()
            componentProvider?.content?.postValue(true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The layout manager is rebuilt because the span count depends on orientation and tablet
        // status.
        dataBinding.rvStudyColumnContent.layoutManager = createLayoutManager()

        // This repeats the span rule from createLayoutManager so the adapter's count matches the
        // grid.
        var spanCount = 3
        if (BaseApplication.instance.isLandscapeTablet()) {
            spanCount = 5
        }
        adapter?.tabletSpanCount = spanCount
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            pageType = getString("extra_type")
        }
        if (pageType.isNullOrEmpty()) {
            pageType = "page_all"
        }
    }
    fun saveStructSort() {
        // Collects the category of each title bean in adapter order, skipping non-title items and
        // null categories. Example: titles with categories 1 and 2, in that order, give "[1,2]".
        val sort = JSONArray()
        adapter?.let { adapter ->
            adapter.data?.forEach{ data ->
                if (data is HomeModuleTitleBean) {
                    data.category?.let { category->
                        sort.put(category)
                    }
                }
            }
        }
        WelderexLogApi.info(getLogTag(),"saveStructSort() sort = $sort")
        homeStructSort = sort.toString()
        // A direct value assignment, so this method must run on the main thread.
        componentProvider?.content?.value = true
    }
}
