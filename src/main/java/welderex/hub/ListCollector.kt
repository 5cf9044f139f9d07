package welderex.hub

import kotlinx.coroutines.flow.FlowCollector

/** Collects every value of a flow into [list], in order. [kind] tells the call sites apart. */
class ListCollector<T>(val kind: Int, private val list: MutableList<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        list.add(value)
    }
}
