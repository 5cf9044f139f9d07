/*
 * Returns the Gson exposed by GsonHolder on each invocation and builds none of its own.
 */
package cn.telleto.android.digitize.module.readgoal.repo

import com.google.gson.Gson
import com.welderex.framework.repo.io.api.GsonHolder

private object ReadGoalRepositoryGsonInitializer : () -> Gson {
    override fun invoke(): Gson = GsonHolder.gson
}
