/*
 * Fills the daily Chinese-character module card from the info the shared daily view model holds
 * under this fragment's dtype, and stops early when there is none. It sets the title, binds the
 * word adapter, fetches the recommended parent word off the main thread, reuses a cached bitmap
 * and makes the card tap open the module intro. The adapter is built lazily on its first access in
 * initData.
 */
package cn.telleto.android.digitize.module.daily.ui

import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.databinding.LayoutHomeChineseHanziBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.daily.adapter.DailyQshzWordsAdapter
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import welderex.hub.IoRepoHolder
import welderex.hub.ModuleInfoStore
import welderex.hub.ObserverDispatcher
import welderex.hub.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 趣说汉字模块
 */
class DailyQushuohanziFragment : BaseDailyModuleFragment<LayoutHomeChineseHanziBinding>() {

    private val hanziAdapter by lazy {
        DailyQshzWordsAdapter(activity as BaseActivity, dailyModuleViewModel)
    }

    override fun initData() {
        super.initData()
        // The nullable cast turns a missing entry into null, which the elvis return then handles.
        val info = dailyModuleViewModel.itemsByDtype[moduleDtype] as HomeModuleInfo.HomeModuleIntroInfo?
            ?: return
        // The page title falls back from title to bookName to an empty string.
        setPageTitle(info.title ?: info.bookName ?: "", false) {}
        val contentBinding = contentBinding as LayoutHomeChineseHanziBinding
        contentBinding.title = info.recommendTodayInfo?.title ?: info.introduction
        contentBinding.showDetail = false
        hanziAdapter.keyword = moduleDtype
        contentBinding.llWordDetails.adapter = hanziAdapter
        // A null recommendTodayInfo makes the whole chain null, so isNullOrEmpty is true and this
        // block is skipped.
        if (!info.recommendTodayInfo?.parentUwid.isNullOrEmpty()) {
            contentBinding.showDetail = true
            contentBinding.tvHanziTitle.hide()
            dailyModuleViewModel.viewModelScope.launch {
                // Lookups run on the IO dispatcher, and withContext returns the list so that
                // setItems runs back in the launching scope.
                val parentUwid = withContext(Dispatchers.IO) {
                    // only the first resolvable word is shown
                    info.recommendTodayInfo?.parentUwid?.mapNotNull {
                        dailyModuleViewModel.getDictWordByUwid(it)
                    }?.take(1)
                }
                hanziAdapter.setItems(parentUwid)
            }

        }
        // Comparing to true also covers a null bitmap map.
        if (dailyModuleViewModel.bitmapByDtype?.contains(info.dtype) == true) {
            contentBinding.ivModuleImage.setImageBitmap(dailyModuleViewModel.bitmapByDtype?.get(info.dtype))
        }
        contentBinding.llRecommendRoot.setOnClick {
            val intro = ModuleInfoStore.loadModuleIntro(info.parent, dailyModuleViewModel.gson)
            if (moduleDtype?.isNotEmpty() == true) {
                // For example, dtype "230" adds the label "app_404_230".
                IoRepoHolder.getIoRepo().addLabel("app_404_$moduleDtype")
            }
            // The visit is recorded only for dtype "230" when today's word has a uwid.
            if (moduleDtype == "230" && info.recommendTodayInfo?.uwid?.isNotEmpty() == true) {
                ReadGoalRepository.recordDailyCharacterVisited()
            }
            // Category "1" opens the intro on the detail of today's word, as the daily word.
            openModuleIntro(this, intro, "1", info.recommendTodayInfo?.uwid, true)
        }
    }

    override fun observeViewModel() {
        dailyModuleViewModel.lessonLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 5))
    }

    override fun getContentLayoutId() = R.layout.layout_home_chinese_hanzi
}
