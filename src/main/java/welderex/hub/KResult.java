package welderex.hub;

/**
 * The Java face of kotlin.Result's inline-class helpers, which Java cannot name (Result.constructor-impl,
 * Result.exceptionOrNull-impl): a Result is its value, or a kotlin.Result.Failure holding the exception
 * (kotlin.ResultKt.createFailure).
 */
public final class KResult {
    private KResult() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Throwable exceptionOrNull_impl(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
