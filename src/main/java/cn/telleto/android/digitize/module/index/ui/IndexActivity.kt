/*
 * Shows an index of up to three drill-down levels in a ViewPager, with a top tab strip choosing
 * the index type from a string-array resource. Selecting a tab resets the pager to a single
 * first-level page. That page's pendingCallback adds a second-level page, and
 * addThirdLevelIndexPage adds or replaces the third. levelInfos and levelFragments are parallel
 * lists handed together to pagerAdapter.setData, so the adapter count reflects how deep the user
 * has drilled and decides each branch. One fragment per level is cached and reused with new data,
 * and a configuration change rebuilds the screen from the intent.
 */
package cn.telleto.android.digitize.module.index.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.telleto.android.digitize.databinding.ActivityBookIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.IndexViewModelFactory
import welderex.hub.ModuleInfo
import welderex.hub.OnTabSelectListener
import welderex.hub.ConcatUtils
import welderex.hub.TitledFragmentPagerAdapter
import welderex.hub.ViewClickHandler
import kotlinx.coroutines.launch

class IndexActivity : BaseViewBindingActivity<ActivityBookIndexBinding>(), OnTabSelectListener {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Index types in tab order, so position n on the tab strip selects indexTypes[n].
     */
    private var indexTypes: Array<String>? = null

    /**
     * 当前索引类型
     */
    @Suppress("PropertyName")
    var indexType: String? = null

    /**
     * 分页适配器
     */
    private var pagerAdapter: TitledFragmentPagerAdapter? = null
    /**
     * Each level keeps a single cached fragment; later selections reuse it through setData instead
     * of creating a new one.
     */
    private var firstLevelFragment: IndexFirstLevelFragment? = null
    var secondLevelFragment: IndexSecondLevelFragment? = null
    private var thirdLevelFragment: IndexThirdLevelFragment? = null

