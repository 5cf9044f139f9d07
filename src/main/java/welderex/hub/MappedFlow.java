/*
 * Flow that, when collected, wraps the downstream collector in one of three collectors picked by
 * mode (UiMappingCollector for 0, VmMappingCollector for 1, SourceMappingCollector otherwise) and
 * collects the source into it. Each collection builds a fresh wrapper, so separate collections
 * share no collector state.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.dictation.ui.UiMappingCollector;
import cn.telleto.android.digitize.module.dictation.vm.SourceMappingCollector;
import cn.telleto.android.digitize.module.dictation.vm.VmMappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow source;
    public final int mode;

    public MappedFlow(Flow flow, int i) {
        this.mode = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                UiMappingCollector uiCollector = new UiMappingCollector(flowCollector);
                Object uiResult = this.source.collect(uiCollector, continuation);
                // Finishing without suspension yields Unit, not the source's result. The
                // suspended marker must pass through unchanged so the coroutine can resume.
                if (uiResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return uiResult;
            case 1:
                VmMappingCollector vmCollector = new VmMappingCollector(flowCollector);
                Object vmResult = this.source.collect(vmCollector, continuation);
                if (vmResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return vmResult;
            default:
                // Any mode other than 0 or 1 casts the source to SourceFlow, so such a MappedFlow
                // must wrap one or collection throws ClassCastException.
                Object sourceResult = ((SourceFlow) this.source).collect(new SourceMappingCollector(flowCollector), continuation);
                if (sourceResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return sourceResult;
        }
    }
}
