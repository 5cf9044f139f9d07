/*
 * A phantom reference to a CleanableResource that also carries a resource set and a cleanup
 * action. These stay strongly reachable through the reference after the referent is collected and
 * the reference is enqueued on the given queue.
 */
package welderex.hub;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class PhantomCleanupRef extends PhantomReference {

    public final ResourceCleanup cleanup;

    public final Set resources;

    public PhantomCleanupRef(CleanableResource referent, ReferenceQueue referenceQueue, Set set, ResourceCleanup resourceCleanup) {
        super(referent, referenceQueue);
        this.resources = set;
        this.cleanup = resourceCleanup;
    }
}
