package cn.telleto.android.digitize.pojo

/**
 * A choice of a multiple-choice question: [answer] 1 marks the right one; [checked] is set once
 * the user picked it (or it was shown as the answer); [tag] is its label ("A.", "B." ...).
 */
class ExamOptionEntity {
    var id: Int = 0
    var answer: Int = 0
    var word: String? = null
    var chdef: String? = null
    var endef: String? = null
    var checked: Boolean = false
    var tag: String? = null
}
