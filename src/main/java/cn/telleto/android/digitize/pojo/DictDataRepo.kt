package cn.telleto.android.digitize.pojo

/**
 * Data of the word page's word indicator: the words a searched text was split into, and the saved
 * record of that split (table_translation_participle_detail).
 */
class DictDataRepo {

    /**
     * One word of the split text: its [uwid] (empty for a piece that is no dictionary word, shown
     * by [showKey]), its dictionary type, and where it stands in the text ([start], [end]).
     */
    class WordIndicatorInfo(
        var uwid: String,
        var dtype: String,
        var start: Int,
        var end: Int
    ) {
        var parentUwid: String? = null
        var showKey: String? = null
        var select: Boolean = false
    }

    /** A saved split: the text, its words ([data], JSON) and the indicator position last chosen. */
    class WordTranslationHistoryInfo {
        var tpdid: Int? = null
        var text: String? = null
        var textMd5: String? = null
        var textTts: String? = null
        var transData: String? = null
        var transTts: String? = null
        var data: String? = null
        var lastIndex: Int = 0
    }
}
