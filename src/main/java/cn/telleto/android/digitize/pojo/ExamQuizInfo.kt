package cn.telleto.android.digitize.pojo

/**
 * One page of the word exam: the question type ([phase] 1..5) asked about the word [uwid], with
 * its question once loaded. A page made with no arguments is the end page (phase 6), which opens
 * the result.
 */
class ExamQuizInfo(
    var phase: Int = END_PHASE,
    var uwid: String? = null
) {
    var questionEntity: ExamQuestionEntity? = null

    companion object {
        const val END_PHASE = 6
    }
}
