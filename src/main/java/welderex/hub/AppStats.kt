package welderex.hub

import com.welderex.framework.repo.io.api.StatisticBuilder

/** Records a page statistic by its number: the label "app_<id>" goes to the statistic recorder. */
object AppStats {
    @JvmStatic
    fun logEvent(id: Int) {
        StatisticBuilder.addPrefixedLabel(id, "app_")
    }
}
