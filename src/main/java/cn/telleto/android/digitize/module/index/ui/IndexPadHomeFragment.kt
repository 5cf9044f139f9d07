/*
 * Builds a tablet index screen as a pager of up to three levels, where a tab row shows one title
 * per level. The lists levelInfos and fragments are kept parallel, so index 0, 1 and 2 hold the
 * first, second and third level. After each change the fragments list is handed to the adapter and
 * titles are rebuilt from levelInfos. initViews resets the pager to the first level alone. A pick
 * in the first level calls showSecondLevelPage, and addThirdLevelIndexPage adds or replaces the
 * third level.
 */
package cn.telleto.android.digitize.module.index.ui

import android.content.res.Configuration
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cn.telleto.android.digitize.databinding.FragmentPadBookIndexBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.BindingConfig
import welderex.hub.EvaluatorControl
import welderex.hub.IndexPagerAdapter
import welderex.hub.ModuleInfo
import welderex.hub.SwitchRunnable

import kotlinx.coroutines.launch

class IndexPadHomeFragment : BaseBindingFragment<FragmentPadBookIndexBinding>() {

    /**
     * 第一级fragment
     */
    var firstLevelFragment: IndexFirstLevelFragment? = null

    /**
     * 第二级fragment
     */
    var secondLevelFragment: IndexSecondLevelFragment? = null

    /**
     * 第三级fragment
     */
    private var thirdLevelFragment: IndexThirdLevelFragment? = null

    /**
     * 字典索引
     */
    var indexType: String? = null

    private val viewModel: IndexViewModel by lazy {
        getFragmentViewModel(IndexViewModel::class.java)
    }
    val parentViewModel: MainPadHomeViewModel by lazy {
        getActivityViewModel(MainPadHomeViewModel::class.java)
    }
    private var pagerAdapter: IndexPagerAdapter? = null

    /**
     * Titles for the pager pages, kept index-aligned with fragments and read by updateTabTitles.
     */
    private val levelInfos: ArrayList<ModuleInfo> = arrayListOf()

    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val gson = Gson()

    override fun getBindingConfig(): BindingConfig = BindingConfig(
        R.layout.fragment_pad_book_index,
        getIndexViewModel()
    )

    override fun initViews() {
        indexType = arguments?.getString("extra_index_type")
        // A limit of 3 keeps all three level pages alive when the user switches between tabs.
        binding.viewPager.offscreenPageLimit = 3
        pagerAdapter = IndexPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        binding.tabIndicator.setViewPager(binding.viewPager)

        // indexType fills the last three fields, so the first tab title is resolved from it by
        // name in updateTabTitles.
        val levelInfo = ModuleInfo(0, indexType, indexType, indexType)
        // Cached deeper levels are cleared before the lists are reset, so a reused fragment shows
        // no stale content.
        secondLevelFragment?.setData(null)
        thirdLevelFragment?.setData(null)
        levelInfos.clear()
        fragments.clear()
        // The first-level fragment is reused across calls and only gets new data, so its callback
        // is wired once at creation.
        if (firstLevelFragment == null) {
            firstLevelFragment =
                IndexFirstLevelFragment().also {
                    it.arguments = Bundle().apply {
                        putString("extra_key_index_key", indexType)
                        putString("extra_key_index_type", indexType)
                    }
                    it.pendingCallback = { info -> showSecondLevelPage(this@IndexPadHomeFragment, info) }
                }
        } else {
            firstLevelFragment?.setData(indexType, indexType)
        }
        // Both branches above leave firstLevelFragment set, so the list always starts with exactly
        // this one page.
        fragments.add(firstLevelFragment!!)
        levelInfos.add(levelInfo)
        pagerAdapter?.fragments = fragments
        pagerAdapter?.notifyDataSetChanged()
        updateTabTitles(levelInfos)
        binding.viewPager.currentItem = 0
        // With only one level shown, the spacers and level indicators between tabs are hidden.
        binding.spaceLeft.visibility = View.GONE
        binding.spaceMiddle.visibility = View.GONE
        binding.spaceRight.visibility = View.GONE
        binding.ivTabIndicator01.visibility = View.GONE
        binding.ivTabIndicator02.visibility = View.GONE
    }

    override fun loadFragmentData() {}

    fun onDataObserve() {}

    fun getIndexViewModel(): IndexViewModel {
        return viewModel
    }

    internal fun getOrCreateThirdLevelFragment(
        levelInfo: ModuleInfo?
    ): IndexThirdLevelFragment {
        // A new instance gets no setData call, only bookInfo. A reused one is refreshed through
        // setData first.
        if (thirdLevelFragment == null) {
            thirdLevelFragment = IndexThirdLevelFragment()
        } else {
            thirdLevelFragment?.setData(levelInfo)
        }
        thirdLevelFragment?.bookInfo = levelInfo
        return thirdLevelFragment!!
    }

