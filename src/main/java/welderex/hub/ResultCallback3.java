package welderex.hub;

/**
 * A callback that carries one value: its users read it back as the type they handed in (the
 * reference cleaner, the state flag, the image metadata).
 */
public final class ResultCallback3 {
    public final Object value;

    public ResultCallback3(Object value) {
        this.value = value;
    }
}
