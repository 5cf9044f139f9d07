package welderex.hub;

/**
 * A handle with a registered state that unregister() is meant to end.
 */
public interface Registration {
    boolean isRegistered();

    void unregister();
}
