package welderex.hub;

/**
 * Callback that takes two untyped values at once and returns nothing.
 */
public interface BiConsumerCallback {
    void accept(Object first, Object second);
}
