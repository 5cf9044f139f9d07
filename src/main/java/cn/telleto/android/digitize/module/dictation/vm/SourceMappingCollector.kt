package cn.telleto.android.digitize.module.dictation.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector a welderex.hub.SourceFlow hands its items to (welderex.hub.MappedFlow, other
 * modes): each item goes on to [downstream] as it comes, in order.
 */
class SourceMappingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
