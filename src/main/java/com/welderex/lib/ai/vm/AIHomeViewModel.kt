package com.welderex.lib.ai.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderex.framework.base.AppBaseViewModel
import com.welderex.framework.repo.network.pojo.AppTranslationInfo
import com.welderex.lib.ai.bean.AiSplitWordInfo
import com.welderex.lib.ocr.bean.AiTranslationHistoryDao
import com.welderex.lib.ocr.bean.BatchTranslationResultInfo

/**
 * The AI reading home: translates the text read in, splits its sentences into words and keeps the
 * word the user activated; each translation is saved to the AI reading history.
 */
class AIHomeViewModel : AppBaseViewModel() {

    /** Split answers by sentence text. */
    val splitedResultCache = HashMap<String, List<AppTranslationInfo.SplitInfo>>()

    val _translateResult = MutableLiveData<BatchTranslationResultInfo>()
    val _gradedTitle = MutableLiveData<String>()
    val _splitWordsResult = MutableLiveData<List<AiSplitWordInfo>>()
    val _gradedWordsResult = MutableLiveData<List<AiSplitWordInfo>>()

    /** The activated word: (sentence, word, position, first of the text). */
    val activateWordData = MutableLiveData<ActivateWord>()

    class ActivateWord(val sentence: String, val word: String, val pos: Int, val isFirst: Boolean)

    val databaseDao: AiTranslationHistoryDao
        get() = com.welderex.lib.ai.vm.databaseDao()

    /** Splits [sentence] (answers are cached by sentence) and returns its words, or null when the split failed. */
    suspend fun splitSenteceContentSynchronized(sentence: String): List<AiSplitWordInfo>? {
        if (!splitedResultCache.containsKey(sentence)) {
            requestNlpResult(true, sentence, SplitSentenceContentCallback(this, sentence, viewModelScope))
        }
        return splitedResultCache[sentence]?.map { AiSplitWordInfo.of(it) }
    }

    /** Activates [word] at [pos] of [sentence] and lists that sentence's words. */
    fun setActivateWordData(sentence: String, word: String, pos: Int, isFirst: Boolean) {
        splitedResultCache[sentence]?.let { pieces -> _splitWordsResult.postValue(pieces.map { AiSplitWordInfo.of(it) }) }
        activateWordData.postValue(ActivateWord(sentence, word, pos, isFirst))
    }
}
