/*
 * Does nothing except check that a CoroutineFrame argument is non-null, failing through Kotlin's
 * Intrinsics if it is null.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

public abstract class FrameUtils {
    public static final void checkFrame(CoroutineFrame frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
