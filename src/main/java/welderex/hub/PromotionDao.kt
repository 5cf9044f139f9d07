package welderex.hub

import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.repo.operation.api.PromotionManager

/**
 * The promotions known in this run (PromotionManager's) looked up by id, and how often each was
 * shown and clicked; the counts are kept in the app's preferences under the promotion's nid.
 */
object PromotionDao {
    private fun clickKey(nid: String) = "promotion_click_times_$nid"

    private fun showKey(nid: String) = "promotion_show_times_$nid"

    @JvmStatic
    fun findByNid(nid: String?): AppPromotionInfo? {
        if (nid.isNullOrEmpty()) return null
        return PromotionManager.getAllPromotions().firstOrNull { it.nid == nid }
    }

    /** One more click on the promotion [nid]; a missing id counts nothing. */
    @JvmStatic
    fun updateClickTimes(nid: String?) {
        if (nid.isNullOrEmpty()) return
        PreferenceValues.write(clickKey(nid), getClickTimes(nid) + 1)
    }

    /** One more showing of the promotion [nid]; a missing id counts nothing. */
    @JvmStatic
    fun updateShowTimes(nid: String?) {
        if (nid.isNullOrEmpty()) return
        PreferenceValues.write(showKey(nid), getShowTimes(nid) + 1)
    }

    @JvmStatic
    fun getClickTimes(nid: String): Int = PreferenceValues.read(clickKey(nid), 0)

    @JvmStatic
    fun getShowTimes(nid: String): Int = PreferenceValues.read(showKey(nid), 0)
}

/** Show and click counts of promotions, and lookup by id (see [PromotionDao]). */
object PromotionStats {
    @JvmStatic
    fun updateClickTimes(nid: String?) = PromotionDao.updateClickTimes(nid)

    @JvmStatic
    fun updateShowTimes(nid: String?) = PromotionDao.updateShowTimes(nid)

    @JvmStatic
    fun getPromotionInfo(nid: String?): AppPromotionInfo? = PromotionDao.findByNid(nid)
}

/** Records that a promotion was shown: it is counted and marked shown for this run. */
object PromotionReporter {
    @JvmStatic
    fun reportShow(nid: String?) {
        if (nid.isNullOrEmpty()) return
        PromotionDao.updateShowTimes(nid)
        PromotionManager.markPromotionShown(nid)
    }
}

/** The promotions known in this run, all or by id. */
object PromotionRepository {
    @JvmStatic
    fun getPromotionById(nid: String?): AppPromotionInfo? = PromotionDao.findByNid(nid)

    @JvmStatic
    fun getAllPromotions(): List<AppPromotionInfo> = PromotionManager.getAllPromotions()
}

/** The promotions known in this run. */
object PromotionInfoStore {
    @JvmStatic
    fun getPromotionInfos(): List<AppPromotionInfo> = PromotionManager.getAllPromotions()
}
