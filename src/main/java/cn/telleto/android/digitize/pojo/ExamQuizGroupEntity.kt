package cn.telleto.android.digitize.pojo

/**
 * The question of one type ([type] "1".."5") that a word's quiz data holds for a category: its
 * choices and, for phrase questions, the phrase and its Chinese definition.
 */
class ExamQuizGroupEntity {
    var type: String? = null
    var options: MutableList<ExamOptionEntity>? = null
    var phrase: String? = null
    var chdef: String? = null
}
