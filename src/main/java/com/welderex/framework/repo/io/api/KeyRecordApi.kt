package com.welderex.framework.repo.io.api

/** Statistics labels, as the vocabulary pages record them. */
object KeyRecordApi {
    @JvmStatic
    fun getInstance(): StatisticLabelRecorder = StatisticLabelRecorder
}
