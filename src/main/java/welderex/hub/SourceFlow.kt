package welderex.hub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of the [items] of a list, in order (the source of MappedFlow's other modes). */
class SourceFlow(private val items: Iterable<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        for (item in items) collector.emit(item)
    }
}
