package welderex.hub;

/**
 * A box that carries one value: its users read it back as the type they handed in (the
 * reference cleaner, the state flag, the image metadata).
 */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
