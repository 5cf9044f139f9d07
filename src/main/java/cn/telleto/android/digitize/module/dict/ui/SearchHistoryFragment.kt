/*
 * Shows two lists inside a nested scroll view: the user's search history, loaded page by page, and
 * hot words from the activity-shared WordSearchViewModel. initViews builds both adapters with
 * their headers, a footer and an empty view, and passes clicks to listener objects that receive
 * this fragment. loadFragmentData fills the hot-word list. History paging relies on
 * currentDataPage: loadWordHistoryData appends the current page, then setMoreViewShow advances the
 * counter and checks the next page to decide whether the footer is shown. onResume and
 * clearQueryHistory reset the counter and reload from page 0, with database and view-model loads
 * run on Dispatchers.IO.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.FragmentWordSearchHistoryBinding
import cn.telleto.android.digitize.databinding.LayoutListEmptyBinding
import cn.telleto.android.digitize.databinding.LayoutSearchListHeaderBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.adapter.HistoryWordAdapter
import cn.telleto.android.digitize.module.dict.adapter.HotWordAdapter
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DelegatingListener
import welderex.hub.SearchHistoryClickListener
import welderex.hub.HistoryDbUtils
import welderex.hub.HistoryItemClickListener
import welderex.hub.HotWordItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 查询历史
 */
