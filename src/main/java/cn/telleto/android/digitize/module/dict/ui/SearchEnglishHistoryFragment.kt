/*
 * Shows the English word search history as a paged list with an empty-state view and a "load more"
 * footer, plus a hot-word list bound through the layout. initViews wires the adapters, listeners
 * and empty and footer views. observeViewModel hooks up LiveData. Each onResume reloads page 0
 * after a short delay. loadWordHistoryData fetches one page off the main thread, then probes the
 * following page to decide whether the footer stays visible. That probe also advances currentPage
 * for the next load.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.databinding.LayoutListEmptyBinding
import cn.telleto.android.digitize.databinding.SearchHistoryFragmentBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.dict.adapter.HotWordAdapter
import cn.telleto.android.digitize.module.dict.adapter.SearchHistoryEnglishWordAdapter
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.log.api.WelderexLogApi

import welderex.hub.BindingConfig
import welderex.hub.HistoryClickListener
import welderex.hub.HistoryListListener
import welderex.hub.HistoryObserver
import welderex.hub.HotWordItemClickListener
import welderex.hub.LoadJob
import welderex.hub.ViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchEnglishHistoryFragment: BaseBindingFragment<SearchHistoryFragmentBinding>() {

    private var searchHistoryAdapter: SearchHistoryEnglishWordAdapter? = null
    var loadJob: LoadJob? = null
    /**
     * Index of the page the next non-initial load will fetch; reset to 0 on an initial load and
     * advanced by one in each footer probe.
     */
    private var currentPage = 0
    private var footerView: View? = null
    /**
     * Scoped to this fragment and built by ViewModelFactory; the history adapter, hot-word adapter
     * and layout binding all share this one instance through searchViewModel.
     */
    private val viewModel by lazy { ViewModelProvider(this,ViewModelFactory()).get(WordSearchViewModel::class.java) }
    val searchViewModel: WordSearchViewModel
        get() = viewModel

    private val homeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainPadHomeViewModel::class.java)
    }
    override fun initViews() {
        val layoutManager = LinearLayoutManager(context)
        binding.historyRecycleView.layoutManager = layoutManager
        searchHistoryAdapter= SearchHistoryEnglishWordAdapter(searchViewModel)
        searchHistoryAdapter?.let {
            binding.historyRecycleView.adapter = it
        }

        binding.layoutLlSearchHistory.llSearchHistory.visibility = View.VISIBLE
        // The integer passed to HistoryClickListener tells apart the three click targets that
        // share this class: 0 here, 1 for the empty view's text and 2 for the footer.
        binding.layoutLlSearchHistory.lookAllSearchHistory.setOnClickListener(HistoryClickListener(this, 0))
        // 查询记录页面默认的空view
        val viewBinding = LayoutListEmptyBinding.inflate(LayoutInflater.from(context),binding.historyRecycleView,false)
        viewBinding.ivEmpty.setImageResource(R.drawable.ic_history_search)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0,100,0,20)
        viewBinding.ivEmpty.layoutParams = params
        viewBinding.tvEmpty.setText(R.string.no_history)
        viewBinding.tvEmpty.setPadding(0,20,0,60)
        viewBinding.root.setBackgroundColor(getColor(R.color.base_white))
        viewBinding.tvRetry.setText(R.string.dict_use_help)
        viewBinding.tvRetry.setOnClickListener(HistoryClickListener(this, 1))
        // The adapter shows this view in place of rows when the history list holds no data.
        searchHistoryAdapter?.setEmptyView(viewBinding.root)

        // 历史记录查询底部加载更多
        footerView = LayoutInflater.from(context)
            .inflate(R.layout.layout_search_history_bottom, binding.historyRecycleView, false)
        footerView?.setOnClickListener(HistoryClickListener(this, 2))
        footerView?.let {
            searchHistoryAdapter?.setFooterView(it)
        }

        /**
         * 搜索历史词条的点击事件
         * */
        searchHistoryAdapter?.setOnItemClickListener(HistoryListListener(this))

        /**
         * 监听ScrollView滚动
         */
        binding.nestedScrollview.setOnScrollChangeListener(HistoryListListener(this))

        // This first access creates the lazy hot-word adapter; getBindingConfig passes the same
        // instance to the layout.
        hotWordAdapter?.setOnItemClickListener(HotWordItemClickListener(this))

    }

    override fun observeViewModel() {
        // HistoryObserver uses index 0 for the component empty state and 1 for history refresh
        // events.
        componentProvider?.emptyState?.observe(viewLifecycleOwner, HistoryObserver(this, 0))
        searchViewModel.historyRefresh.observe(viewLifecycleOwner, HistoryObserver(this, 1))

    }
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.search_history_fragment, searchViewModel)
            .apply {
                // Binding parameter 1 hands the hot-word adapter to the layout, so the layout and
                // initViews use the same adapter.
                addBindingParam(
                    1,
                    hotWordAdapter,
                )
            }
    }

    override fun loadFragmentData() {
        searchViewModel.loadHotWords(false)

    }

    override fun onResume() {
        super.onResume()
        launch {
            // On every resume, the list is rebuilt from page 0 after waiting 600 ms, replacing
            // whatever pages were loaded before.
            delay(600)
            loadWordHistoryData(true)
        }
    }

    private val hotWordAdapter by lazy {
        HotWordAdapter(null, searchViewModel)
    }
    /**
     * With init true, page 0 replaces the adapter data; otherwise page currentPage is appended.
     * The query runs on Dispatchers.IO, and the adapter is updated back on the launching context.
     */
    fun loadWordHistoryData(init: Boolean){
        WelderexLogApi.info(getLogTag(), "loadWordHistoryData:$init,adapterSize:${searchHistoryAdapter?.itemCount.toString()}")
        launch {
            if (init) { currentPage = 0 }
            val wordHistory = withContext(Dispatchers.IO) {
                searchViewModel.queryHistoryPage(currentPage)
            }

            binding.historyRecycleView.visibility = View.VISIBLE
            if (init) {
                searchHistoryAdapter?.setNewData(wordHistory)
            } else {
                searchHistoryAdapter?.addData(wordHistory)
            }
            //查看更多的底部按钮控制
            this@SearchEnglishHistoryFragment.launch {
                WelderexLogApi.info(getLogTag(), "setMoreViewShow  currentDataPage = $currentPage");
                val nextDataPage = async (Dispatchers.IO) {
                    // The pre-increment both probes and advances the page index. For example,
                    // after an initial load of page 0, page 1 is queried and currentPage becomes
                    // 1, so the next "load more" appends page 1.
                    searchViewModel.queryHistoryPage(++currentPage)
                }.await()
                footerView?.let {
                    // The footer is hidden when the probed page is null or empty, because no
                    // further history remains to load.
                    it.visibility = if (nextDataPage.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

            }
        }

    }
}
