package com.welderex.lib.ai.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.base.AppBaseViewBindingFragment
import com.welderex.lib.ai.vm.AIGrammaticalAnalysisParentViewModel
import com.welderex.lib.ai.vm.AIGrammaticalAnalysisViewModel
import com.welderex.lib.ocr.api.TranslationRequestApi
import com.welderex.lib.ocr.bean.GrammaticalAnalysisInfo
import com.welderex.lib.ocr.bean.TranslateWordDefInfo
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentAiGrammaticalAnalysisBinding
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import welderex.hub.AppStrings
import welderex.hub.GrammaticalAnalysisLayoutListener
import welderex.hub.hide
import welderex.hub.setClickAction

/**
 * One page of [GrammaticalAnalysisActivity]: a sentence with its translation, the recommended grammar
 * points (folded to two lines behind a "show more" row), the grammar analysis and the key words.
 * The local example the opener handed over is used in place of the requests.
 */
class GrammaticalAnalysisFragment : AppBaseViewBindingFragment<FragmentAiGrammaticalAnalysisBinding>() {

    val TAG: String get() = logTag()

    val viewModel: AIGrammaticalAnalysisViewModel by viewModels()
    private val parentViewModel: AIGrammaticalAnalysisParentViewModel by activityViewModels()

    val recommendAdapter = GrammaticalRecommendAdapter()
    val keyWordAdapter = lazy { GrammaticalKeyWordAdapter() }

    var analysisInfo: GrammaticalAnalysisInfo? = null
    var analysisJob: Job? = null

    /** The tags of a sentence are kept under the sentence itself. */
    val analysisKey: String get() = viewModel.originalText ?: ""

    fun viewModel(): AIGrammaticalAnalysisViewModel = viewModel

    fun recommendAdapter(): GrammaticalRecommendAdapter = recommendAdapter

    /** The local example of the screen (grammar points, analysis, translation). */
    fun exampleConfig(): AIGrammaticalAnalysisParentViewModel = parentViewModel

    override fun initView() {
        binding.recycleViewRecommend.layoutManager = FlexboxLayoutManager(requireContext())
        binding.recycleViewRecommend.adapter = recommendAdapter
        binding.recycleViewKeyWord.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleViewKeyWord.adapter = keyWordAdapter.value
        binding.includeMore.root.setClickAction(MoreRowClickAction(this))
    }

    override fun initData() {
        viewModel.originalText = arguments?.getString(ARG_SENTENCE)
        lifecycleScope.launch { loadData() }
    }

    /** Translates the sentence (or takes the local translation), then lists its key words. */
    internal suspend fun requestTranslate() {
        val text = viewModel.originalText ?: ""
        val local = exampleConfig().localExampleTranslation
        val translated = if (!local.isNullOrEmpty()) local else runCatching {
            TranslationRequestApi.translateInfo(text, null, false).translatedText
        }.onFailure { WelderexLogApi.exception(logTag(), it) }.getOrNull()
        viewModel.translateText = translated
        analysisInfo?.translateText = translated
        val pieces = runCatching { TranslationRequestApi.splitWordsToList(text) }
            .onFailure { WelderexLogApi.exception(logTag(), it) }.getOrNull()
        withContext(Dispatchers.Main) {
            val b = viewBinding ?: return@withContext
            b.skvTranslateLoading.hide()
            b.tvTranslateResult.text = translated
            val words = pieces.orEmpty().filter { !it.text.isNullOrBlank() }.map { TranslateWordDefInfo(it.text, it.pos) }
            updateKeyWords(words)
        }
    }

    internal fun loadKeyWordsOnIo(list: List<TranslateWordDefInfo>) {
        loadKeyWords(list.toMutableList())
    }

    /** Requests the grammar analysis of the sentence and shows it. */
    internal suspend fun requestGrammaticalAnalysis() {
        val json = runCatching {
            WelderexAppRequestApi.postJson("grammatical_analysis", JSONObject().put("text", viewModel.originalText ?: ""))
        }.onFailure { WelderexLogApi.exception(logTag(), it) }.getOrNull()
        val analysis = json?.optString("data")?.takeIf { it.isNotEmpty() }
        viewModel.grammaticalAnalysis = analysis
        analysisInfo?.grammaticalAnalysis = analysis
        withContext(Dispatchers.Main) {
            val b = viewBinding ?: return@withContext
            b.skvGrammaticalAnalysisLoading.hide()
            b.tvGrammaticalAnalysisContent.text = analysis
        }
    }

    /** Takes the grammar points of the local example as this sentence's tags. */
    fun requestGrammarPointLocaly(): suspend (List<String>) -> Unit = { tags ->
        viewModel.recommendTagList.addAll(tags)
        analysisInfo?.setRecommendTagList(analysisKey = analysisKey, recommendTagList = viewModel.recommendTagList)
        if (viewBinding != null) {
            updateLocalRecommend()
            updateLocalRecommendTitle()
        }
    }

    /** Shows the local example's analysis. */
    fun requestGrammaticalAnalysisLocaly(): suspend (String) -> Unit = { analysis ->
        analysisInfo?.grammaticalAnalysis = analysis
        viewBinding?.let {
            it.skvGrammaticalAnalysisLoading.hide()
            it.tvGrammaticalAnalysisContent.text = analysis
        }
    }

    /** Decides, once the tags are laid out, whether the "show more" row is needed. */
    fun refreshRecommendView() {
        val b = viewBinding ?: return
        (b.recycleViewRecommend.layoutManager as? FlexboxLayoutManager)?.maxLine = MAX_LINE_NOT_SET
        b.recycleViewRecommend.viewTreeObserver.addOnGlobalLayoutListener(GrammaticalAnalysisLayoutListener(this))
    }

    fun updateRecommendTags() = refreshRecommendView()

    companion object {
        private const val ARG_SENTENCE = "extra_sentence"

        /** FlexContainer.NOT_SET (no line limit); the interface is not public in flexbox 3. */
        private const val MAX_LINE_NOT_SET = -1

        @JvmStatic
        fun newInstance(sentence: String): GrammaticalAnalysisFragment =
            GrammaticalAnalysisFragment().apply { arguments = bundleOf(ARG_SENTENCE to sentence) }

        /** The "show more" row was switched: [expanded] shows all tags, else the first two lines. */
        @JvmStatic
        fun setMoreExpanded(fragment: GrammaticalAnalysisFragment, expanded: Boolean) {
            hideWordBreakDownLayout(fragment, expanded)
        }

        /** Folds the tag list to its first two lines ([showAll] false, the row then reads "show more") or unfolds it. */
        @JvmStatic
        fun hideWordBreakDownLayout(fragment: GrammaticalAnalysisFragment, showAll: Boolean) {
            val b = fragment.viewBinding ?: return
            (b.recycleViewRecommend.layoutManager as? FlexboxLayoutManager)?.maxLine = if (showAll) MAX_LINE_NOT_SET else 2
            if (!showAll) {
                b.includeMore.headTitle.text = fragment.getString(AppStrings.look_more)
                b.includeMore.arrowIv.rotation = 0f
            }
            b.recycleViewRecommend.requestLayout()
        }
    }
}
