package cn.telleto.android.digitize.repo.database.api

import cn.telleto.android.digitize.repo.tool.StringToolHolder

/**
 * Compares two unit names by their number after dropping the "unit" prefix;
 * returns 0 when either one has no usable number.
 */
internal object DBReviewApiCurrentPlanLambda : (String, String) -> Int {

    /**
     * For example, "Unit3" vs "unit1" gives 2. Only empty remainders give 0; a remainder like "3a"
     * makes toInt throw.
     */
    override fun invoke(currentPlan: String, generatePlan: String): Int {
        val currentString = currentPlan.lowercase().replace("unit", "")
        val generateString = generatePlan.lowercase().replace("unit", "")
        return if(StringToolHolder.nonEmpty(currentString)
            && StringToolHolder.nonEmpty(generateString)
        ){
            currentString.toInt() - generateString.toInt()
        }else 0
    }
}