    /**
     * Deferred so the ViewModel is looked up only on first access of viewModel.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, IndexViewModelFactory())
            .get(IndexViewModel::class.java)
    }

    //index的级别
    private val levelInfos = ArrayList<ModuleInfo>()

    //index的级别的fragment，一级，二级，三级。
    private val levelFragments = ArrayList<Fragment>()

    override fun initViews() {}

    override fun getLayoutId() = R.layout.activity_book_index

    override fun initView() {
        indexTypes = resources.getStringArray(R.array.array_index_type)
        /**
         *  获取索引类型
         */
        indexType = intent.getStringExtra("extra_index_type")
        // With a null array no pager is set up and selectTab does nothing; with an empty array
        // selectTab logs an error because size 0 <= index 0.
        if (indexTypes.isNullOrEmpty().not()) {
            // A missing or empty extra falls back to the first type and the first tab.
            if (indexType.isNullOrEmpty()) {
                indexType = indexTypes!![0]
                binding.stMiddleTab.currentTab = 0
            } else {
                indexType?.let {
                    // An extra that matches none of the first three types leaves currentTab
                    // unchanged; selectTab then overwrites indexType with the type at that tab.
                    when (indexType) {
                        indexTypes!![0] -> binding.stMiddleTab.currentTab = 0
                        indexTypes!![1] -> binding.stMiddleTab.currentTab = 1
                        indexTypes!![2] -> binding.stMiddleTab.currentTab = 2
                    }
                }
            }
            pagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager, 1)
            // A limit of 3 keeps all three level pages alive while the user swipes between them.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.adapter = pagerAdapter
            binding.tabIndicator.setViewPager(binding.viewPager)
            val tabData = resources.getStringArray(R.array.array_index)
            binding.stMiddleTab.setTabData(tabData)
            binding.stMiddleTab.setOnTabSelectListener(this)
        }
        binding.layoutCommonBack.ivBack.setOnClickListener (ViewClickHandler(this,23))
        // Builds the first-level page for whichever tab was chosen above.
        onTabSelect(binding.stMiddleTab.currentTab)
    }

    override fun onTabSelect(position: Int) {
        selectTab(position)
    }

    override fun onTabReselect(position: Int) {}

    /**
     * Maps the current tab position to an event name; any position outside 0 to 2 logs the
     * fallback event.
     */
    fun logTabClick() {
        when (binding.stMiddleTab.currentTab) {
            0 -> ConcatUtils.logEvent(StatisticBuilder.handlerHolder,"app_225")
            1 -> ConcatUtils.logEvent(StatisticBuilder.handlerHolder,"app_226")
            2 -> ConcatUtils.logEvent(StatisticBuilder.handlerHolder,"app_227")
            else -> ConcatUtils.logEvent(StatisticBuilder.handlerHolder,"app_213")
        }
    }


    /**
     * An existing fragment is refreshed through setData, while a new one receives levelInfo before
     * it is cached; loadJob is replaced on every call in both cases.
     */
    fun getOrCreateSecondLevelFragment(info: ModuleInfo): IndexSecondLevelFragment {
        val fragment: IndexSecondLevelFragment = secondLevelFragment?.also { it.setData(info) } ?: IndexSecondLevelFragment().also {
            it.levelInfo = info
            secondLevelFragment = it
        }
        fragment.loadJob = IndexActivityBodySelectHandler(this)
        return fragment
    }

    /**
     * bookInfo is assigned on both paths, including right after setData on a reused fragment.
     */
    private fun getOrCreateThirdLevelFragment(info: ModuleInfo): IndexThirdLevelFragment {
        val fragment: IndexThirdLevelFragment = thirdLevelFragment?.also { it.setData(info) } ?: IndexThirdLevelFragment().also {
            thirdLevelFragment = it
        }
        fragment.bookInfo = info
        return fragment
    }

    val viewModel: IndexViewModel
        get() = viewModelLazy.value

    /**
     * Rebuilds the pager from scratch for one index type. For example, index 1 with a single
     * configured type hits 1 <= 1, so an error is logged and the current pages stay as they were.
     */
    private fun selectTab(index: Int) {
        //初始化
        val indexTypes = indexTypes
        if (indexTypes != null) {
            if (indexTypes.size <= index) {
                WelderexLogApi.error(logTag, "index data is error, please config!")
                return
            }
            val type = indexTypes[index]
            indexType = type
            // The first-level entry is built from the type string alone.
            val indexFirstLevelInfo = ModuleInfo(0, type, type, type)

            //数据重置,避免显示错误数据
            secondLevelFragment?.setData(null)
            thirdLevelFragment?.setData(null)
            levelInfos.clear()
            levelFragments.clear()

            // A reused fragment gets setData with the new type; a new one receives it through its
            // arguments bundle instead.
            val fragment: IndexFirstLevelFragment = firstLevelFragment?.also { it.setData(type, type) } ?: IndexFirstLevelFragment().apply {
                this.arguments=Bundle().apply {
                    putString("extra_key_index_key", type)
                    putString("extra_key_index_type", type)
                }
                firstLevelFragment = this

            }
            // Reassigned on every selection so a second-level choice always reaches this activity.
            fragment.pendingCallback = { addSecondLevelIndexPage(it) }

            levelFragments.add(fragment)
            levelInfos.add(indexFirstLevelInfo)

            // The adapter now holds one page, so page 0 is shown and the level spacers and
            // indicator icons are hidden.
            pagerAdapter?.setData(levelInfos, levelFragments)
            binding.tabIndicator.notifyDataSetChanged()
            binding.viewPager.currentItem = DEFAULT_TAB_INDEX
            binding.spaceLeft.visibility=View.GONE
            binding.spaceMiddle.visibility=View.GONE
            binding.spaceRight.visibility=View.GONE
            binding.ivTabIndicator01.visibility = View.GONE
            binding.ivTabIndicator02.visibility = View.GONE
        }
    }

    /**
     * Branches on the current page count. With 1 page it appends, with 2 it replaces page 1, and
     * with 3 it removes page 2 and then replaces page 1. For example, [first, second, third]
     * becomes [first, newSecond]. Any other count leaves the lists unchanged, but they are still
     * pushed to the adapter.
     */
    private fun addSecondLevelIndexPage(indexLevelInfo: ModuleInfo) {
        //清空三级分页数据
        thirdLevelFragment?.setData(null)
        //添加二级分页并显示，已有三级分页时移除
        when (pagerAdapter?.count) {
            1 -> {
                levelInfos.add(indexLevelInfo)
                levelFragments.add(getOrCreateSecondLevelFragment(indexLevelInfo))
            }

            2 -> {
                levelInfos[1] = indexLevelInfo
                levelFragments[1] = getOrCreateSecondLevelFragment(indexLevelInfo)
            }

            3 -> {
                levelInfos.removeAt(2)
                levelFragments.removeAt(2)
                levelInfos[1] = indexLevelInfo
                levelFragments[1] = getOrCreateSecondLevelFragment(indexLevelInfo)
            }
        }
        pagerAdapter?.setData(levelInfos, levelFragments)
        binding.tabIndicator.notifyDataSetChanged()
        binding.viewPager.currentItem = 1
        binding.spaceLeft.visibility=View.VISIBLE
        binding.spaceMiddle.visibility=View.VISIBLE
        binding.spaceRight.visibility=View.GONE
        binding.ivTabIndicator01.visibility = View.VISIBLE
        binding.ivTabIndicator02.visibility = View.GONE
    }

    /**
     * Runs in lifecycleScope, so the work is dropped once the activity is destroyed. With 2 pages
     * the third is appended, with 3 it is replaced, and with 1 page nothing is added before page 2
     * is requested.
     */
    fun addThirdLevelIndexPage(indexLevelInfo: ModuleInfo) {
        lifecycleScope.launch {
            //添加最后一级分页并显示
            when (pagerAdapter?.count) {
                2 -> {
                    levelInfos.add(indexLevelInfo)
                    levelFragments.add(getOrCreateThirdLevelFragment(indexLevelInfo))
                }

                3 -> {
                    levelInfos[2] = indexLevelInfo
                    levelFragments[2] = getOrCreateThirdLevelFragment(indexLevelInfo)
                }
            }
            pagerAdapter?.setData(levelInfos, levelFragments)
            binding.tabIndicator.notifyDataSetChanged()
            binding.viewPager.currentItem = 2
            binding.spaceLeft.visibility=View.VISIBLE
            binding.spaceMiddle.visibility=View.VISIBLE
            binding.spaceRight.visibility=View.VISIBLE
            binding.ivTabIndicator01.visibility = View.VISIBLE
            binding.ivTabIndicator02.visibility = View.VISIBLE
        }
    }


    /**
     * Stores the current type in the intent so that initView re-selects the same tab. initView
     * then reloads the resources and installs a fresh adapter.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        indexType?.let { intent.putExtra("extra_index_type", it) }
        initView()
    }

}
