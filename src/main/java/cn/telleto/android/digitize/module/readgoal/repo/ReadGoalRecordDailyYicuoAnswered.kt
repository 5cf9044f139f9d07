/*
 * Returns 1 for any input value, ignoring the incoming count.
 */
package cn.telleto.android.digitize.module.readgoal.repo

private object ReadGoalRecordDailyYicuoAnswered : (Int) -> Int {
    override fun invoke(p1: Int): Int = 1
}
