/*
 * Returns 1 for any input value, ignoring the incoming count.
 */
package cn.telleto.android.digitize.module.readgoal.repo

private object ReadGoalRecordWordFavorited : (Int) -> Int {
    override fun invoke(p1: Int): Int = 1
}
