package com.welderex.lib.ocr.bean

/**
 * One sentence's analysis as the AI grammar page shows it: its translation, the recommended grammar
 * points (tags) and the analysis text. The tags are also kept per analysis key for this process, so
 * the page shows them again at once when the same sentence is opened again.
 */
class GrammaticalAnalysisInfo {
    var originalText: String? = null
        @JvmName("setOriginalTextValue") set
    var translateText: String? = null
    var recommendTagList: MutableList<String>? = null
    var grammaticalAnalysis: String? = null

    fun setOriginalText(text: String?) {
        originalText = text
    }

    /** Sets the tags and keeps them under [analysisKey]. */
    fun setRecommendTagList(analysisKey: String, recommendTagList: List<String>) {
        this.recommendTagList = recommendTagList.toMutableList()
        tagStore[analysisKey] = ArrayList(recommendTagList)
    }

    companion object {
        private val tagStore = java.util.concurrent.ConcurrentHashMap<String, List<String>>()

        /** The tags kept under [analysisKey], or null. */
        @JvmStatic
        fun storedTagList(analysisKey: String?): MutableList<String>? =
            analysisKey?.let { tagStore[it] }?.toMutableList()
    }
}
