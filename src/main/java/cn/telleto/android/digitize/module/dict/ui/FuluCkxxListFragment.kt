/*
 * Shows the reference list in a vertical RecyclerView with divider lines, a letter scroller that
 * jumps to sections, and a loading view from a stub. Data comes from the view model:
 * loadFragmentData asks it to reload, and createObserver watches its category keys and filter.
 * getBindingConfig binds both the view model and the adapter into the layout.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.databinding.FragmentFuluCkxxListBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.fulu.vm.FuluCkxxViewModel
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.BindingConfig
import welderex.hub.CkxxAdapter
import welderex.hub.DataObserver

class FuluCkxxListFragment : BaseBindingFragment<FragmentFuluCkxxListBinding>() {

    val viewModel by lazy {
        getActivityViewModel(
            FuluCkxxViewModel::class.java
        )
    }

    /**
     * Built on first access, and getBindingConfig is one place that triggers it, creating the
     * adapter with the view model.
     */
    val adapter by lazy {
        CkxxAdapter(context, viewModel)
    }

    var layoutManager: LinearLayoutManager? = null
    var loadingView: View? = null

    override fun loadFragmentData() {
        viewModel.reloadCkxxDatas()
    }

    override fun initViews() {
        // binding is dereferenced with !! throughout, so initViews must run only while the binding
        // exists.
        binding!!.tvIndexScrollerTip.typeface =
            ResourceBuilder.default().loadTypeface("font_21136/hei.ttf")

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.recycleView.layoutManager = layoutManager

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable does not resolve, the decoration keeps its default divider.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.list_sep_line_e3e3e3)
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        binding!!.recycleView.addItemDecoration(divider)

        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null).apply {
                val infoTv = findViewById<TextView>(R.id.tv_empty)
                val iconIv = findViewById<ImageView>(com.daldatia.saas.s2s.R.id.iv_empty).apply {
                    setImageResource(R.drawable.ic_index_empty)
                }
            }

        // getPositionForSection maps the picked letter to an adapter position. Both scroll calls
        // are made, and the second puts that row at the top edge with no offset.
        binding!!.qibIndexScroller.setOnLetterUpdateListener { letter ->
            adapter.getPositionForSection(letter).let {
                binding!!.recycleView.scrollToPosition(it)
                layoutManager!!.scrollToPositionWithOffset(it, 0)
            }
        }

        binding!!.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        // viewStub is null once the stub has been inflated, and in that case loadingView stays
        // null.
        loadingView = binding!!.loadingViewStub.viewStub?.inflate()
    }

    override fun createObserver() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.categoryKeys.observe(viewLifecycleOwner, DataObserver(this, 0))

        viewModel.filter.observe(viewLifecycleOwner, DataObserver(this, 1))
    }

    override fun getBindingConfig(): BindingConfig {

        val config = BindingConfig(
            R.layout.fragment_fulu_ckxx_list, viewModel
        )
        config.addBindingParam(70, viewModel)
        config.addBindingParam(1, adapter)
        return config
    }
}
