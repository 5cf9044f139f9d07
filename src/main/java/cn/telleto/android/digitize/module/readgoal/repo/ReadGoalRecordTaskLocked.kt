/*
 * Runs ReadGoalRepository's prize check for the given promotion, using its noticeId as the launch
 * parameter, and logs any thrown exception instead of letting it propagate.
 */
package cn.telleto.android.digitize.module.readgoal.repo

import com.welderex.log.api.WelderexLogApi

private class ReadGoalRecordTaskLocked(
    private val promotion: ReadGoalActivityInfo,
) : () -> Unit {
    override fun invoke() {
        runCatching { ReadGoalRepository.checkPrize(promotion, promotion.noticeId) }
            .onFailure { WelderexLogApi.exception("ReadGoalRepository", it) }
    }
}
