/*
 * Shows a list of sentences passed in through the launching intent as ViewPager2 pages, opening at
 * a given index. The index is stored in the shared view model. The toolbar's left and right
 * buttons page relative to that index. updateToolbarState enables, disables and tints the buttons
 * from the same index, so the index must follow the visible page.
 */
package com.welderex.lib.ai.ui

import android.graphics.Color
import androidx.activity.viewModels
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.lib.ai.vm.AIGrammaticalAnalysisParentViewModel
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityAiGrammaticalAnalysisBinding
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppColors
import welderex.hub.AppDrawables
import welderex.hub.AppStrings
import welderex.hub.GrammaticalAnalysisPageCallback
import welderex.hub.GrammaticalAnalysisPagerAdapter
import welderex.hub.setClickAction
import welderex.hub.setVisible
import kotlin.math.max
import kotlin.math.min

/**
 * [GrammaticalAnalysisActivity] 按句子分页展示语法分析，工具栏左右按钮用于切换句子。
 */
class GrammaticalAnalysisActivity : AppBaseViewBindingActivity<ActivityAiGrammaticalAnalysisBinding>() {

    /**
     * Internal so other classes in this module, such as the page-change callback that receives
     * this activity, can read and update the index and sentence list.
     */
    internal val viewModel by viewModels<AIGrammaticalAnalysisParentViewModel>()

    /**
     * Starts with an empty list, so the pager shows no pages until initData assigns the real
     * sentences.
     */
    private val adapter by lazy { GrammaticalAnalysisPagerAdapter(this).apply { sentences = ArrayList() } }

    override fun initView() {
        binding.includeToolbarLayout.ivBack.setClickAction { finish() }
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(AppStrings.ai_grammatical_analysis)

        binding.includeToolbarLayout.ivToolbarRight1.setClickAction {
            // The button is disabled on the first page, so this check stops a jump to index -1.
            if (binding.includeToolbarLayout.ivToolbarRight1.isEnabled) {
                // The target page is computed from the stored index, not from the pager's current
                // item.
                binding.viewPager.setCurrentItem(viewModel.curSentenceListIndex - 1)
            }
        }
        binding.includeToolbarLayout.ivToolbarRight2.setClickAction {
            if (binding.includeToolbarLayout.ivToolbarRight2.isEnabled) {
                binding.viewPager.setCurrentItem(viewModel.curSentenceListIndex + 1)
            }
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(GrammaticalAnalysisPageCallback(this))
    }

    override fun initData() {
        // Falls back to page 0 when the extra is absent.
        viewModel.curSentenceListIndex = intent.getIntExtra("extra_sentence_list_index", 0)
        // Null when the extra is absent, which leads to the logging branch below.
        viewModel.sentenceList = intent.getStringArrayListExtra("extra_sentence_list")
        viewModel.localExamplePt = intent.getStringExtra("extra_sentence_local_pt")
        viewModel.localExampleAnalysis = intent.getStringExtra("extra_sentence_local_analysis")
        viewModel.localExampleTranslation = intent.getStringExtra("extra_sentence_local_translate")

        val list = viewModel.sentenceList
        if (list != null) {
            val splitInfo = intent.getStringExtra("extra_key_word_split_info")
            val translateAll = intent.getStringExtra("extra_key_word_translate_all")
            val aiHomeCallback = WelderexOcrPpModule.aiHomeCallback

            // ViewPager2 rejects a limit below 1 (other than its default constant), so this is
            // clamped to the range 1 to 10. For example, 1 sentence gives max(1, 0) = 1, 5 give 4,
            // and 20 give 10.
            binding.viewPager.offscreenPageLimit = max(1, min(list.size - 1, 10))
            adapter.sentences = list
            // A full refresh is needed because the whole list was replaced rather than individual
            // items changed.
            adapter.notifyDataSetChanged()

            // Runs after the adapter holds the data so the target page exists.
            binding.viewPager.setCurrentItem(viewModel.curSentenceListIndex, false) // jump without smooth scrolling
            updateToolbarState()
        } else {
            WelderexLogApi.eLog(logTag() + " initData() sentenceList isEmpty")
        }
    }

    /**
     * Requires a non-null sentenceList because of the !! operator. Here it is only called after
     * the null check in initData.
     */
    internal fun updateToolbarState() {
        // With a single sentence there is nowhere to page, so both buttons are hidden and left
        // unchanged.
        binding.includeToolbarLayout.ivToolbarRight2.setVisible(viewModel.sentenceList!!.size > 1)
        binding.includeToolbarLayout.ivToolbarRight1.setVisible(viewModel.sentenceList!!.size > 1)
        
        if (viewModel.sentenceList!!.size > 1) {
            binding.includeToolbarLayout.ivToolbarRight2.setImageResource(AppDrawables.ic_circle_right)
            binding.includeToolbarLayout.ivToolbarRight1.setImageResource(AppDrawables.ic_circle_left)
            
            val colorActive = WelderexAppUiApi.getCompatColor(AppColors.font_color_main)
            val colorInactive = Color.parseColor("#939191")
            
            // For example, with 3 sentences and index 2, left is enabled and right is disabled
            // because 3 < 3 is false.
            binding.includeToolbarLayout.ivToolbarRight1.isEnabled = viewModel.curSentenceListIndex != 0
            binding.includeToolbarLayout.ivToolbarRight2.isEnabled = (viewModel.curSentenceListIndex + 1) < viewModel.sentenceList!!.size
            
            // The tint mirrors the enabled state just set, so disabled buttons are drawn in the
            // fixed inactive color.
            WelderexAppUiApi.setTint(binding.includeToolbarLayout.ivToolbarRight1,
                if (binding.includeToolbarLayout.ivToolbarRight1.isEnabled) colorActive else colorInactive)
            WelderexAppUiApi.setTint(binding.includeToolbarLayout.ivToolbarRight2,
                if (binding.includeToolbarLayout.ivToolbarRight2.isEnabled) colorActive else colorInactive)
        }
    }
}
