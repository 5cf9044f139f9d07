package welderex.hub;

/**
 * A callback with nothing to call; NoopCallbackImpl implements it.
 */
public interface HubCallback {
}