    internal fun getOrCreateSecondLevelFragment(
        levelInfo: ModuleInfo?
    ): IndexSecondLevelFragment {
        if (secondLevelFragment == null) {
            secondLevelFragment =
                IndexSecondLevelFragment().also { it.levelInfo = levelInfo }
        } else {
            secondLevelFragment?.setData(levelInfo)
        }
        // A new select handler bound to this fragment is attached on every call, whether the
        // fragment is new or reused.
        secondLevelFragment?.loadJob = IndexPadHomeBodySelectHandler(
            this@IndexPadHomeFragment
        )
        return secondLevelFragment!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posting to the pager defers the SwitchRunnable until after the pager's pending layout
        // from the configuration change.
        binding.viewPager.post(
            SwitchRunnable(
                this@IndexPadHomeFragment,
                20
            )
        )
    }

    /**
     * A null list yields an empty title list, which still clears the tab row.
     */
    public fun updateTabTitles(list: ArrayList<ModuleInfo>?) {
        val titles = list?.map {
            // Dictionary entries use the word, or the word with its pinyin via a format string
            // when pinyin is non-empty. Other entries use a string resource looked up by name with
            // leading whitespace trimmed.
            val spanned: Spanned = if (it.dictWord != null) {
                val pinyin =
                    if (it.dictWord?.info != null) if (it.dictWord?.info?.pinyin.isNullOrEmpty()) {
                        ""
                    } else {
                        it.dictWord?.info?.pinyin
                    } else ""
                if (TextUtils.isEmpty(pinyin)) {
                    WelderexAppStringApi.text2Html(it.dictWord?.word)
                } else {
                    WelderexAppStringApi.text2Html(
                        getString(R.string.word_and_pinyin, it.dictWord?.word, pinyin)
                    )
                }
            } else {
                WelderexAppStringApi.text2Html(
                    WelderexAppResApi.getStringByName(it.name).trimStart()
                )
            }
            // Each title goes through HTML to a Spanned and back to a String, so markup is turned
            // into plain text.
            spanned.toString()
        }?.toList()

        val newTitles = ArrayList<String>()
        if (titles != null) {
            newTitles.addAll(titles)
        }
        binding.tabIndicator.titles = newTitles
        binding.tabIndicator.notifyDataSetChanged()
    }

    /**
     * 增加第三级索引页面
     */
     fun addThirdLevelIndexPage(indexLevelInfo: ModuleInfo) {
        // Runs in the fragment's lifecycle scope, so the pager update is tied to the fragment
        // lifecycle.
        lifecycleScope.launch {
            val itemCount = pagerAdapter?.itemCount
            // With two pages, the third level is appended. With three, index 2 is replaced, so the
            // pager never grows beyond three.
            if (itemCount == 2) {
                levelInfos.add(indexLevelInfo)
                fragments.add(getOrCreateThirdLevelFragment(indexLevelInfo))
            } else if (itemCount == 3) {
                levelInfos[2] = indexLevelInfo
                fragments[2] = getOrCreateThirdLevelFragment(indexLevelInfo)
            }
            pagerAdapter?.fragments = fragments
            pagerAdapter?.notifyDataSetChanged()
            updateTabTitles(levelInfos)
            // Shows the third tab and turns on every spacer and indicator between the three tabs.
            binding.viewPager.currentItem = 2
            binding.spaceLeft.visibility = View.VISIBLE
            binding.spaceMiddle.visibility = View.VISIBLE
            binding.spaceRight.visibility = View.VISIBLE
            binding.ivTabIndicator01.visibility = View.VISIBLE
            binding.ivTabIndicator02.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * 显示二级页面
         */
       fun showSecondLevelPage(
            it: IndexPadHomeFragment,
            indexLevelInfo: ModuleInfo
        ) {
            // These are the host's own lists, so the edits below change the host's state directly.
            val fragments: ArrayList<Fragment> = it.fragments
            val levelInfos = it.levelInfos

            // 清空三级索引页面的内容
            it.thirdLevelFragment?.setData(null)

            val itemCount = it.pagerAdapter?.itemCount
            // One page appends level two and two pages replaces index 1. Three pages drops the
            // third level before replacing index 1, so the pager ends with two pages.
            when (itemCount) {
                1 -> {
                    levelInfos.add(indexLevelInfo)
                    fragments.add(it.getOrCreateSecondLevelFragment(indexLevelInfo))
                }

                2 -> {
                    levelInfos[1] = indexLevelInfo
                    fragments[1] = it.getOrCreateSecondLevelFragment(indexLevelInfo)
                }

                3 -> {
                    levelInfos.removeAt(2)
                    fragments.removeAt(2)
                    levelInfos[1] = indexLevelInfo
                    fragments[1] = it.getOrCreateSecondLevelFragment(indexLevelInfo)
                }
            }
            it.pagerAdapter?.fragments = fragments
            it.pagerAdapter?.notifyDataSetChanged()
            it.updateTabTitles(levelInfos)
            // Selects the second tab, then keeps only the left and middle spacers and the first
            // indicator visible for two tabs.
            it.binding.viewPager.currentItem = 1
            it.binding.spaceLeft.visibility = View.VISIBLE
            it.binding.spaceMiddle.visibility = View.VISIBLE
            it.binding.spaceRight.visibility = View.GONE
            it.binding.ivTabIndicator01.visibility = View.VISIBLE
            it.binding.ivTabIndicator02.visibility = View.GONE
        }
    }
}
