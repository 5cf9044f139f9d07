package cn.telleto.android.digitize.module.readgoal.repo

/**
 * One reading-goal activity (a promotion of the app): its notice id, title, page address and the
 * days it runs (dates "yyyy-MM-dd", both included).
 */
data class ReadGoalActivityInfo(
    val noticeId: String,
    val title: String?,
    val url: String,
    val dateFrom: String,
    val dateTo: String
)
