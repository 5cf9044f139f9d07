/*
 * Shows one page's contents as a list of headers and child entries, and opens the study page for a
 * tapped child. The fragment shares the activity-scoped view model with its adapter and asks it to
 * load the page named by the extra_fulu_key argument. It rebuilds the adapter's items whenever
 * page data is published. A change in the provider's collection task redraws every row, so studied
 * colors are looked up again.
 */
package cn.telleto.android.digitize.module.fulu.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.databinding.FragmentFuluContentListBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.fulu.adapter.FuluContentsMultiAdapter
import cn.telleto.android.digitize.module.fulu.utils.FuluPageUtils
import cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel
import cn.telleto.android.digitize.pojo.FuluContentInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.BindingConfig

/**
 * 俯背全文列表页面fragment
 */
class FuluContentListFragment : BaseBindingFragment<FragmentFuluContentListBinding>() {

    /**
     * Scoped to the host activity, so fragments of that activity get the same instance and the
     * same loaded data.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(FuluStudyViewModel::class.java)
    }
    val contentMultiAdapter by lazy {
        FuluContentsMultiAdapter(viewModel)
    }

    /**
     * 记录当前页面俯背key
     */
    var fuluKey: String? = null


    /**
     * 初始化逻辑分发
     */
    override fun loadFragmentData() {
        //读取传递过来的页面key
        fuluKey = arguments?.getString("extra_fulu_key")
        // With no key argument, no load is requested; the observer below still fills the list if
        // the shared view model publishes page data.
        fuluKey?.let {
            //加载页面数据
            viewModel.loadPageData(it)
        }
        viewModel.pageDataLiveData.observe(this, Observer {
            contentMultiAdapter.setNewData(FuluPageUtils.buildContentItems(it))
        })

        componentProvider?.collectionTask?.observe(this, Observer {
            // Rebinding all rows makes the multi adapter re-query the learning records and update
            // the studied colors.
            contentMultiAdapter.notifyDataSetChanged()
        })
    }

    /**
     * 数据加载完毕后的逻辑分发
     */
    fun onDataLoaded() {
    }

    /**
     * 创建dataBinding的绑定配置
     */
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_fulu_content_list, viewModel)
                .apply { addBindingParam(1, contentMultiAdapter) }

    }

    /**
     * 初始化视图部分
     */
    override fun initViews() {
        //初始化recyclerView相关属性
        binding!!.rvFuluCategory.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        val divDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.list_sep_line_blue)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (divDrawable != null) {
            dividerItemDecoration.setDrawable(divDrawable)
        }
        binding!!.rvFuluCategory.addItemDecoration(dividerItemDecoration)
        contentMultiAdapter.setOnItemClickListener { _, _, position ->
            val item = contentMultiAdapter.getItem(position)
            // Header rows do nothing when clicked.
            if (item is FuluContentInfo.FuluChildItem) {
                // A child without a key is opened with an empty key; its parent is this page's node.
                // The list's host closes once the study page is opened.
                FuluPageUtils.startFuluViewPageActivity(context, viewModel.moduleId, fuluKey, item.key ?: "")
                activity?.finish()
            }
        }
    }
}
