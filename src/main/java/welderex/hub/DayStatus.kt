package welderex.hub

/** One day of a reading-goal activity: its number in the activity, its date and whether it is checked in. */
data class DayStatus(
    val dayIndex: Int,
    val date: String,
    val isChecked: Boolean
)
