package welderex.hub;

/**
 * Argument checks of the hub's helpers: each throws at once when its value is null and otherwise
 * hands the value back.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNotNull(T value) {
        return checkNotNull(value);
    }

    /** Names the parameter in the message, as Kotlin's parameter checks do. */
    public static <T> T requireNotNullParam(T value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        return value;
    }
}
