/*
 * Shows one second-level book index as a grid of group headers and character entries, with a side
 * letter bar for jumping between groups. loadFragmentData passes levelInfo to setData. setData
 * builds the row list off the main thread with loadBookIndexSecondLevelData, then fills uwids, the
 * letter bar and the adapter, and selects the first row. The grid's column count is set in
 * initViews and changed again in onConfigurationChanged. selectedPosition and scrollPosition are
 * reset on every load and record which header is highlighted.
 */
package cn.telleto.android.digitize.module.index.ui

import android.content.res.Configuration
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.index.adapter.BookIndexSecondLevelAdapter
import cn.telleto.android.digitize.module.index.vm.BookIndexBodyInfo
import cn.telleto.android.digitize.module.index.vm.BookIndexInfo
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.CallbackRouter
import welderex.hub.CharCodeUtils
import welderex.hub.CodeUtils
import welderex.hub.DensityUtils
import welderex.hub.FragmentTask
import welderex.hub.GridSpaceItemDecoration
import welderex.hub.HubCallbackRouter
import welderex.hub.IndexItem
import welderex.hub.IndexScrollListener
import welderex.hub.IndexWordListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class IndexSecondLevelFragment : BaseViewBindingFragment<FragmentBookIndexBinding>() {

    private var adapter: BookIndexSecondLevelAdapter? = null

    var pageIndex: Int = 0
    var levelInfo: IndexItem? = null
    var layoutManager: GridLayoutManager? = null
    var loadJob: IndexWordListener? = null

    /**
     * Index of the highlighted header row in adapter data, or -1 when none is highlighted;
     * selectIndex only clears an old highlight when this is 0 or more.
     */
    var selectedPosition = -1

    private var scrollPosition = -1
    val handler = Handler()
    /**
     * Replaced on each setData with the non-null t?.uwid values of the loaded rows, in list order.
     */
    var uwids = ArrayList<String>()
    private val delayTask = FragmentTask(this, 0)
    private val refreshTask = FragmentTask(this, 1)

    /**
     * Scoped to the activity, so fragments in the same activity share one IndexViewModel.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(IndexViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_book_index

    override fun initViews() {
        val ctx = context
        // Square or portrait tablets start with 3 columns and other devices with 5. On a tablet
        // inside IndexActivity this becomes 7 in portrait or 14 in landscape.
        val spanCount = if (BaseApplication.instance.isSquareTablet() || BaseApplication.instance.isPortraitTablet()) 3 else 5
        layoutManager = GridLayoutManager(ctx, spanCount)
        if (activity is IndexActivity) {
            if (WelderexAppUiApi.isTabletDevice()) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    layoutManager?.spanCount = 7
                } else {
                    layoutManager?.spanCount = 14
                }
            }
        }
        binding.recycleView.layoutManager = layoutManager
        // The same 2dp gap is passed for both spacing arguments of the decoration.
        val defaultSpace = DensityUtils.dp2px(ctx, 2.0f)
        binding.recycleView.addItemDecoration(GridSpaceItemDecoration(defaultSpace, defaultSpace))
        binding.recycleView.addOnScrollListener(IndexScrollListener(this))
        adapter = BookIndexSecondLevelAdapter(viewModel).also {
            it.setOnItemClickListener(CallbackRouter(this, 15))
        }
        binding.recycleView.adapter = adapter
        binding.slidingView.setOnLetterUpdateListener(HubCallbackRouter(this, 19))
    }

    override fun setupViews() {
    }

    override fun loadFragmentData() {
        setData(levelInfo)
    }

    /**
     * A null item hides the grid and letter bar and returns, leaving the adapter's previous rows
     * in place. Otherwise the work runs in the activity ViewModel's scope on the main thread, with
     * only list building moved to IO.
     */
    fun setData(itemBean: IndexItem?) {
        if (itemBean == null) {
            binding.recycleView.visibility = View.GONE
            binding.indexBarContent.visibility = View.GONE
            return
        }
        viewModel.viewModelScope.launch {
            binding.recycleView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.VISIBLE
            binding.indexBarContent.visibility = View.GONE
            // Both positions are reset before loading, so selectIndex(0) never tries to clear an
            // index taken from the previous list.
            scrollPosition = -1
            selectedPosition = -1
            // Suspends this coroutine until the IO build finishes, without blocking the main
            // thread.
            val list: MutableList<BookIndexInfo> = async(Dispatchers.IO) { loadBookIndexSecondLevelData(viewModel, itemBean) }.await()

            uwids = ArrayList<String>().apply {
                list.forEach {
                    it.t?.uwid?.let { uwid -> add(uwid) }
                }
            }

            binding.loadingView.visibility = View.GONE
            if (list.isNotEmpty()) {
                // The letter bar is shown only when the first row is a header. A single group
                // named "无" gets no header, so its bar stays hidden.
                binding.indexBarContent.visibility = if (list[0].isHeader) View.VISIBLE else View.GONE
                if (itemBean.indexType == "bs") {
                    binding.slidingView.setFontSize(8)
                } else {
                    binding.slidingView.setFontSize(12)
                }

                // For "bs" only, showKeys is split on ",", "，" or "|", and each trimmed part is
                // resolved as a string resource name, with null or empty results dropped. Brackets
                // are trimmed from each result before it is converted to a uwid and then a scwid.
                // For example "a, b|c" yields up to three codes. Other types pass null to the
                // adapter.
                val showBuShouList: ArrayList<String>? = if (itemBean.indexType == "bs") {
                    itemBean.showKeys?.split(",", "，", "|")?.mapNotNull {
                        WelderexAppResApi.getStringByName(it.trim())?.takeIf { i ->
                            i.isNotEmpty()
                        }?.let { i ->
                            CodeUtils.uwidToScwid(CharCodeUtils.toUwid(IndexViewModel.trimBrackets(i)))
                        }
                    }?.toCollection(ArrayList<String>())
                } else null

                adapter?.updateShowBuShouList(showBuShouList)
                binding.slidingView.bindData(viewModel, list)
                adapter?.setNewData(list)
                // Highlights row 0 only if it is a header, then scrolls the grid back to the top.
                selectIndex(0)
                layoutManager?.scrollToPositionWithOffset(0, 0)
            } else {
                // With no rows the adapter is cleared and the letter bar stays hidden from the
                // earlier step.
                adapter?.setNewData(ArrayList<BookIndexInfo>())
            }
        }
    }

    /**
     * 组装二级索引列表：分组表头及其下的字条目
     */
    private fun loadBookIndexSecondLevelData(model: IndexViewModel, levelInfo: IndexItem): ArrayList<BookIndexInfo> {
        // Two input shapes are handled. subKeys gives one optional header per key, and subKeyMap
        // gives one header per group/child pair. Any exception is logged, and the rows added
        // before it are returned.
        val indexType = levelInfo.indexType
        val indexKey = levelInfo.indexKey
        val list = ArrayList<BookIndexInfo>()
        try {
            WelderexLogApi.error(CodeUtils.getLogTag(), "loadBookIndexSecondLevelData start: " + System.currentTimeMillis())
            if (!levelInfo.subKeys.isNullOrEmpty()) {
                for (subKey in levelInfo.subKeys!!) {
                    // With indexKey "k" and subKey "s", the keys are "swg_xhzd-k" and
                    // "swg_xhzd-k_s". Body rows always record the parent name, even when the
                    // per-subKey list was found.
                    val indexKeyName = "swg_xhzd-$indexKey"
                    val subIndexKeyName = "swg_xhzd-${indexKey}_$subKey"
                    // The per-subKey key is tried first. The parent key is used only when that
                    // returns null. If both return null, the group is skipped with no header.
                    val uwidList = model.getUwidListByKey(subIndexKeyName, ".index")
                        ?: model.getUwidListByKey(indexKeyName, ".index")
                        ?: continue
                    var title = WelderexAppResApi.getStringByName(subKey)
                    // 仅有一个分组且名称为“无”时不显示表头
                    if (!(title == "无" && levelInfo.subKeys!!.size <= 1)) {
                        val indicator: String?
                        if (subKey.startsWith("bsc")) {
                            if (title == "无") {
                                title = "剩0画"
                                indicator = "0"
                            } else {
                                val header = "剩$title"
                                if (title != null) {
                                    title = if (title.contains("画")) title.replace("画", "") else "#"
                                }
                                indicator = title
                                title = header
                            }
                        } else if (subKey.startsWith("pyb")) {
                            val pinyin = title?.replace("·", "")
                            var letter = ResourceBuilder.getDictByType(".letter")?.lookup(pinyin)
                            if (!letter.isNullOrEmpty()) {
                                val index = letter.indexOf("_")
                                if (index >= 0) {
                                    letter = letter.substring(index + 1)
                                }
                            }
                            indicator = letter
                        } else if (subKey.startsWith("pyc")) {
                            // The title must be non-null here. A null throws, and the outer catch
                            // ends the build with the rows added so far.
                            val pinyin = title!!.replace("·", "")
                            var letter = ResourceBuilder.getDictByType(".letter")?.lookup(pinyin)
                            if (!TextUtils.isEmpty(letter)) {
                                val index = letter!!.indexOf("_")
                                if (index >= 0) {
                                    letter = letter.substring(index + 1)
                                }
                            }
                            indicator = letter
                        } else {
                            // Any other key prefix uses the resource title itself as the jump-bar
                            // indicator.
                            indicator = title
                        }
                        val info = BookIndexInfo(true, title)
                        // The header counts every uwid of its group, and the entries follow it
                        // directly in the list.
                        info.memberCount = uwidList.size
                        info.indicator = indicator
                        list.add(info)
                    }
                    for (uwid in uwidList) {
                        val bodyInfo = BookIndexBodyInfo()
                        bodyInfo.uwid = uwid
                        bodyInfo.indexKey = indexKeyName
                        bodyInfo.indexTypeKey = indexType
                        bodyInfo.parentIndexKey = indexKey
                        list.add(BookIndexInfo(bodyInfo))
                    }
                }
            } else if (!levelInfo.subKeyMap.isNullOrEmpty()) {
                // Each child key gets its own header, added before its lookup, so a child with a
                // null or empty list still appears as a header with no entries. Body rows here
                // record groupKey as indexKey, unlike the subKeys path.
                for (groupKey in levelInfo.subKeyMap?.keys!!) {
                    // A group mapped to null stops the whole loop and returns, so later groups are
                    // left out.
                    val childKeys = levelInfo.subKeyMap?.get(groupKey) ?: return list
                    if (childKeys.isNotEmpty()) {
                        for (childKey in childKeys) {
                            val groupName = WelderexAppResApi.getStringByName(groupKey)
                            val childName = WelderexAppResApi.getStringByName(childKey)
                            // "无" is stripped from both names before formatting bh_start. The
                            // indicator is the two stripped names joined, so start "1" and end "5"
                            // give "15".
                            val start = groupName?.replace("无", "")
                            val end = childName?.replace("无", "")
                            val title = BaseApplication.instance.getString(R.string.bh_start, start, end)
                            val info = BookIndexInfo(true, title)
                            info.indicator = start + end
                            list.add(info)
                            // The key joins indexKey, groupKey and childKey with underscores, for
                            // example "swg_xhzd-k_g_c".
                            val uwidList = model.getUwidListByKey("swg_xhzd-${indexKey}_${groupKey}_$childKey", ".index")
                            if (!uwidList.isNullOrEmpty()) {
                                info.memberCount = info.memberCount + uwidList.size
                                for (uwid in uwidList) {
                                    val bodyInfo = BookIndexBodyInfo()
                                    bodyInfo.uwid = uwid
                                    bodyInfo.indexKey = groupKey
                                    bodyInfo.indexTypeKey = indexType
                                    bodyInfo.parentIndexKey = indexKey
                                    list.add(BookIndexInfo(bodyInfo))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(CodeUtils.getLogTag(), e)
        }
        return list
    }

    /**
     * Clears the old header's isSelect and sets it on the new row when that row is a header. If
     * the new row is an entry, the old highlight is still cleared, but selectedPosition keeps its
     * old value. Each change redraws the whole list.
     */
    fun selectIndex(position: Int) {
        try {
            if (selectedPosition >= 0 && adapter?.data?.get(selectedPosition)?.isHeader == true) {
                adapter?.data?.get(selectedPosition)?.isSelect = false
                adapter?.notifyDataSetChanged()
            }
            // A position outside the data throws, and the catch below logs it without changing
            // selectedPosition.
            if (adapter?.data?.get(position)?.isHeader == true) {
                adapter?.data?.get(position)?.isSelect = true
                adapter?.notifyDataSetChanged()
                selectedPosition = position
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    /**
     * Only tablets change columns here. Square tablets get 3, IndexActivity gets 7 in portrait or
     * 14 in landscape, and other hosts get 3 in portrait or 5 in landscape. A folding screen
     * forces 3. Phones keep the count set in initViews.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (WelderexAppUiApi.isTabletDevice()) {
            if (BaseApplication.instance.isSquareTablet()) {
                layoutManager?.spanCount = 3
            } else {
                if (activity is IndexActivity) {
                    if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        layoutManager?.spanCount = 7
                    } else {
                        layoutManager?.spanCount = 14
                    }
                } else {
                    if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        layoutManager?.spanCount = 3
                    } else {
                        layoutManager?.spanCount = 5
                    }
                    if (WelderexAppUiApi.isFoldingScreenDevice()) {
                        layoutManager?.spanCount = 3
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The scroll listener and any callbacks queued on handler are removed before super, while
        // binding is still usable, so none of them run against a destroyed view.
        binding.recycleView.clearOnScrollListeners()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
