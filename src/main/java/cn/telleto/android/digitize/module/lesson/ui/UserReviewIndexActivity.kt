/*
 * Shows the user's review plans as pages of a ViewPager2, with the neighbouring card peeking in at
 * the edge. initViews wires the adapter, page callback, transformer, spacing and add button, and
 * observes the load state. initData starts a coroutine that reads the plans on the IO dispatcher
 * and passes their keys to the adapter and to reviewViewModel. A null or empty result clears the
 * adapter instead. The page callback is registered in initViews and unregistered in onDestroy.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.ActivityReviewIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.lesson.adapter.ReviewIndexPagesAdapter
import cn.telleto.android.digitize.module.lesson.vm.ReviewActivityViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import welderex.hub.DensityUtils
import welderex.hub.IoRepoHolder
import welderex.hub.KindObserver
import welderex.hub.PageChangeCallback
import welderex.hub.ReviewPageTransformer
import welderex.hub.SpaceItemDecoration
import welderex.hub.ConcatUtils
import welderex.hub.ViewClickDispatcher
import welderex.hub.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 复习首页
 */
class UserReviewIndexActivity : BaseViewBindingActivity<ActivityReviewIndexBinding>()  {

    /**
     * Both view models come from a ViewModelProvider scoped to this activity and are created
     * lazily on first use.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[HomeModelViewModel::class.java]
    }

    val reviewViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[ReviewActivityViewModel::class.java]
    }

    private val pagerAdapter by lazy {
        ReviewIndexPagesAdapter(this@UserReviewIndexActivity)
    }

    /**
     * 页面间距 (px)
     */
    private val pageHorizontalMargin by lazy {
        // This is the gap between pages, 14 dp converted to pixels. The item decoration uses it
        // directly, and the transformer uses it added to nextItemVisiblePx.
        DensityUtils.dp2px(this, 14f)
    }

    /**
     * 下一个Card露出的宽度 (px)
     */
    private val nextItemVisiblePx by lazy {
        DensityUtils.dp2px(this, 16f)
    }

    /**
     * This is the page to jump to after loading; only a value above 0 triggers the scroll.
     */
    private val targetPageIndex = -1

    private val pageChangeCallback = PageChangeCallback(this@UserReviewIndexActivity)


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initData() {
        launch {
            loadReviewIndex()
        }

        // KindObserver(this, 1) receives todayIndex updates while this activity is at least
        // started.
        reviewViewModel.todayIndex.observe(
                this@UserReviewIndexActivity,
                KindObserver(this, 1)
            )


        IoRepoHolder.getIoRepo()
                   .addPrefixedLabel(getString(R.string.home_memorize_title), "app_010_")
    }


    /**
     * Loads the user's review plans into the pager; with none, the empty view shows. Run when the
     * page opens and again on each non-empty load state (UserReviewIndexObserver).
     */
    suspend fun loadReviewIndex() {

        val reviewOmg = withContext(Dispatchers.IO) {
            homeViewModel.userCreateReviewPlans
        }

        // Plans with a null indexkey are skipped, so three plans with one null key give two pages.
        // A null plan list leaves keys null and shows the empty view.
        val keys = reviewOmg?.mapNotNull { it.indexkey } as ArrayList<String>?

        if (keys != null && keys.isNotEmpty()) {

            reviewViewModel.loadMemorizeCenterInfos(keys)

            var position = DEFAULT_INDEX

            // The adapter gets its own copy of the keys, so later changes to keys do not reach it;
            // notifyDataSetChanged then redraws all pages.
            pagerAdapter.bookIds = ArrayList(keys)
            pagerAdapter.notifyDataSetChanged()

            if (targetPageIndex > 0) {
                // The jump is posted so it runs after the pager has laid out the new pages.
                binding.vpReviewIndex.post { scrollToTargetPage() }
            }
        } else {
            showEmptyView()
        }
    }

    /**
     * No review plan: the pager is emptied, so only the toolbar with its add button shows.
     */
    fun showEmptyView() {
        // A fresh empty list replaces the old ids, so every page is removed.
        pagerAdapter.bookIds = ArrayList<String>()
        pagerAdapter.notifyDataSetChanged()
    }

    fun scrollToTargetPage() {
        binding.vpReviewIndex.setCurrentItem(targetPageIndex)
    }

    override fun getLayoutId(): Int = R.layout.activity_review_index

    override fun initViews() {


        binding.includeToolbarLayout.tvToolbarLeft1.text = getString(R.string.home_memorize_title)
        binding.includeToolbarLayout.tvToolbarLeft1.visibility = View.VISIBLE

        // 限制离屏页面缓存数量
        binding.vpReviewIndex.offscreenPageLimit = 1

        // 设置 ViewPager Adapter
        binding.vpReviewIndex.adapter = pagerAdapter

        // 注册页面变化监听
        binding.vpReviewIndex.registerOnPageChangeCallback(pageChangeCallback)


        //设置PageTransformer，使相邻Page View不完全遮挡
        val margin = pageHorizontalMargin + nextItemVisiblePx
        // The transformer gets the gap plus the peek width, for example 14 dp + 16 dp = 30 dp in
        // pixels, so each neighbour shows a strip beyond the gap.
        val pageTransformer = ReviewPageTransformer(margin)

        binding.vpReviewIndex.setPageTransformer(pageTransformer)

        val spaceItemDecoration = SpaceItemDecoration(pageHorizontalMargin)
        // 添加页面间距修饰符
        binding.vpReviewIndex.addItemDecoration(spaceItemDecoration)


        // 添加按钮点击事件
        binding.includeToolbarLayout.ivToolbarRight1.visibility = View.VISIBLE
        binding.includeToolbarLayout.ivToolbarRight1.setImageResource(R.drawable.ic_add_white_24dp)
        ViewHelper.setImageTint(binding.includeToolbarLayout.ivToolbarRight1, ContextCompat.getColor(this, R.color.font_color_main))
        binding.includeToolbarLayout.ivToolbarRight1.setOnClickListener(ViewClickDispatcher(this, 22))

        // 监听加载状态变化
        baseViewModel?.loadState?.observe(this, UserReviewIndexObserver(this))
    }

    override fun getStatisticLabel(): String {
        return ConcatUtils.join("app_41_", getString(R.string.home_memorize_title))
    }

    /**
     * 获取ViewPager适配器
     */
    fun reviewPagesAdapter(): ReviewIndexPagesAdapter {
        return pagerAdapter
    }

    override fun onDestroy() {
        // The callback is unregistered before super.onDestroy, so the pager no longer holds this
        // callback, which was built with this activity.
        binding.vpReviewIndex.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }
}
