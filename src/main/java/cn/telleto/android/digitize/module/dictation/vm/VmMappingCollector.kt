package cn.telleto.android.digitize.module.dictation.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector a dictation view model's flow (welderex.hub.MappedFlow, mode 1) hands its values
 * to: each value goes on to [downstream] as it comes, in order.
 */
class VmMappingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
