package cn.telleto.android.digitize.pojo

/**
 * The quiz data of one word (the ".quiz" entry of the lexicon): the word, its part of speech,
 * phonetic symbol, definitions, pronunciations and examples, and per category the questions of
 * each type ([questions]). [type], [options], [phraseInput] and [phraseDef] are filled from the
 * chosen question when the word is asked.
 */
class ExamQuestionEntity {
    var uwid: String? = null
    var word: String? = null
    var pos: String? = null
    var symbol: String? = null
    var chdef: String? = null
    var endef: String? = null
    var phrase: String? = null
    var pron: List<DictWord.DictPronounce>? = null
    var phrasePron: List<DictWord.DictPronounce>? = null
    var example: List<ExamExampleEntity>? = null
    var questions: Map<String, List<ExamQuizGroupEntity>>? = null

    var type: Int = 0
    var options: MutableList<ExamOptionEntity>? = null
    var phraseInput: String? = null
    var phraseDef: String? = null
}