class SearchHistoryFragment :
    BaseViewBindingFragment<FragmentWordSearchHistoryBinding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity that ask
     * ViewModelProvider for this class get the same instance. It is created lazily on first
     * access, and requireActivity() throws if that access happens before the fragment is attached.
     */
    val viewModel: WordSearchViewModel by lazy {

        ViewModelProvider(requireActivity()).get(
            WordSearchViewModel::class.java
        )
    }

    /**
     * Assigned in initViews; onResume, loadFragmentData and the load methods use both adapters, so
     * initViews must run first.
     */
    lateinit var historyAdapter: HistoryWordAdapter

    /**
     * Assigned in initViews; loadFragmentData writes hot-word results into it.
     */
    lateinit var hotWordAdapter: HotWordAdapter

    /**
     * Kept so setMoreViewShow can toggle the footer's visibility after each page load; null until
     * initViews inflates it.
     */
    var footerView: View? = null

    /**
     * Index of the next history page to load. setMoreViewShow advances it after each load, and
     * onResume and clearQueryHistory set it back to 0.
     */
    var currentDataPage = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_word_search_history
    }

    override fun setupViews() {

    }

    override fun loadFragmentData() {

        // Each async block runs on IO and is awaited at once, so the two loads run one after the
        // other. The second result, for loadHotWords(true), replaces the first in the adapter.
        launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                viewModel.loadHotWords(false)
            }.let {
                val result = it.await()
                hotWordAdapter.setNewData(result)
            }

            async(Dispatchers.IO) {
                viewModel.loadHotWords(true)
            }.let {
                val result = it.await()
                hotWordAdapter.setNewData(result)
            }
        }
    }

    override fun initViews() {

        // ------------------------------------ 历史词汇 START ------------------------------------
        with(binding.historyRecycleView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@SearchHistoryFragment.context)
        }

        // Starts with an empty list; rows are added later by loadWordHistoryData.
        historyAdapter = HistoryWordAdapter(
            R.layout.layout_history_word_item,
            ArrayList()
        ).apply {
            this.viewModel = this@SearchHistoryFragment.viewModel
        }
        binding.historyRecycleView.adapter = historyAdapter

        val headerBinding = LayoutSearchListHeaderBinding.inflate(
            LayoutInflater.from(context),
            binding.historyRecycleView,
            false
        ).apply {
            tvHeader.text = getString(R.string.module_title_word_history)
            ivAction.setImageResource(R.drawable.ic_delete)
            ivAction.isVisible = true
            // Clicking the header's delete icon passes this fragment and 0 to
            // SearchHistoryClickListener; the footer below passes 1.
            ivAction.setOnClickListener(
                SearchHistoryClickListener(this@SearchHistoryFragment, 0)
            )
        }
        historyAdapter.setHeaderView(headerBinding.root)

        footerView = LayoutInflater.from(context).inflate(
            R.layout.layout_search_history_bottom,
            binding.historyRecycleView,
            false
        ).apply {
            this.setOnClickListener(
                SearchHistoryClickListener(
                    this@SearchHistoryFragment,
                    1
                )
            )
        }
        historyAdapter.setFooterView(footerView)

        // setEmptyView gives the history list a placeholder with an icon and the no-history text.
        val emptyViewBinding = LayoutListEmptyBinding.inflate(
            LayoutInflater.from(context),
            binding.historyRecycleView,
            false
        ).apply {
            ivEmpty.setImageResource(R.drawable.ic_history_search)
            tvEmpty.setText(R.string.no_history)
            tvEmpty.setPadding(0, 50, 0, 0)
            root.setBackgroundColor(getColor(R.color.base_white))
        }
        historyAdapter.setEmptyView(emptyViewBinding.root)

        // Row clicks are handled by HistoryItemClickListener, which is given this fragment.
        historyAdapter.setOnItemClickListener(HistoryItemClickListener(this))
        // ------------------------------------- 历史词汇  END -------------------------------------

        // ------------------------------------- 热门词语 START ------------------------------------
        with(binding.hotwordRecycleView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@SearchHistoryFragment.context)
        }

        // Unlike the history adapter, this one takes the view model in its constructor. Its data
        // arrives from loadFragmentData.
        hotWordAdapter = HotWordAdapter(
            ArrayList(),
            viewModel
        )
        binding.hotwordRecycleView.adapter = hotWordAdapter

        // 热门词语
        val hotHeaderBinding = LayoutSearchListHeaderBinding.inflate(
            LayoutInflater.from(context),
            binding.hotwordRecycleView,
            false
        ).apply {
            tvHeader.text = getString(R.string.module_title_hot_word)
            // The hot-word header reuses the history header layout but hides the action icon.
            ivAction.isVisible = false
        }
        hotWordAdapter.setHeaderView(hotHeaderBinding.root)

        // Row clicks are handled by HotWordItemClickListener, which is given this fragment.
        hotWordAdapter.setOnItemClickListener(HotWordItemClickListener(this))
        // ------------------------------------- 热门词语  END -------------------------------------

        // ------------------------------------- 处理滚动事件 START --------------------------------
        binding.nestedScrollview.setOnScrollChangeListener(DelegatingListener(this, 8))
        // ------------------------------------- 处理滚动事件  END ---------------------------------
    }

    /**
     * Appends page currentDataPage to the list, then calls setMoreViewShow. For example, after a
     * reset the first call loads page 0 and setMoreViewShow moves the counter to 1, so the next
     * call loads page 1.
     */
    fun loadWordHistoryData() {
        launch {
            WelderexLogApi.info(getLogTag(), "loadWordHistoryData  currentDataPage = $currentDataPage")
            async(Dispatchers.IO) {
                viewModel.loadHistoryPage(currentDataPage)
            }.let {
                val data = it.await()
                historyAdapter.addData(data)
                setMoreViewShow()
            }
        }
    }

    // Shows the footer only when the next page has data
    private fun setMoreViewShow() {
        launch {
            WelderexLogApi.info(getLogTag(), "setMoreViewShow  currentDataPage = $currentDataPage")
            // Pre-increments, so the footer check uses the page that the next loadWordHistoryData
            // call will request. That same page is then loaded a second time when the user asks
            // for more.
            val nextPage = ++currentDataPage
            async(Dispatchers.IO) {
                viewModel.loadHistoryPage(nextPage)
            }.let { result ->
                val moreData = result.await()
                // A null or empty next page hides the footer, so the user is not offered a page
                // with nothing on it.
                footerView?.isVisible = !moreData.isNullOrEmpty()
            }
        }
    }

    /**
     * dialog may be null; it is dismissed before the database is cleared.
     */
    fun clearQueryHistory(dialog: DialogInterface?) {
        launch {
            dialog?.dismiss()
            // Clearing runs on IO, and the coroutine waits for it before the list is reset, so the
            // reload reads the cleared history.
            withContext(Dispatchers.IO) {
                HistoryDbUtils.clearHistory()
            }
            currentDataPage = 0
            historyAdapter.setNewData(null)
            loadWordHistoryData()
        }
    }

    override fun onDestroyView() {
        WelderexLogApi.error(getLogTag(), "onDestroyView()")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        launch {
            // Every resume starts the history list again from page 0, so entries added while the
            // fragment was hidden appear at the top of the reloaded list.
            currentDataPage = 0
            historyAdapter.setNewData(null)
            loadWordHistoryData()
        }
    }
}
