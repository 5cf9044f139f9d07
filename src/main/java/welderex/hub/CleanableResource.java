package welderex.hub;

/**
 * A resource watched by a PhantomCleanupRef: once it is unreachable the reference is queued and
 * its ResourceCleanup runs.
 */
public interface CleanableResource {
}
