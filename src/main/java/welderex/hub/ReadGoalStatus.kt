package welderex.hub

/**
 * What the reading-goal page is told: today's check-in state and tasks (the "today" request), or
 * the member type, whether a three-day streak was reached and the prizes obtained (the "prize"
 * request). Fields a request does not use keep their defaults.
 */
data class ReadGoalStatus(
    val date: String = "",
    val isChecked: Boolean = false,
    val completedTaskIds: List<Int> = emptyList(),
    val completedCount: Int = 0,
    val requiredCount: Int = 3,
    val canCheckin: Boolean = false,
    val tasksStatus: List<ReadGoalTaskStatus> = emptyList(),
    val memberType: String = "",
    val userRegToday: Boolean = false,
    val obtainedPrizes: List<ReadGoalPrizeItem> = emptyList()
) {
    /** The member type, under the name the page reads ("user_type"). */
    val userType: String get() = memberType

    /** Whether a three-day streak was reached ("has_continuous_3days"). */
    val hasContinuous3Days: Boolean get() = userRegToday
}
