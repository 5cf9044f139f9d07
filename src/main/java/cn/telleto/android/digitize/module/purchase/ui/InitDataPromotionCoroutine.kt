/*
 * Fills the purchase page's promotion container. It returns early if the binding has no container.
 * Otherwise it posts an ActionRunnable for the container to the UI thread, then, if
 * PromotionManager returns a promotion, posts a task that shows it in the same container.
 */
package cn.telleto.android.digitize.module.purchase.ui

import cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import com.welderex.framework.repo.operation.api.AppPromotionShowTask
import com.welderex.framework.repo.operation.api.PromotionManager
import welderex.hub.ActionRunnable

class InitDataPromotionCoroutine(private val activity: BaseActivity, private val fragment: ModuleUserVipInfoFragment) {
    suspend operator fun invoke() {

        (fragment.binding!! as FragmentLayoutVipMemberBinding).run {

            val container = ivPurchasePromotionContainer ?: return

            activity.runOnUiThread(ActionRunnable(container, 11))

            // promotion location 8: purchase page banner container
            PromotionManager.getPromotion(8)?.let { 

                activity.runOnUiThread(AppPromotionShowTask(it, container, activity, 1))
            }
        }
    }
}
