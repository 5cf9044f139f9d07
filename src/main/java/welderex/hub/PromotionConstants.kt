package welderex.hub

import com.welderex.framework.repo.operation.api.PromotionManager

/**
 * The promotion module's shared handles: its log tag, the promotion manager, and the promotion
 * type codes the app asks the server for.
 */
object PromotionConstants {
    const val TAG = "AppPromotion"

    @JvmField
    val promotionManager: PromotionManager = PromotionManager

    @JvmField
    val manager: PromotionManager = PromotionManager

    // Promotion type codes (the "type" of each promotion the server sends).
    const val TYPE_NOTICE = 1
    const val TYPE_FLOATING_BALL = 2
    const val TYPE_TOPICS_NEW = 3
    const val TYPE_CATEGORY_TASK = 4
    const val TYPE_SUPER_PRIVILEGE = 5
    const val TYPE_IDIOM_NORMAL = 6
}
