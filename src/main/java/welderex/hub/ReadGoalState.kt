package welderex.hub

/**
 * The stored state of one reading-goal activity: the activity, today's tasks and check-in, the
 * days of the activity with their check-ins, the streaks, and the prize.
 */
data class ReadGoalState(
    val noticeId: String,
    val activityUrl: String,
    val activityDateFrom: String,
    val activityDateTo: String,
    val todayDate: String,
    val todayTaskStatuses: List<ReadGoalTaskStatus>,
    val todayCompletedTaskIds: List<Int>,
    val todayCompletedCount: Int,
    val todayRequiredCount: Int,
    val todayChecked: Boolean,
    val activityDays: List<DayStatus>,
    val continuousDays: Int,
    val maxContinuousDays: Int,
    val hasPrizeReceived: Boolean,
    val prizeType: Int,
    val obtainedPrizes: List<ReadGoalPrizeItem>,
    val prizeGrantTime: String,
    val prizeReceivedTimeLocal: Long,
    val rewardFlowRunning: Boolean
) {
    /** Today's date (the day the task fields are for). */
    val date: String get() = todayDate

    /** Whether today is checked in. */
    val isChecked: Boolean get() = todayChecked

    val completedTaskIds: List<Int> get() = todayCompletedTaskIds

    val completedCount: Int get() = todayCompletedCount

    val requiredCount: Int get() = todayRequiredCount

    /** Today's tasks. */
    val tasks: List<ReadGoalTaskStatus> get() = todayTaskStatuses
}
