package com.welderex.framework.repo.io.api

/** Statistics labels, as the study list reports them. */
object LogReportOnDemandHandler {
    @JvmStatic
    val instance: StatisticLabelRecorder get() = StatisticLabelRecorder
}
