package welderex.hub;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** A frame of a suspended coroutine's call stack, as the coroutine debug helpers walk it. */
public interface CoroutineFrame extends CoroutineStackFrame {
}
