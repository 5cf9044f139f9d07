/*
 * A Flow that passes every collection of its source through a ForwardingFlowCollector built from
 * the downstream collector and the stored list.
 */
package welderex.hub;

import java.util.List;

import cn.telleto.android.digitize.module.dictation.vm.ForwardingFlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {
    public final List predicates;
    public final Flow source;

    public WrappedFlow(Flow flow, List list) {
        this.source = flow;
        this.predicates = list;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new ForwardingFlowCollector(flowCollector, this.predicates), continuation);
        // COROUTINE_SUSPENDED is handed back so the caller suspends; any other result from the
        // source is replaced by Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
