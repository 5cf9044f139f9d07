package com.welderex.lib.ai.vm

import com.welderex.framework.base.AppBaseViewModel

/**
 * The grammar analysis screen's state: the sentences it pages through, the current one, and the local
 * example (grammar points, analysis, translation) that the opener may hand over instead of a request.
 */
class AIGrammaticalAnalysisParentViewModel : AppBaseViewModel() {
    var curSentenceListIndex: Int = 0
    var sentenceList: ArrayList<String>? = null
    var localExamplePt: String? = null
        @JvmName("localExamplePtValue") get
    var localExampleAnalysis: String? = null
        @JvmName("localExampleAnalysisValue") get
    var localExampleTranslation: String? = null

    fun getLocalExamplePt(): String? = localExamplePt

    fun getLocalExampleAnalysis(): String? = localExampleAnalysis
}
