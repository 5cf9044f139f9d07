/*
 * Populates the grammatical analysis screen in three independent parts: the translation, the
 * recommended tags with grammar points, and the example sentence analysis. When analysisInfo is
 * null, a fresh object is seeded with the view model's original text. Each part then shows its
 * loading spinner and starts on its own IO coroutine in lifecycleScope. Otherwise every view is
 * filled straight from analysisInfo's fields. The sentence-analysis job is kept in analysisJob, so
 * a repeated load cancels the previous one.
 */
package com.welderex.lib.ai.ui

import androidx.lifecycle.lifecycleScope
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.lib.ocr.bean.GrammaticalAnalysisInfo
import com.welderex.log.api.WelderexLogApi
import welderex.hub.hide
import welderex.hub.setVisible
import welderex.hub.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun GrammaticalAnalysisFragment.loadData() {
    // Only the callback is fetched; no cached analysis is read, so the result is null
    analysisInfo = withContext<GrammaticalAnalysisInfo?>(Dispatchers.IO) {
        WelderexOcrPpModule.aiHomeCallback
        null
    }
    if (analysisInfo == null) {
        analysisInfo = GrammaticalAnalysisInfo()
        analysisInfo!!.setOriginalText(viewModel().getOriginalText())
        binding.skvTranslateLoading.show()
        lifecycleScope.launch(Dispatchers.IO) {
            requestTranslate()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Clearing the list before the local lookup means a null result leaves it empty
            // instead of holding stale tags. The recommend spinner is hidden only when a local
            // list is returned, and that UI work switches to Main first.
            viewModel().getRecommendTagList().clear()
            viewModel().getLocalGrammaticalAnalysisList()?.let {
                viewModel().setRecommendTagList(it)
                withContext(Dispatchers.Main) {
                    binding.skvRecommendLoading.hide()
                    binding.tvRecommendTitle.setVisible(viewModel().getRecommendTagList().size > 0)
                    recommendAdapter().setNewData(viewModel().getRecommendTagList())
                    updateRecommendTags()
                }
            }
            // 接着去处理语法点的逻辑
            if (exampleConfig().getLocalExamplePt().isNullOrEmpty()) {
                // Grammar points run after the tag step in the same coroutine. With no local
                // example point text, they are requested in a further coroutine. Otherwise they
                // are built from the local text.
                lifecycleScope.launch(Dispatchers.IO) {
                    requestGrammarPoint()
                }
            } else {
                viewModel().loadGrammarPointByLocal(exampleConfig().getLocalExamplePt() ?: "", requestGrammarPointLocaly())
            }
        }
        // 加载例句
        if (!exampleConfig().getLocalExampleAnalysis().isNullOrEmpty()) {
            try {
                analysisJob?.cancel()
                // isAdded keeps binding from being touched once the fragment is detached. Any
                // throw is logged instead of escaping loadData.
                if (isAdded) {
                    binding.skvGrammaticalAnalysisLoading.show()
                    analysisJob = viewModel().loadExampleDataBySentence(
                        exampleConfig().getLocalExampleAnalysis() ?: "",
                        requestGrammaticalAnalysisLocaly()
                    )
                }
            } catch (e: Throwable) {
                WelderexLogApi.exception(logTag(), e)
            }
        } else {
            try {
                analysisJob?.cancel()
                if (isAdded){
                    binding.skvGrammaticalAnalysisLoading.show()
                    analysisJob = lifecycleScope.launch(Dispatchers.IO) {
                        requestGrammaticalAnalysis()
                    }
                }
            } catch (e: Throwable) {
                WelderexLogApi.exception(logTag(), e)
            }
        }

    } else {
        WelderexLogApi.uLog(logTag() + " loadData() getKeyValueCache() has Cache")
        binding.skvTranslateLoading.hide()
        binding.skvGrammaticalAnalysisLoading.hide()
        // 设置缓存数据
        viewModel().setTranslateText(analysisInfo!!.translateText)
        binding.tvTranslateResult.text = viewModel().getTranslateText()
        // A null tag list becomes an empty one, so the recommend title below is hidden.
        viewModel().setRecommendTagList(analysisInfo!!.recommendTagList ?: mutableListOf())
        recommendAdapter().setNewData(viewModel().getRecommendTagList())
        binding.skvRecommendLoading.hide()
        binding.tvRecommendTitle.setVisible(viewModel().getRecommendTagList().size > 0)
        updateRecommendTags()
        viewModel().setGrammaticalAnalysis(analysisInfo!!.grammaticalAnalysis)
        binding.tvGrammaticalAnalysisContent.text = viewModel().getGrammaticalAnalysis()
    }
}
