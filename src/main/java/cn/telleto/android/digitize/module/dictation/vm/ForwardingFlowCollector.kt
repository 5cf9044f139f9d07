package cn.telleto.android.digitize.module.dictation.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on to [downstream] each value that every one of [predicates] (functions of the value to
 * Boolean) accepts; the others are dropped (welderex.hub.WrappedFlow).
 */
class ForwardingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val predicates: List<*>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        if (predicates.all { (it as (Any?) -> Boolean)(value) }) downstream.emit(value)
    }
}
