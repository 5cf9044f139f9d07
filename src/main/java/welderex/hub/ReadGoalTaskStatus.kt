package welderex.hub

/** One daily task of the reading-goal activity and how far it has come. */
data class ReadGoalTaskStatus(
    val taskId: Int,
    val isCompleted: Boolean,
    val requiredCount: Int,
    val completedCount: Int
)
