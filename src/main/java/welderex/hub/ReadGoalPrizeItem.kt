package welderex.hub

/** A prize of the reading-goal activity: its kind, its display name and when it was granted. */
data class ReadGoalPrizeItem(
    val prizeType: String = "badge",
    val name: String = "",
    val grantTime: String = ""
)
