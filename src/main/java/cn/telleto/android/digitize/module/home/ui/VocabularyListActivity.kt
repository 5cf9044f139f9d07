/*
 * Shows two linked lists built from index keys filtered by the category passed in the intent: a
 * left expandable outline of headers and items, and a right expandable list of entries per key.
 * initView adds the "fl_" prefix to the category, starts loadDictLeftIndexData, then creates both
 * adapters. The left load builds its rows on an IO coroutine and only then starts
 * loadDictRightIndexData, which needs the left data so it can expand or highlight it. Both loads
 * split each key suffix into four parts: part three groups left rows under headers, and part four
 * names the item or the right header title. The right load restores a saved target entry, scrolls
 * to it and highlights its left item through highlightSelectedItem, while a left click goes the
 * other way through scrollToSubItem. Selection is held in the selected flags of the shared item
 * objects, and leftAdapter's vocabularyListActivity back-reference is set to null around each
 * expand.
 */
package cn.telleto.android.digitize.module.home.ui

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityDictCategoryBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.index.adapter.VocabularyCategoryLeftAdapter
import cn.telleto.android.digitize.module.index.adapter.VocabularyCategoryRightAdapter
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import com.welderex.framework.api.WelderexAppResApi
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DictIndexBodyInfo
import welderex.hub.DictIndexHeaderInfo
import welderex.hub.DictIndexItemInfo
import welderex.hub.IndexTag
import welderex.hub.PreferenceDelegate
import welderex.hub.VocabularyItemClickListener
import welderex.hub.VocabularyScrollListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VocabularyListActivity : BaseVmDbActivity<IndexViewModel, ActivityDictCategoryBinding>() {

    //当前标签类型
    var indexType: String? = null

    //左边列表适配器
    var leftAdapter: VocabularyCategoryLeftAdapter? = null
    //右边列表适配器
    var rightAdapter: VocabularyCategoryRightAdapter? = null
    //左边列表LayoutManager
    var leftLayoutManager: LinearLayoutManager? = null
    //右边列表LayoutManager
    var rightLayoutManager: LinearLayoutManager? = null
    //加载数据异步任务
    var loadJob: Job? = null

    //右边列表需要滚动到的目标词目key
    var targetKey: String? = null

    //右边列表的词目key list
    val rightKeys = ArrayList<String>()
    //右边列表的目标词条位置
    var targetPosition = -1

    //首次功能说明是否已显示
    private var showGuide: Boolean by SharedPreferenceDelegate("121", false)

    //右边列表已加标签的词条位置，-1 为无
    var selectedPosition = -1

    /**
     * Handles child-view clicks on right-list rows and is registered in initRightList.
     */
    private val childClickListener = ListItemClickListener(this)

    /** Sign-on action of the "sign on before collecting" prompt. */
    fun showCollectionView(): (androidx.appcompat.app.AlertDialog) -> Unit = { BaseApplication.openSignOn(this) }

    /**
     * Attached to the right list only after loadDictRightIndexData has positioned it, and removed
     * and re-added around each scrollToSubItem call.
     */
    private val scrollListener = VocabularyScrollListener(this)

    //根据右边列表的header高亮左边栏对应节点
    fun highlightSelectedItem(headerInfo: DictIndexHeaderInfo?) {
        // Null input does nothing. A single pass over the flat left data clears every selected
        // flag and finds the header whose sub item key equals the given header's key.
        if (headerInfo != null) {
            val key = headerInfo.key
            val data = leftAdapter!!.data
            var selectHeaderIndex = -1
            var selectPosition = -1
            var selectSubItemIndex = -1
            var header: DictIndexHeaderInfo? = null
            for (index in 0 until data.size) {
                val item = data[index] as MultiItemEntity
                if (item is DictIndexHeaderInfo) {
                    header = item
                    // Sub item rows are notified at index + i + 1, which is their flat position
                    // only when the header is expanded directly above them.
                    if (header.hasSubItem()) {
                        //重置所有节点选中
                        val subItems = header.subItems
                        for (i in 0 until subItems.size) {
                            val subItem = subItems[i] as DictIndexItemInfo
                            if (subItem.selected) {
                                subItem.selected = false
                                leftAdapter!!.notifyItemChanged(index + i + 1)
                            }
                            if (key == subItem.key) {
                                selectHeaderIndex = index
                                selectSubItemIndex = i
                            }
                        }
                        // Only the first matching header sets selectPosition, although a later
                        // match still overwrites selectHeaderIndex. Example: a header at 4 whose
                        // sub item 2 matches gives 4 + 2 + 1 = 7.
                        if (selectHeaderIndex >= 0 && selectPosition < 0) {
                            //定位左边列表需要滚动的目标位置
                            selectPosition = selectHeaderIndex + selectSubItemIndex + 1
                        }
                    }
                } else if (item is DictIndexItemInfo) {
                    // Item rows that are already expanded into the flat data are cleared here as
                    // well.
                    if (item.selected) {
                        item.selected = false
                        leftAdapter!!.notifyItemChanged(index)
                    }
                }
            }
            //刷新左边列表，高亮展示已选中节点
            if (selectHeaderIndex >= 0) {
                //展开时暂时解除左边栏与页面的绑定
                leftAdapter!!.vocabularyListActivity = null
                leftAdapter!!.expand(selectHeaderIndex)
                // selectPosition is read after expand, so it points at the sub item row that
                // expand has just placed below the header.
                if (selectPosition >= 0) {
                    //设置节点的点击标志
                    val selectItem = leftAdapter!!.getItem(selectPosition) as MultiItemEntity?
                    if (selectItem != null && selectItem is DictIndexItemInfo) {
                        selectItem.selected = true
                    }
                }
                //让左边列表跳转到目标节点位置
                leftLayoutManager!!.scrollToPositionWithOffset(selectPosition, 0)
                // Refreshes the header row plus all of its sub item rows so that the new selected
                // flag is drawn.
                leftAdapter!!.notifyItemRangeChanged(selectHeaderIndex, (leftAdapter!!.getItem(selectHeaderIndex) as DictIndexHeaderInfo).subItems.size + 1)
                leftAdapter!!.vocabularyListActivity = this
            }
        }
    }

    override fun createObserver() {
    }

    override fun initView() {
        indexType = intent.getStringExtra("extra_index_type")
        val dictCategoryBinding: ActivityDictCategoryBinding = dataBinding
        dictCategoryBinding.includeToolbarLayout.tvToolbarTitle.text =
            WelderexAppResApi.getStringByName(indexType)
        dictCategoryBinding.includeToolbarLayout.ivBack.setOnClick { closePage() }
        // The raw extra is used as a resource name for the title. The fl_-prefixed form is the
        // filter passed to IndexViewModel.filterByKey and is also part of the saved target
        // preference name.
        indexType = "fl_${indexType!!}"
        // Launched before initLeftList runs, but the coroutine touches leftAdapter only after its
        // IO await returns.
        loadDictLeftIndexData(indexType!!)
        initLeftList(dictCategoryBinding)
        initRightList(dictCategoryBinding)
        //显示首次功能说明
        if (!showGuide) {
            // The flag is stored at once, so the guide overlay appears only on the first opening,
            // even if it is never tapped.
            showGuide = true
            dictCategoryBinding.flCategoryGuide.visibility = View.VISIBLE
            dictCategoryBinding.flCategoryGuide.setOnClickListener {
                dictCategoryBinding.flCategoryGuide.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dict_category
    }

    fun onLoadData() {
    }

    private fun initLeftList(dictCategoryBinding: ActivityDictCategoryBinding) {
        //左边目录
        val indexAdapter = VocabularyCategoryLeftAdapter(null)
        indexAdapter.vocabularyListActivity = this
        // View types 1 to 3 each map to a layout, and types 2 and 3 share the body layout.
        indexAdapter.addItemType(1, R.layout.dict_index_left_header)
        indexAdapter.addItemType(2, R.layout.dict_index_left_body)
        indexAdapter.addItemType(3, R.layout.dict_index_left_body)
        leftAdapter = indexAdapter
        dictCategoryBinding.wordIndexList.adapter = indexAdapter
        dictCategoryBinding.wordIndexList.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        val layoutManager = LinearLayoutManager(currentActivity)
        leftLayoutManager = layoutManager
        dictCategoryBinding.wordIndexList.layoutManager = layoutManager
        // Item clicks pass -1 as the position, so scrollToSubItem scrolls the left list to the
        // parent header. Header clicks only expand.
        leftAdapter!!.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? MultiItemEntity
            if (item is DictIndexItemInfo) {
                //清除选中标志
                if (item.selected) {
                    item.selected = false
                    adapter.notifyItemChanged(position)
                }
                scrollToSubItem(item, -1)
            } else if (item is DictIndexHeaderInfo) {
                //展开时暂时解除左边栏与页面的绑定
                leftAdapter!!.vocabularyListActivity = null
                adapter.expand(position)
                leftAdapter!!.vocabularyListActivity = this
            }
        }
    }

    private fun initRightList(dictCategoryBinding: ActivityDictCategoryBinding) {
        //右边栏词目
        val introAdapter = VocabularyCategoryRightAdapter(viewModel)
        rightAdapter = introAdapter
        dictCategoryBinding.wordIntroList.adapter = introAdapter
        dictCategoryBinding.wordIntroList.addItemDecoration(
            DividerItemDecoration(
                currentActivity, DividerItemDecoration.VERTICAL
            )
        )
        val layoutManager = LinearLayoutManager(currentActivity)
        rightLayoutManager = layoutManager
        dictCategoryBinding.wordIntroList.layoutManager = layoutManager
        // Row taps on the right list go through VocabularyItemClickListener, and child-view taps
        // go through childClickListener.
        dictCategoryBinding.wordIntroList.addOnItemTouchListener(VocabularyItemClickListener(this))
        rightAdapter!!.setOnItemChildClickListener(childClickListener)
    }

    /**
     * 加载左边列表数据
     */
    private fun loadDictLeftIndexData(indexType: String) {
        // Any earlier load that is still running is cancelled, so only the latest result reaches
        // the adapters.
        loadJob?.cancel()
        loadJob = launch {
            val leftDataList = async(Dispatchers.IO) {
                val list = ArrayList<MultiItemEntity>()
                val viewModel = viewModel
                var lastItemKey: String? = null
                // The key list is fetched once and cached in viewModel.items, and the right load
                // reuses it.
                if (viewModel.items.isNullOrEmpty()) {
                    viewModel.items = viewModel.getCikuKeyList(".index")
                }
                val indexKeys = IndexViewModel.filterByKey(indexType, viewModel.items)!!
                var itemInfo: DictIndexItemInfo? = null
                var lastHeaderKey: String? = null
                for (key in indexKeys) {
                    // Only keys that start with swg_xhzd, matched case-sensitively, build rows.
                    // The text after the first "-" is split on underscores (the whole key is split
                    // if there is no "-"). With four parts, tags[2] groups rows into headers and
                    // tags[3] names the item.
                    if (key.startsWith("swg_xhzd", false)) {
                        val lastKey = key.substring(key.indexOf("-") + 1)
                        if (lastKey.contains("_")) {
                            val tags = lastKey.split("_")
                            // Example: the keys swg_xhzd-a_b_H1_W1, swg_xhzd-a_b_H1_W1,
                            // swg_xhzd-a_b_H1_W2 and swg_xhzd-a_b_H2_W3 give header H1 with W1
                            // (carrying two tags) and W2, then header H2 with W3, provided every
                            // name resolves.
                            if (tags.size == 4) {
                                // This branch runs when the previous key's tags[3] equals this
                                // key's tags[3] and the previous tags[2] equals this tags[2]. The
                                // key gets no row of its own; one more IndexTag(7) goes on the
                                // last sub item of the last header.
                                if (lastItemKey != null && lastItemKey == tags[3] &&
                                    lastHeaderKey != null && lastHeaderKey == tags[2]
                                ) {
                                    //同一词目，追加到上一个节点
                                    val header = list[list.size - 1] as DictIndexHeaderInfo
                                    val subItems = header.subItems
                                    if (!subItems.isNullOrEmpty()) {
                                        val itemTags = subItems[subItems.size - 1].tags
                                        if (itemTags != null) {
                                            itemTags.add(IndexTag(7))
                                        }
                                    }
                                    continue
                                }
                                lastItemKey = tags[3]
                                // lastItemKey is updated before this check, so a key whose item
                                // name does not resolve still counts as the previous item for the
                                // next key.
                                val itemName = WelderexAppResApi.getStringByName(lastItemKey) ?: continue
                                val newItem = DictIndexBodyInfo()
                                itemInfo = newItem
                                newItem.key = key
                                val itemTags = ArrayList<IndexTag>()
                                newItem.tags = itemTags
                                itemTags.add(IndexTag(7))
                                newItem.title = WelderexAppStringApi.text2Html(itemName)
                            }
                            // A key with the same header part as the previous key goes under the
                            // last header in list instead of creating a new header.
                            if (lastHeaderKey != null && lastHeaderKey == tags[2]) {
                                (list[list.size - 1] as DictIndexHeaderInfo).addSubItem(itemInfo)
                                continue
                            }
                            lastHeaderKey = tags[2]
                            val headerInfo = DictIndexHeaderInfo()
                            headerInfo.key = key
                            val headerName = WelderexAppResApi.getStringByName(lastHeaderKey)
                            // A header whose name resolves to null or empty is not added, although
                            // lastHeaderKey has already been set to its part.
                            if (!headerName.isNullOrEmpty()) {
                                headerInfo.title = WelderexAppStringApi.text2Html(headerName)
                                if (itemInfo != null) {
                                    headerInfo.addSubItem(itemInfo)
                                }
                                list.add(headerInfo)
                            }
                        }
                    }
                }
                list
            }.await()
            // The left data is set before the right load starts so that the right load can expand
            // or highlight left rows.
            leftAdapter!!.setNewData(leftDataList)
            loadDictRightIndexData()
        }
    }

    /**
     * 加载右边列表数据
     */
    private fun loadDictRightIndexData() {
        val currentTimeMillis = System.currentTimeMillis()
        // Logs the start time in milliseconds at error level.
        WelderexLogApi.error(logTag(), "loadDictRightIndexData start: $currentTimeMillis")
        // Uses the fl_-prefixed indexType, with an empty string as the default.
        val tagVocabularyIndex: String by PreferenceDelegate(
            "tag_index_category_vocabulary_$indexType", String()
        )
        targetKey = tagVocabularyIndex
        launch {
            dataBinding.loadingProgressBar.visibility = View.VISIBLE
            if (rightAdapter != null) {
                rightKeys.clear()
            }
            val rightData = async(Dispatchers.IO) {
                val list = ArrayList<MultiItemEntity>()
                val viewModel = viewModel
                val indexType = indexType
                if (viewModel.items.isNullOrEmpty()) {
                    viewModel.items = viewModel.getCikuKeyList(".index")
                }
                // Unlike the left load, this one does not check keys for the swg_xhzd prefix.
                // Every key with four parts becomes a right header titled by tags[3], with one
                // body row per uwid and wordCount set to their number, or 0 when the lookup
                // returns null.
                val swgKeys = IndexViewModel.filterByKey(indexType, viewModel.items)
                if (swgKeys != null) {
                    for (key in swgKeys) {
                        val indexTypeIndex = key.indexOf("-")
                        val lastKey = key.substring(indexTypeIndex + 1)
                        if (lastKey.contains("_")) {
                            val tags = lastKey.split("_")
                            if (tags.size != 4) {
                                continue
                            }
                            val headerInfo = DictIndexHeaderInfo()
                            headerInfo.key = key
                            headerInfo.rightTitle = WelderexAppStringApi.text2Html(
                                WelderexAppResApi.getStringByName(tags[3])
                            )
                            val indexUwids = viewModel.getUwidListByKey(key, ".index")
                            headerInfo.wordCount = indexUwids?.size ?: 0
                            indexUwids?.forEach {
                                val body = DictIndexBodyInfo()
                                body.uwid = it
                                body.key = key
                                headerInfo.addSubItem(body)
                            }
                            list.add(headerInfo)
                        }
                    }
                }
                list
            }.await()
            rightAdapter!!.setNewData(rightData)
            var expandHeader: DictIndexHeaderInfo? = null
            var index = -1
            // index counts headers and targetIndex counts uwids across all headers, and both are
            // 0-based once incremented. So index + targetIndex + 1 is the flat position of the
            // match when every header is expanded. Example: header 0 has two uwids and header 1
            // has three; the second uwid of header 1 gives index 1, targetIndex 3 and position 5.
            // A later match overwrites an earlier one.
            targetPosition = -1
            if (rightData != null) {
                var targetIndex = -1
                for (item in rightData) {
                    if (item is DictIndexHeaderInfo) {
                        val dictIndexInfos = item.subItems
                        index++
                        for (dictIndexItemInfo in dictIndexInfos) {
                            val uwid = dictIndexItemInfo.uwid
                            if (uwid != null) {
                                targetIndex++
                                if (uwid.equals(targetKey, false)) {
                                    targetPosition = index + targetIndex + 1
                                    dictIndexItemInfo.selected = true
                                    expandHeader = item
                                }
                                // When the loop ends, rightKeys holds every uwid in list order.
                                rightKeys.add(uwid)
                            }
                        }
                    }
                }
            }
            // With no saved target, the left list expands its first header. Otherwise the right
            // list jumps to the target and the left list highlights the matching item.
            if (targetPosition < 0) {
                leftAdapter!!.expand(0)
            } else {
                rightLayoutManager!!.scrollToPositionWithOffset(targetPosition, 0)
                if (expandHeader != null) {
                    highlightSelectedItem(expandHeader)
                }
            }
            // The scroll listener is attached only after this initial positioning.
            dataBinding.wordIntroList.addOnScrollListener(scrollListener)
            dataBinding.loadingProgressBar.visibility = View.GONE
        }
    }

    //取消高亮
    fun clearSubItemSelection(index: Int) {
        // Clears the selected flags of the header at index without notifying the adapter, so the
        // rows refresh only on their next bind. Negative, null or non-header positions are
        // ignored.
        if (index >= 0) {
            val item = leftAdapter!!.getItem(index) as MultiItemEntity?
            if (item != null) {
                if (item is DictIndexHeaderInfo) {
                    val body = item.subItems
                    if (body != null) {
                        for (sub in body) {
                            sub.selected = false
                        }
                    }
                }
            }
        }
    }

    //滚动到右边栏的对应词目位置
    fun scrollToSubItem(itemInfo: DictIndexItemInfo?, itemPosition: Int) {
        if (itemInfo == null) {
            return
        }
        //清除所有节点已选中数据
        val leftData = leftAdapter!!.data
        for (index in 0 until leftData.size) {
            val data = leftData[index] as MultiItemEntity?
            if (data != null && data is DictIndexItemInfo) {
                if (data.selected) {
                    data.selected = false
                    leftAdapter!!.notifyItemChanged(index)
                }
            }
        }
        // The right scroll listener is removed while the right list is expanded and repositioned,
        // and it is re-added at the end.
        dataBinding.wordIntroList.clearOnScrollListeners()
        val rightData = rightAdapter!!.data
        for (index in 0 until rightData.size) {
            val data = rightData[index] as MultiItemEntity?
            if (data != null && data is DictIndexHeaderInfo) {
                // The first right header whose key equals the item's key, compared
                // case-sensitively, is expanded and scrolled to the top.
                if (data.key.equals(itemInfo.key, false)) {
                    rightAdapter!!.expand(index)
                    rightLayoutManager!!.scrollToPositionWithOffset(index, 0)
                    break
                }
            }
        }
        //取消已选中项
        val parentPosition = leftAdapter!!.getParentPosition(itemInfo)
        if (parentPosition >= 0 && parentPosition < leftAdapter!!.itemCount) {
            clearLastState(parentPosition)
            //设置新的选中项
            itemInfo.selected = true
            // A positive itemPosition is treated as the item's own row. Otherwise the row after
            // the header (its first sub item) is refreshed and the list scrolls to the header.
            if (itemPosition > 0) {
                leftAdapter?.notifyItemChanged(itemPosition)
                leftLayoutManager?.scrollToPositionWithOffset(itemPosition, 0)
            } else {
                leftAdapter?.notifyItemChanged(parentPosition + 1)
                leftLayoutManager?.scrollToPositionWithOffset(parentPosition, 0)
            }
        }
        dataBinding.wordIntroList.addOnScrollListener(scrollListener)
    }

    private fun clearLastState(parentPosition: Int) {
        // Expects parentPosition to hold a header and treats its sub item rows as sitting at
        // parentPosition + index + 1. Only positions within range are notified.
        val dictIndexInfo = leftAdapter!!.getItem(parentPosition) as DictIndexHeaderInfo
        if (dictIndexInfo.subItems != null) {
            //找到上一次节点
            for (index in dictIndexInfo.subItems.indices) {
                if (dictIndexInfo.subItems[index].selected) {
                    dictIndexInfo.subItems[index].selected = false
                    val lastIndex = parentPosition + index + 1
                    if (lastIndex >= 0 && lastIndex < leftAdapter!!.itemCount) {
                        leftAdapter?.notifyItemChanged(lastIndex)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val dataBinding: ActivityDictCategoryBinding = dataBinding
        // Removes the right list's scroll listeners when the screen is destroyed.
        dataBinding.wordIntroList.clearOnScrollListeners()
    }

}
