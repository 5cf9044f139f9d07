/*
 * Hosts a search page and three index pages in a ViewPager2 that changes page only through the tab
 * strip. Each page is built lazily on first use, and loadFragmentData hands all four to the
 * adapter in tab order. Selecting a tab hides the soft keyboard, jumps to the matching page
 * without animation and posts a tab event on padViewModel.
 */
package cn.telleto.android.digitize.module.home.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import cn.telleto.android.digitize.databinding.FragmentPadLeftHomeBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.index.ui.IndexPadHomeFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppKeyboardApi
import welderex.hub.Event
import welderex.hub.LeftFragmentAdapter
import welderex.hub.OnTabSelectListener

/**
 * Left pane of the pad home. A tab strip drives a ViewPager2 whose four pages are created lazily
 * and handed to the adapter in loadFragmentData.
 */
class HomePadLeftFragment : BaseVmDbFragment<BaseViewModel, FragmentPadLeftHomeBinding>(),
    OnTabSelectListener {
    private val homeViewModel: HomeModelViewModel by activityViewModels()
    /**
     * The array needs at least three entries, because items 0, 1 and 2 become the index types of
     * the three index pages. Since it is lazy, resources are first read when a page is built,
     * which must happen after the fragment is attached.
     */
    val indexTypes by lazy { resources.getStringArray(R.array.array_index_type) }
    private val indexPyFragment by lazy {
        IndexPadHomeFragment().apply {
            arguments = bundleOf("extra_index_type" to indexTypes[0])
        }
    }

    private val indexBsFragment by lazy {
        IndexPadHomeFragment().apply {
            arguments = bundleOf("extra_index_type" to indexTypes[1])
        }
    }
    private val indexBhFragment by lazy {
        IndexPadHomeFragment().apply {
            arguments = bundleOf("extra_index_type" to indexTypes[2])
        }
    }

    /**
     * The adapter is built on childFragmentManager and this fragment's lifecycle, so the pages
     * live as children of this fragment.
     */
    private val leftFragmentAdapter: LeftFragmentAdapter by lazy {
        LeftFragmentAdapter(childFragmentManager, lifecycle)
    }

    private val searchPadFragment by lazy {
        WordSearchPadFragment()
    }

    override fun getBindingLayoutId(): Int = R.layout.fragment_pad_left_home

    override fun loadFragmentData() {
        // List position equals tab position because onTabSelect passes the tab index straight to
        // setCurrentItem: 0 shows search, and 1 to 3 show the index types.
        leftFragmentAdapter.fragments = listOf(searchPadFragment, indexPyFragment, indexBsFragment, indexBhFragment)
        leftFragmentAdapter.notifyDataSetChanged()
    }

    override fun initViews() {
        dataBinding.apply {
            vm = padViewModel
            leftAdapter = leftFragmentAdapter
            vpMainLeft.adapter = leftAdapter
            // Swiping is off, so the page changes only through onTabSelect.
            vpMainLeft.isUserInputEnabled = false
            // With four pages, a limit of 3 keeps every page attached once it is created.
            vpMainLeft.offscreenPageLimit = 3
            tabMainLeft.setOnTabSelectListener(this@HomePadLeftFragment)
        }
    }

    override fun createObserver() {

    }

    override fun onTabSelect(position: Int) {
        //隐藏键盘
        WelderexAppKeyboardApi.hideKeyboard(dataBinding.vpMainLeft)
        //Tab切换
        dataBinding.vpMainLeft.setCurrentItem(position, false)
        padViewModel.tabEvent.postValue(Event(position == 4))
    }

    override fun onTabReselect(position: Int) {

    }

}
