/*
 * Shows the first level of a book index as a grid of header and body rows, with a side letter bar
 * for jumping between groups. onCreate reads the index key and type from the arguments, initViews
 * builds the grid layout manager, the adapter and the listeners, and loadFragmentData then calls
 * setData. setData reads an index JSON asset once, parses the section under the key on the IO
 * dispatcher into BookIndexInfo rows, and hands them to the adapter and the letter bar. Tapping a
 * body row marks it selected and passes a ModuleInfo built from that row to pendingCallback. The
 * column count is chosen from the device type and orientation, both when the views are built and
 * on each configuration change.
 */
package cn.telleto.android.digitize.module.index.ui

import welderex.hub.ModuleInfo
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.index.adapter.BookIndexFirstLevelAdapter
import cn.telleto.android.digitize.module.index.vm.BookIndexBodyInfo
import cn.telleto.android.digitize.module.index.vm.BookIndexInfo
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder
import welderex.hub.DensityUtils
import welderex.hub.FileUtils
import welderex.hub.LogUtils
import welderex.hub.SpaceItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.TreeMap

import org.json.JSONObject

class IndexFirstLevelFragment : BaseViewBindingFragment<FragmentBookIndexBinding>() {
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment.
     * onDestroyView clears everything posted to it.
     */
    val handler = Handler()
    private var adapter: BookIndexFirstLevelAdapter? = null
    var spanMode = 0
    /**
     * Holds the parsed asset JSON after the first setData call, so later calls with other keys
     * skip the file read and only look up their own section.
     */
    private var indexJson: JSONObject? = null
    private var indexKey: String? = null
    private var indexType: String? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Scoped to the activity, so fragments of the same activity share one instance. Its gson does
     * all the parsing here, and its viewModelScope runs the load.
     */
    private val viewModel: IndexViewModel by lazy {
        ViewModelProvider(requireActivity())[IndexViewModel::class.java]
    }
    /**
     * setData resets this to -1, and selectItem uses it to find the row whose selection it clears.
     */
    var selectedPosition: Int = -1 // 当前选中项的position

