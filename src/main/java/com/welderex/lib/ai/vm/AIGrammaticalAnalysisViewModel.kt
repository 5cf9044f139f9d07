package com.welderex.lib.ai.vm

import androidx.lifecycle.viewModelScope
import com.welderex.framework.base.AppBaseViewModel
import com.welderex.lib.ocr.bean.GrammaticalAnalysisInfo
import com.welderex.lib.ocr.bean.TranslateWordDefInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * One sentence's grammar analysis page: the sentence, its translation, the recommended grammar points
 * (tags), the analysis text and the key words.
 */
class AIGrammaticalAnalysisViewModel : AppBaseViewModel() {
    var originalText: String? = null
        @JvmName("originalTextValue") get
    var translateText: String? = null
        @JvmName("translateTextValue") get
        @JvmName("translateTextAssign") set
    var recommendTagList: MutableList<String> = mutableListOf()
        @JvmName("recommendTagListValue") get
        @JvmName("recommendTagListAssign") set
    var grammaticalAnalysis: String? = null
        @JvmName("grammaticalAnalysisValue") get
        @JvmName("grammaticalAnalysisAssign") set
    val keyWordList: MutableList<TranslateWordDefInfo> = mutableListOf()

    fun getOriginalText(): String? = originalText
    fun getTranslateText(): String? = translateText
    fun setTranslateText(text: String?) { translateText = text }
    fun getRecommendTagList(): MutableList<String> = recommendTagList
    fun setRecommendTagList(list: MutableList<String>) { recommendTagList = list }
    fun getGrammaticalAnalysis(): String? = grammaticalAnalysis
    fun setGrammaticalAnalysis(text: String?) { grammaticalAnalysis = text }

    /** Takes [list] as the key words (null: none). */
    fun getKeyWordList(list: MutableList<TranslateWordDefInfo>?) {
        keyWordList.clear()
        list?.let { keyWordList.addAll(it) }
    }

    /** The tags of [list] that are not blank and not shown yet. */
    fun filterNetGrammaticalAnalysisList(list: List<String>): List<String>? =
        list.map { it.trim() }.filter { it.isNotEmpty() && it !in recommendTagList }.distinct()

    /** The tags kept for this sentence from an earlier load, or null. */
    fun getLocalGrammaticalAnalysisList(): MutableList<String>? =
        GrammaticalAnalysisInfo.storedTagList(originalText)

    /** Reads the grammar points of the local example [pt] (a JSON array or one point a line) and hands them to [callback]. */
    fun loadGrammarPointByLocal(pt: String, callback: suspend (List<String>) -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val points = runCatching { JSONArray(pt).let { a -> List(a.length()) { a.optString(it) } } }
                .getOrElse { pt.lines() }
            val tags = filterNetGrammaticalAnalysisList(points) ?: emptyList()
            withContext(Dispatchers.Main) { callback(tags) }
        }

    /** Shows the local example's [analysis] as this sentence's analysis. */
    fun loadExampleDataBySentence(analysis: String, callback: suspend (String) -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main) {
            grammaticalAnalysis = analysis
            callback(analysis)
        }
}
