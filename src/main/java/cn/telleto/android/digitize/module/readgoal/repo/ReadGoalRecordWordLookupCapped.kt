/*
 * Adds one to the value but caps it at 2, so 0 gives 1, 1 gives 2 and 5 gives 2.
 */
package cn.telleto.android.digitize.module.readgoal.repo

private object ReadGoalRecordWordLookupCapped : (Int) -> Int {
    override fun invoke(value: Int): Int = (value + 1).coerceAtMost(2)
}
