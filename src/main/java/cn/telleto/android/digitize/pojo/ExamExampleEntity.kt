package cn.telleto.android.digitize.pojo

/**
 * An example of an exam word: a collocation ([collo]) or usage ([prop]) with its example
 * sentences in [data], or a sentence itself ([word], its recordings [pron]).
 */
class ExamExampleEntity {
    var uwid: String? = null
    var collo: String? = null
    var prop: String? = null
    var word: String? = null
    var pron: List<String>? = null
    var data: List<ExamExampleEntity>? = null
}
