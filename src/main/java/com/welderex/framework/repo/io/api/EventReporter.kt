package com.welderex.framework.repo.io.api

/** Statistics events, as the purchase pages report them. */
object EventReporter {
    @JvmStatic
    val shared: StatisticLabelRecorder get() = StatisticLabelRecorder

    /** Records the label [prefix] + [value]. */
    @JvmStatic
    fun reportEvent(value: Any?, prefix: String?) = StatisticLabelRecorder.addPrefixedLabel(value, prefix)
}
