package cn.telleto.android.digitize.module.readgoal.repo

/**
 * The read-goal task recorder the screens report to (the tasks of ReadGoalRepository: look up
 * words, answer the daily yicuo / jielong, visit a character, add a favourite). Screens reach it
 * as getInstance(), repository or helper; all are this one recorder.
 */
object ReadGoalRepositoryHolder {

    @JvmStatic
    fun getInstance(): ReadGoalRepositoryHolder = this

    @JvmStatic
    val repository: ReadGoalRepositoryHolder
        get() = this

    @JvmStatic
    val helper: ReadGoalRepositoryHolder
        get() = this

    /** A word page was opened for [uwid]: counts for the "look up different words" task. */
    fun markWordViewed(uwid: String?) {
        ReadGoalRepository.recordWordLookup(uwid)
    }

    fun recordDailyYicuoAnswered() {
        ReadGoalRepository.recordDailyYicuoAnswered()
    }

    /** A favourite of [favType] was added ([isFav]) or removed. */
    fun onFavoriteChanged(favType: Int, isFav: Boolean) {
        ReadGoalRepository.recordWordFavorited(favType, isFav)
    }
}
