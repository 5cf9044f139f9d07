package welderex.hub

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.welderex.framework.repo.db.pojo.AppPromotionInfo

/**
 * Watches the banner container of a promotion banner: the first time it is laid out and shown, it
 * stops listening and records the show of each promotion it holds (counted, and labelled
 * "app_02_" + nid; a null nid is labelled with an empty id).
 */
class ContainerLayoutListener(
    private val container: ViewGroup,
    private val promotions: List<AppPromotionInfo>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (!container.isShown) return
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)
        for (info in promotions) {
            PromotionReporter.reportShow(info.nid)
            IoRepoHolder.getIoRepo().addPrefixedLabel(info.nid ?: "", "app_02_")
        }
    }
}
