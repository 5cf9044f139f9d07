/*
 * Loads promotions from queryPromotions(2) off the main thread, sorts them with
 * ListOrderComparator(3), counts each as shown with label "app_02_", and hands the list to
 * bannerAdapter. The lazy bannerAdapter is shared by initView and initData, so the instance
 * attached to binding.e is the one that receives the data and the click handler.
 */
package com.welderex.framework.repo.operation.widget

import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.operation.api.PromotionManager
import welderex.hub.ActivityPromotionListBinding
import welderex.hub.ListOrderComparator
import welderex.hub.PromotionAdapter
import welderex.hub.PromotionStats
import welderex.hub.setClickAction
import welderex.hub.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppPromotionListActivity : AppBaseViewBindingActivity<ActivityPromotionListBinding>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    private val bannerAdapter by lazy {
        PromotionAdapter(null)
    }

    override fun initData() {
        launch {
            // The query, sort and statistics run on Dispatchers.IO, and withContext hands the list
            // back so the adapter update runs in the launching context.
            val list = withContext(Dispatchers.IO) {
                PromotionManager.queryPromotions(2)
                    .sortedWith(ListOrderComparator(3))
                    .apply {
                        // Each loaded promotion is counted as shown on every load, after sorting
                        // and before the adapter receives the list.
                        forEach { info ->
                            PromotionStats.updateShowTimes(info.nid)
                            StatisticBuilder.instance.addPrefixedLabel(info.nid ?: "", "app_02_")
                        }
                    }
            }
            bannerAdapter.setNewData(list)
            // binding.c is visible only when no promotions came back.
            binding.c.setVisible(list.isEmpty())
        }
    }

    override fun initView() {
        binding.d.setClickAction {
            finish()
        }
        binding.e.adapter = bannerAdapter
        // A tapped promotion opens its page (or its purchase handling).
        bannerAdapter.onItemClickListener = { view, _, info ->
            PromotionManager.showPromotionView(this, view, info, null)
        }
    }
}
