package welderex.hub;

/**
 * The cleanup a PhantomCleanupRef keeps for the resource once the reference is queued.
 */
public interface ResourceCleanup {
}
