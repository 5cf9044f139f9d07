package cn.telleto.android.digitize.repo.network

/**
 * Network calls the app makes outside any screen: the background sync of the user's data and the
 * reading-goal prize requests.
 */
object NetworkRepository {

    /**
     * Answer of a reading-goal prize request: whether the prize was granted, whether the prize can
     * still be claimed, and its type.
     */
    data class ReadGoalPrizeResult(
        val granted: Boolean,
        val available: Boolean,
        val prizeType: Int
    )

    /**
     * 同步用户数据 (collections, familiarity, records)
     */
    @JvmStatic
    fun syncUserData() {
        RequestApiHolder.api.syncData()
    }

    /**
     * "check" asks whether the prize of the notice is available, "get" claims it. No answer
     * counts as neither granted nor available.
     */
    @JvmStatic
    fun requestReadGoalPrize(noticeId: String?, action: String, member: String): ReadGoalPrizeResult {
        val result = RequestApiHolder.api.requestReadGoalPrize(noticeId, action, member)
            ?: return ReadGoalPrizeResult(granted = false, available = false, prizeType = 0)
        val data = result.optJSONObject("data")
        val state = result.optInt("state")
        return ReadGoalPrizeResult(
            granted = state == 1 && (data?.optInt("granted") ?: 0) == 1,
            available = state == 1 && (data?.optInt("available", 1) ?: 1) == 1,
            prizeType = data?.optInt("prize_type") ?: 0
        )
    }
}
