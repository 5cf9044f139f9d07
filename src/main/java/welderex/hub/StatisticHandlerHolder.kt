package welderex.hub

import com.welderex.framework.repo.io.api.StatisticBuilder

/** Hands out the statistic handler of StatisticBuilder (the one IoRepoHolder every label goes through). */
object StatisticHandlerHolder {

    @JvmStatic
    fun getInstance(): IoRepoHolder = StatisticBuilder.handlerHolder

    @JvmStatic
    fun instance(): IoRepoHolder = StatisticBuilder.handlerHolder
}

/** The same holder under the name the sound player uses. */
typealias StatisticContextHolder = StatisticHandlerHolder

/** The same holder under the name the suggestion page uses. */
typealias StatisticsHost = StatisticHandlerHolder

/** Statistic shortcuts of the download screens. */
object StatisticUtils {

    /** Records the statistic label [label]; [recorder] is the statistic object it came through. */
    @JvmStatic
    fun markEvent(recorder: Any?, label: String) {
        StatisticBuilder.addLabel(label)
    }
}
