/*
 * Shows one kind of saved collection category as a list, reading rows from the local collection
 * database on an IO thread and handing them to the adapter on the main thread. The kind comes from
 * the "type" argument read in onCreate, and getData overwrites it with each value it loads.
 * initView builds the list and its footer and loads once, initData loads again through a throttled
 * wrapper, and setupViews connects three LiveData streams to observers that are given this
 * fragment.
 */
package cn.telleto.android.digitize.module.collection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.databinding.FragmentCollectionListBinding
import cn.telleto.android.digitize.databinding.LayoutFooterCollectionBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.collection.adapter.CollectionItemInfoAdapter
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.CollectionObserver
import welderex.hub.DispatchListener
import welderex.hub.ListConverter
import welderex.hub.StringHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionContentFragment :
    BaseViewBindingFragment<FragmentCollectionListBinding>() {

    /**
     * Stays null without arguments; with arguments but no "type" key, Bundle.getInt yields 0, so
     * later loads use 0 instead of the default 1.
     */
    var type: Int? = null

    @JvmField
    var adapter: CollectionItemInfoAdapter? = null

    var items: List<FavoriteCategory>? = null

    /**
     * Read once, when the fragment instance is constructed.
     */
    val gtypeId: String = WelderexAppEnvApi.getGtypeId().toString()

    /**
     * Scoped to the activity, so other fragments of the same activity share it; lazy so
     * requireActivity only runs once the fragment is attached.
     */
    val viewModel: MainPadHomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainPadHomeViewModel::class.java)
    }


    override fun initData() {
        // Requests go through the wrapper bound to padViewModel's scope instead of calling getData
        // directly.
        val throttleGetData = ViewHelper.throttleLatest<Int>(padViewModel.viewModelScope) {
            getData(it)
        }
        throttleGetData(type?:1)
        pageName = StringHelper.join("app_41_", getString(R.string.study_my_collecton))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_collection_list
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        binding.recycleView.layoutManager = layoutManager

        val footerBinding = LayoutFooterCollectionBinding.inflate(
            LayoutInflater.from(context),
            binding.recycleView,
            false
        )

        adapter = CollectionItemInfoAdapter(type)
        binding.recycleView.adapter = adapter
        adapter?.addFooterView(footerBinding.root)

        // Types 1 and 7 show the word hint; any other value, including null or 0, shows the
        // sentence hint.
        if (type != null && type == 1) {
            footerBinding.llTabWordHint.visibility = View.VISIBLE
            footerBinding.llTabSentenceHint.visibility = View.GONE
        } else if (type != null && type == 7) {
            footerBinding.llTabWordHint.visibility = View.VISIBLE
            footerBinding.llTabSentenceHint.visibility = View.GONE
        } else {
            footerBinding.llTabWordHint.visibility = View.GONE
            footerBinding.llTabSentenceHint.visibility = View.VISIBLE
        }
        footerBinding.addCollectionBtn.setOnClickListener(
            CollectionAddClickListener(
                this@CollectionContentFragment,
            )
        )
        adapter?.setOnItemClickListener(DispatchListener(this,8))

        getData(type?:1)


    }

    override fun setupViews() {
        // Each stream gets its own observer instance, told apart by the index 0, 1 or 2.
        viewModel.pageIndex.observe(viewLifecycleOwner, CollectionObserver(this,0))
        viewModel.searchResult.observe(viewLifecycleOwner, CollectionObserver(this,1))
        padViewModel.collectionPageState.observe(viewLifecycleOwner, CollectionObserver(this,2))

    }
    /**
     * Returns early when detached because viewModel would otherwise call requireActivity and
     * throw. The argument becomes the new type, e.g. getData(7) makes later footer checks treat
     * the page as type 7.
     */
    fun getData(pageIndex: Int) {
        if (activity == null) {
            WelderexLogApi.error(logTag,"Fragment $this not attached to an activity.")
            return
        }
        this.type = pageIndex
        WelderexLogApi.info(logTag,"getdata() type = $pageIndex")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val categories = DBCollectionApiHolder.helper.getCollectionCategories(pageIndex, gtypeId)
                // Assigned on the IO thread; it is read only after withContext returns to the main
                // thread.
                items = ListConverter.toList(categories)
            }
            // Null-safe because the adapter exists only after initView.
            adapter?.setNewData(items)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Set before super.onCreate runs.
            this.type = arguments?.getInt("type")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        WelderexLogApi.error(logTag,"onDestroyView()")
        super.onDestroyView()
    }


}
