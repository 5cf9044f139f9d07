package welderex.hub

/**
 * Counts one free use of a limited function (mcId, e.g. 104 the word audio) for today, once the
 * use really happened; TrialLimits checks the daily limit against this count.
 */
object FreeUseRecorder {
    @JvmStatic
    fun record(mcId: Int, key: String) = TrialLimits.incrementDailyCount(mcId, key)
}
