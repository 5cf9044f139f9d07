/*
 * Streams grammar-point tags for the view model's original text and merges each streamed slice
 * into the view model's recommend tag list. Each slice is parsed as JSON and its "data" array is
 * decoded to strings. The strings are filtered by the view model, appended, and the adapter is
 * refreshed on the main thread while the activity is alive. On the final call, the accumulated
 * list is saved on analysisInfo under analysisKey and the loading indicator is hidden.
 * viewModel.originalText must be non-null here, or the !! throws.
 */
package com.welderex.lib.ai.ui

import androidx.lifecycle.lifecycleScope
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi
import com.squareup.moshi.Types
import welderex.hub.hide
import welderex.hub.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal suspend fun GrammaticalAnalysisFragment.requestGrammarPoint() {
    val grammarPointSb = StringBuilder()
    // The slice is processed before the isLast branch, so any data arriving with the final call is
    // included in the saved list.
    WelderexAppRequestApi.grammarPointRequest(false, viewModel.originalText!!, { isLast, slice, errorMsg ->
        WelderexLogApi.debug(logTag(), "grammarPointRequest() onMessage() isLast=$isLast slice=$slice")
        //.data -> 实现解析
        if (!slice.isNullOrEmpty()) {
            val jsonObject = JSONObject(slice)
            // optJSONArray yields null when "data" is missing or not an array, which skips this
            // slice.
            val jsonStr: String? = jsonObject.optJSONArray("data")?.toString()
            if (jsonStr != null) {
                // Parse the "data" array as a list of strings; parse failures are logged and yield null
                val listData: List<String>? = if (jsonStr.isNotEmpty()) {
                    val type = Types.newParameterizedType(List::class.java, String::class.java)
                    runCatching {
                        WelderexAppJsonApi.moshi.adapter<List<String>>(type).nullSafe().fromJson(jsonStr)
                    }.onFailure { e ->
                        WelderexLogApi.exception("WelderexAppJsonApi", e, "fromJson() jsonStr=$jsonStr type=$type")
                    }.getOrNull()
                } else {
                    null
                }
                if (listData != null) {
                    val filterList: List<String>? =
                        viewModel.filterNetGrammaticalAnalysisList(listData)
                    if (filterList != null) {
                        // Tags accumulate across slices, and addAll itself removes no duplicates.
                        viewModel.recommendTagList.addAll(filterList)
                        // A null activity fails both checks, since null == false is false, so UI
                        // work is skipped when detached.
                        if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                recommendAdapter.setNewData(viewModel.recommendTagList)
                                refreshRecommendView()
                            }
                        }
                    }
                }
            }
        }
        if (isLast) {
            analysisInfo?.setRecommendTagList(
                analysisKey = analysisKey,
                recommendTagList = viewModel.recommendTagList
            )
            WelderexLogApi.error(logTag(), "grammarPointRequest() onResult() grammarPointSb=$grammarPointSb")
            if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.skvRecommendLoading.hide()
                    // The title appears only if at least one tag survived filtering across all
                    // slices.
                    binding.tvRecommendTitle.setVisible(viewModel.recommendTagList.size > 0)
                }
            }
        }
    }, { e ->
        WelderexLogApi.exception(logTag(), e)
    })
}
