package welderex.hub

import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.repo.operation.api.PromotionManager

/** Looks up the app's current promotions (notices, coupons, banners) by id. */
object AppPromotionHelper {
    /** The promotion whose nid is [nid], or null when there is none. */
    @JvmStatic
    fun find(nid: String?): AppPromotionInfo? =
        if (nid.isNullOrEmpty()) null else PromotionManager.getAllPromotions().firstOrNull { it.nid == nid }
}
