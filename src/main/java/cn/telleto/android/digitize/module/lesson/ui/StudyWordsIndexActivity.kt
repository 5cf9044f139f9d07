/*
 * Screen for a word source's study tabs. initData reads the source key, name, count, plan and
 * default tab from the intent, shows the name and count in the toolbar title and makes the
 * progress layout visible. Only when a key is present does it have the view model build its caches
 * and attach ObserverTask observers to the progress and word cache data. ReviewWordsListFragment
 * reads its uwid lists from this same activity-scoped view model.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.databinding.ActivityReviewWordsListBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.lesson.vm.StudyWordsIndexViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.ObserverTask
import welderex.hub.ReviewWordsPagerAdapter
import welderex.hub.TouchHandler

/**
 *
 * 学习词汇 所有, 需要复习, 已学会 页面
 */
class StudyWordsIndexActivity : BaseViewBindingActivity<ActivityReviewWordsListBinding>() {

    @JvmField
    var sourceKey: String? = null

    @JvmField
    var tabAdapter: ReviewWordsPagerAdapter? = null

    @JvmField
    var sourceName: String? = null

    var sourceCount: Int = 0

    var sourcePlan: Int = 0

    @JvmField
    var tabMode: TAB_MODE = TAB_MODE.TAB_ALL

    val viewModel by lazy {
        ViewModelProvider(this).get(StudyWordsIndexViewModel::class.java)
    }

    var tabTitles: Array<String>? = null

    override fun getLayoutId(): Int =
        R.layout.activity_review_words_list

    override fun initData() {
        sourceKey = intent.getStringExtra("extra_source_key")
        sourceName = intent.getStringExtra("extra_source_name")
        // Count and plan fall back to DEFAULT_VALUE, which is 0, when the extra is absent.
        sourceCount = intent.getIntExtra("extra_source_count", DEFAULT_VALUE)
        // The extra must be present: casting a missing value to the non-null TAB_MODE throws.
        tabMode = intent.getSerializableExtra("extra_default_select") as TAB_MODE
        sourcePlan = intent.getIntExtra("extra_source_plan", DEFAULT_VALUE)
        binding.includeToolbarLayout.tvToolbarTitle
            .setText(getString(R.string.review_title_count, sourceName, sourceCount))
        binding.llProgressContent.visibility = View.VISIBLE
        binding.llProgressContent.setOnTouchListener(TouchHandler(11))
        // Without a source key nothing is loaded, no observer is attached and the progress layout
        // stays visible.
        sourceKey?.let {
            viewModel.initCaches(it, tabMode, sourcePlan)
            viewModel.progressLiveData.observe(this, ObserverTask(this, 0))
            viewModel.wordCacheLiveData.observe(this, ObserverTask(this, 1))
        }
    }

    override fun initView() {
        tabTitles = resources.getStringArray(R.array.array_review_tabs)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        enum class TAB_MODE {
            TAB_ALL,
            TAB_NORMAL,
            TAB_LEARNING,
            TAB_MASTERD,
        }
    }
}
