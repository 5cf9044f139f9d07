package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument checks of the Kotlin-compiled pieces: a null where a non-null parameter is declared throws.
 */
public abstract class ParamChecks {
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
