package cn.telleto.android.digitize.pojo

import java.io.Serializable

/**
 * A dictation task (homework): its words, where it comes from, its time window in seconds and the
 * result of the last round.
 */
class DictationTaskInfo : Serializable {
    var homework_id: String? = null
    var group_id: String? = null
    var title: String? = null
    var from: String? = null
    var task_from: String? = null
    var dtype: String? = null
    var body: List<DictationDetailInfo>? = null
    var start: Long = 0
    private var deadline: Long = 0
    var dictation_count: Int = 0
    var right_count: Int = 0
    var wrong_count: Int = 0
    var during: String? = null
    var isCheck: Boolean = false
    var word_quantity: Int = 0
    var phrase_quantity: Int = 0

    /**
     * Name of the source the task's words come from (shown beside the task in the history list).
     */
    private var name: String? = null

    /**
     * 0 not started, 1 past its deadline, 2 done; set by [initWorkState].
     */
    var task_state: Int = 0

    fun getDeadline(): Long = deadline

    fun setDeadline(value: Long) {
        deadline = value
    }

    fun getName(): String? = name

    fun setName(value: String?) {
        name = value
    }

    /**
     * A task with at least one round is done; otherwise it is past due once a non-zero deadline
     * lies before the current time.
     */
    fun initWorkState() {
        val now = System.currentTimeMillis() / 1000
        task_state = when {
            dictation_count > 0 -> 2
            deadline != 0L && now > deadline -> 1
            else -> 0
        }
    }

    /**
     * Share of right words in percent, 0 when nothing was answered.
     */
    fun getRightPercentage(): Float {
        val total = right_count + wrong_count
        return if (total <= 0) 0f else right_count * 100f / total
    }
}
