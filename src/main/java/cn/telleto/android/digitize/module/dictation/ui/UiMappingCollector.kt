package cn.telleto.android.digitize.module.dictation.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector a dictation page's flow (welderex.hub.MappedFlow, mode 0) hands its values to:
 * each value goes on to [downstream] as it comes, in order.
 */
class UiMappingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