    /** The host's handler of a picked first-level entry: it opens the entry's second level. */
    var pendingCallback: ((ModuleInfo) -> Unit)? = null
    private var scrollPosition: Int = -1  // 当前滚动到的position
    /**
     * Posted whenever the grid stops scrolling. It does nothing while scrollPosition is -1 or
     * below, or when the adapter has no rows. Otherwise it flips isSelect on that row and moves
     * the letter bar to the row's indicator. An index past the end throws, and the catch only logs
     * it.
     */
    val scrollRunnable = Runnable {
        try {
            if (scrollPosition <= -1 || adapter == null) {
                return@Runnable
            }
            val data = adapter!!.data
            if (data == null || data.isEmpty()) {
                return@Runnable
            }
            val info = data[scrollPosition]
            info.isSelect = !info.isSelect
            binding.slidingView.setSelectedChar(info.indicator)
            adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    /**
     * Setting the adapter again makes the RecyclerView drop its views and bind every visible row
     * anew.
     */
    val refreshRunnable = Runnable {
        adapter?.let { binding.recycleView.adapter = it }
    }

    /**
     * Uses the key and type that onCreate read from the arguments. Both stay null if those
     * arguments were absent.
     */
    override fun loadFragmentData() {
        setData(indexKey, indexType)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_index
    }

    override fun initViews() {
        // Four columns unless a device rule below replaces the count.
        layoutManager = GridLayoutManager(context, 4)
        // Example: a tablet in IndexActivity gets 7 columns in portrait and 14 in landscape. The
        // check after this block can still lower the count to 3.
        if (activity is IndexActivity) {
            if (WelderexAppUiApi.isTabletDevice()) { // 平板
                val activity: Context? = getActivity()
                val rsrc = activity?.resources
                val configuration = rsrc?.configuration
                if (configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.layoutManager?.spanCount = 7
                } else {
                    this.layoutManager?.spanCount = 14
                }
            }
        }
        // This check comes after the tablet block, so a portrait tablet or a folding-screen device
        // ends up with 3 columns whatever was set before.
        if (BaseApplication.instance.isPortraitTablet() || WelderexAppUiApi.isFoldingScreenDevice()) { // 是手机或者竖屏折叠屏设备 或者 是普通平板
            this.layoutManager?.spanCount = 3
        }
        binding.recycleView.layoutManager = layoutManager
        // Both spacing values are converted from dp to pixels for the current screen density.
        binding.recycleView.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(requireContext(), 1f), DensityUtils.dpToPx(requireContext(), 2f)))
        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Posting runs scrollRunnable after the current scroll callback has returned,
                    // not inside it.
                    handler.post(scrollRunnable)
                }
            }
        })
        // Starts with no data. setData supplies the rows through setNewData.
        adapter = BookIndexFirstLevelAdapter(R.layout.dict_book_index_body, R.layout.dict_book_index_header, null)
        // A tap first moves the selection to the tapped row, then stops any running fling so the
        // grid does not keep moving while the host opens the next level.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.data?.let {
                selectItem(position)
                try {
                    binding.recycleView.stopScroll()
                    // The picked entry opens its second level in the host (IndexActivity / pad index).
                    val body = it[position].t
                    if (body != null) {
                        // The body's key is given twice, along with the current indexType. uwid,
                        // dictWord, the second-level key list and bhMapData are then copied over,
                        // so the host gets whichever of these the row carries.
                        pendingCallback?.invoke(ModuleInfo(1, body.indexKey, body.indexKey, indexType).apply {
                            uwid = body.uwid
                            dictWord = body.dictWord
                            secondLevelKeys = body.secondLevelKeyList
                            bhMapData = body.bhMapData
                        })
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception(getLogTag(), e)
                }
            }
        }
        binding.recycleView.adapter = adapter

        // Scans every row for a header whose indicator equals the letter. return@forEachIndexed
        // only ends the current iteration, so if several headers match, index ends at the last
        // one.
        binding.slidingView.setOnLetterUpdateListener { letter: String? ->
            try {
                var index = -1
                adapter?.let {
                    it.data.forEachIndexed { i, bookIndexInfo ->
                        if (bookIndexInfo.isHeader && TextUtils.equals(bookIndexInfo.indicator, letter)) {
                            index = i
                            return@forEachIndexed
                        }
                    }
                }
                // If no header matches the letter, the grid does not move.
                if (index >= 0) {
                    layoutManager?.scrollToPositionWithOffset(index, 0)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(getLogTag(), e)
            }
        }
    }

    override fun setupViews() {
    }

    /**
     * Hides the letter bar and shows the loading view until parsing finishes. Calling it again
     * clears both positions and rebuilds the rows from the cached JSON.
     */
    fun setData(indexKey: String?, indexType: String?) {
        binding.indexBarContent?.visibility = View.GONE
        binding.loadingView?.visibility = View.VISIBLE
        scrollPosition = -1
        selectedPosition = -1
        viewModel.viewModelScope.launch {
            val indexInfos = withContext(Dispatchers.IO) {
                var indexValue: String? = null
                try {
                    if (indexJson == null) {
                        // The asset file is chosen by gtypeId. Whichever file is read, a null or
                        // empty text leaves indexJson null, so the lookup below yields null.
                        val indexJsonString = FileUtils.readTextFromAssets(requireContext(), if (WelderexAppEnvApi.gtypeId == 21003) "json/index.json" else "json/index_21136.json")
                        if (!indexJsonString.isNullOrEmpty()) {
                            indexJson = JSONObject(indexJsonString)
                        }
                    }
                    // If the key is missing or its value is empty, the parsing block below is
                    // skipped and an empty list comes back.
                    indexValue = indexJson?.optString(indexKey)
                } catch (e: Exception) {
                    WelderexLogApi.exception(getLogTag(), e)
                }
                // A null indexKey becomes the text "null" here, and that text ends up in every
                // parentIndexKey built below.
                val key = indexKey.toString()
                val indexInfos = mutableListOf<BookIndexInfo>()
                try {
                    if (!indexValue.isNullOrEmpty()) {
                        WelderexLogApi.error(LogUtils.tag(), "loadBookIndexFirstLevelData start: ${System.currentTimeMillis()}")
                        // Parses to a JsonElement first only to learn the shape. The same text is
                        // then parsed again as either a list or a sorted map.
                        val indexElement: JsonElement = viewModel.gson.fromJson(indexValue, JsonElement::class.java)
                        val bookIndexDataMap: Any? = if (indexElement.isJsonArray) {
                            viewModel.gson.fromJson(indexValue, object : TypeToken<ArrayList<Any>>() { /* 解析ArrayList */ }.type)
                        } else if (indexElement.isJsonObject) {
                            // A TreeMap orders the first-level keys by string comparison, so the
                            // groups appear in that order. For example, "10" comes before "2".
                            viewModel.gson.fromJson(indexValue, object : TypeToken<TreeMap<String, JsonElement>>() { /* 解析TreeMap */ }.type)
                        } else {
                            null
                        }
                        if (bookIndexDataMap != null) {
                            var arrayListData: ArrayList<String>? = null
                            var objectMapData: TreeMap<String, ArrayList<String>>? = null
                            if (bookIndexDataMap is Map<*, *>) {
                                for (firstKey in bookIndexDataMap.keys) {
                                    // A value that is not a JsonElement stops the loop, and the
                                    // keys after it are dropped.
                                    val jsonElement = bookIndexDataMap[firstKey] as? JsonElement ?: break
                                    // Both holders are cleared for every key, so a key whose value
                                    // is neither an array nor an object adds no rows and does not
                                    // reuse the previous key's data.
                                    arrayListData = null
                                    objectMapData = null
                                    if (jsonElement.isJsonArray) {
                                        arrayListData = viewModel.gson.fromJson(jsonElement.toString(), object : TypeToken<ArrayList<String>>() { /* 解析ArrayList */ }.type)
                                    } else if (jsonElement.isJsonObject) {
                                        objectMapData = viewModel.gson.fromJson(jsonElement.toString(), object : TypeToken<TreeMap<String, ArrayList<String>>>() { /* 解析TreeMap */ }.type)
                                    }
                                    // Example: key "k" with value {"a":["x","y"]} adds one header
                                    // with memberCount 2. It then adds two body rows with indexKey
                                    // "x" and "y", parentIndexKey "k_a", and a second-level list
                                    // holding just that string.
                                    if (!arrayListData.isNullOrEmpty()) {
                                        val indicator = firstKey.toString()
                                        val resourceName = WelderexAppResApi.getStringByName(indicator)
                                        val bookIndexInfo = BookIndexInfo(true, resourceName).apply {
                                            // The header keeps the full resource string, while the
                                            // indicator drops every "画". The letter bar matches
                                            // against the indicator. An unknown resource name
                                            // gives a null indicator.
                                            this.indicator = resourceName?.replace("画", "")
                                            this.memberCount = arrayListData.size
                                        }
                                        indexInfos.add(bookIndexInfo)
                                        for (str in arrayListData) { // 遍历部首
                                            val secondLevelKeyList = arrayListOf(str)
                                            val bookIndexBodyInfo = BookIndexBodyInfo().apply {
                                                this.indexKey = str // 部首自身
                                                parentIndexKey = "${key}_$firstKey" // 部首的父
                                                this.secondLevelKeyList = secondLevelKeyList
                                            }
                                            indexInfos.add(BookIndexInfo(bookIndexBodyInfo))
                                        }
                                    }
                                    if (objectMapData != null) { // 根据部首
                                        // This test uses the key, not indexType. For "bh", each
                                        // first-level key becomes one body row with no header, and
                                        // the row carries its whole inner map as bhMapData.
                                        if (key == "bh") {
                                            val bookIndexBodyInfo = BookIndexBodyInfo().apply {
                                                this.indexKey = firstKey.toString()
                                                parentIndexKey = "${key}_$firstKey"
                                                bhMapData = objectMapData
                                            }
                                            indexInfos.add(BookIndexInfo(bookIndexBodyInfo))
                                            continue
                                        }
                                        val indicator: String = firstKey.toString()
                                        val resourceName = WelderexAppResApi.getStringByName(indicator)
                                        val bookIndexInfo = BookIndexInfo(true, resourceName).apply {
                                            this.indicator = resourceName?.replace("画", "")
                                            this.memberCount = objectMapData.size
                                        }
                                        indexInfos.add(bookIndexInfo)
                                        // Example: {"a":{"p":["1","2"],"q":["3"]}} under key "k"
                                        // gives a header with memberCount 2, then rows "p" and "q"
                                        // with second-level lists ["1","2"] and ["3"], both with
                                        // parentIndexKey "k_a".
                                        for (str in objectMapData.keys) {
                                            val bookIndexBodyInfo = BookIndexBodyInfo().apply {
                                                this.indexKey = str
                                                parentIndexKey = "${key}_$firstKey"
                                                secondLevelKeyList = objectMapData[str]
                                            }
                                            indexInfos.add(BookIndexInfo(bookIndexBodyInfo))
                                        }
                                    }
                                }
                            } else if (bookIndexDataMap is ArrayList<*>) {
                                // A top-level array gives body rows only, with no headers. Their
                                // parentIndexKey is the key itself, with no suffix.
                                arrayListData = bookIndexDataMap.map { it.toString() } as ArrayList<String>
                                for (str in arrayListData) { // 遍历笔画
                                    val secondLevelKeyList = arrayListOf(str)
                                    val bookIndexBodyInfo = BookIndexBodyInfo().apply {
                                        this.indexKey = str
                                        parentIndexKey = key
                                        this.secondLevelKeyList = secondLevelKeyList
                                    }
                                    indexInfos.add(BookIndexInfo(bookIndexBodyInfo))
                                }
                            }
                        }
                        WelderexLogApi.error(LogUtils.tag(), "loadBookIndexFirstLevelData end: ${System.currentTimeMillis()}")
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception(LogUtils.tag(), e)
                }
                indexInfos
            }
            // viewModelScope resumes on the main dispatcher, so touching the views after
            // withContext is allowed.
            binding.loadingView?.visibility = View.GONE
            // An empty result hides the loading view but leaves the letter bar hidden and the
            // adapter's previous rows in place.
            if (indexInfos.isNotEmpty()) {
                // The UI branch tests indexType, while parsing tested the key. When indexType is
                // "bh", the letter bar stays hidden.
                if (indexType == "bh") {
                    binding.indexBarContent?.visibility = View.GONE
                } else {
                    binding.indexBarContent?.visibility = View.VISIBLE
                    binding.slidingView?.setIndexData(viewModel, indexInfos)
                    // selectItem reads adapter.data, which at this point still holds the previous
                    // list, because setNewData runs after it.
                    selectItem(0)
                }
                adapter?.setNewData(indexInfos)
                // Each new list starts scrolled to the top.
                layoutManager?.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * An empty list returns at once. Any exception, including one from an out-of-range position,
     * is only logged.
     */
    fun selectItem(position: Int) {
        try {
            val data = adapter?.data
            if (data.isNullOrEmpty()) {
                return
            }
            val info = data[position]
            if (selectedPosition >= 0) {
                val oldSelectedInfo = data[selectedPosition]
                // Only a previously selected header is cleared. A previously selected body row
                // keeps isSelect true after a new row is selected.
                if (oldSelectedInfo.isHeader) {
                    oldSelectedInfo.isSelect = false
                }
            }
            info.isSelect = true
            adapter?.notifyDataSetChanged()
            selectedPosition = position
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    /**
     * The same rules run again on every configuration change, reading the orientation from the new
     * configuration instead of from the activity's resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (WelderexAppUiApi.isTabletDevice()) { // 平板
            if (activity is IndexActivity) {
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.layoutManager?.spanCount = 7
                } else {
                    this.layoutManager?.spanCount = 14
                }
            } else {
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.layoutManager?.spanCount = 3
                } else {
                    this.layoutManager?.spanCount = 4
                }
            }
        }
        // As in initViews, this check runs last, so it overrides the tablet counts above.
        if (BaseApplication.instance.isPortraitTablet() || WelderexAppUiApi.isFoldingScreenDevice()) { // 是手机或者竖屏折叠屏设备 或者 是普通平板
            this.layoutManager?.spanCount = 3
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // The type is read only when the key is present. Without the key, both stay null.
        if (arguments?.containsKey("extra_key_index_key") == true) {
            indexKey = arguments.getString("extra_key_index_key")
            indexType = arguments.getString("extra_key_index_type")
        }
    }

    override fun onDestroyView() {
        // Removing the posted runnables before the view is torn down keeps scrollRunnable from
        // using binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
        binding.recycleView.clearOnScrollListeners()
        super.onDestroyView()
    }
}
