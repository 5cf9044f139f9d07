/*
 * Returns 1 for any input value, ignoring the incoming count.
 */
package cn.telleto.android.digitize.module.readgoal.repo

private object ReadGoalRecordDailyCharacterVisited : (Int) -> Int {
    override fun invoke(value: Int): Int = 1
}
