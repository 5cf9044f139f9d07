package welderex.hub

/** The activity's days with their check-ins, and the current and longest check-in streaks. */
data class ReadGoalProgress(
    val activityDays: List<DayStatus>,
    val continuousDays: Int,
    val maxContinuousDays: Int
)
