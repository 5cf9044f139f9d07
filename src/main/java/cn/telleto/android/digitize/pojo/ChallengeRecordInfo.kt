/*
 * Read-only record of one challenge and its per-question results, where every field starts as null
 * or zero.
 */
package cn.telleto.android.digitize.pojo

class ChallengeRecordInfo {
    val pkresult: Int? = null
    val challenge_id: String? = null
    val exercise: String? = null
    val question_res: List<QuestionResInfo>? = null


    inner class QuestionResInfo {
        val duration: Int = 0
        val uwid: String? = null
        val right: Int? = null
    }

}
