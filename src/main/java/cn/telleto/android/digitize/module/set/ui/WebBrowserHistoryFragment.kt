/*
 * Shows history records in a RecyclerView with content and header rows and an empty-state layout.
 * initViews builds the adapter and asks the view model to load data. setupViews observes
 * historyLiveData for the view's lifetime and passes each update to ViewUpdateObserver, including
 * the empty list posted by ClearAllHistoryListener.
 */
package cn.telleto.android.digitize.module.set.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.FragmentWebBrowserHistoryBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.set.adapter.WebBrowserHistoryAdapter
import cn.telleto.android.digitize.module.set.vm.WebBrowserHistoryViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.HistoryItemClickListener
import welderex.hub.ViewUpdateObserver

class WebBrowserHistoryFragment : BaseViewBindingFragment<FragmentWebBrowserHistoryBinding>() {
    /**
     * Created lazily and scoped to this fragment, so ClearAllHistoryListener and the observer
     * share one instance.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(WebBrowserHistoryViewModel::class.java)
    }

    override fun loadFragmentData() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_web_browser_history

    /** Closes the history page (its activity), e.g. after a record was chosen. */
    fun closePage() {
        activity?.finish()
    }

    @JvmField
    var adapter: WebBrowserHistoryAdapter? = null
    override fun initViews() {
        // Starts with an empty list, and view types 0 (content row) and 1 (header row) are
        // registered before the adapter is attached.
        adapter = WebBrowserHistoryAdapter(ArrayList()).apply {
            addItemType(0, R.layout.item_web_broswer_content)
            addItemType(1, R.layout.item_web_broswer_head)
        }
        binding.rvWebHistory.adapter = adapter
        binding.rvWebHistory.layoutManager = LinearLayoutManager(context)
        adapter?.setOnItemChildClickListener(HistoryItemClickListener(this))
        adapter?.setEmptyView(R.layout.layout_web_result_empty, binding.rvWebHistory)
        viewModel.loadHistoryData()
    }

    override
    fun setupViews() {
        viewModel.historyLiveData.observe(viewLifecycleOwner, ViewUpdateObserver(this, 5))
    }

}
