/*
 * Weak reference to a cached resource, enqueued on the given queue once collected. It keeps the
 * export source and the cacheable flag strongly, so both stay readable after the referent is gone.
 */
package welderex.hub;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {

    public final boolean isCacheable;

    public ImageResource resource;

    public final ExportSource exportSource;

    public ResourceWeakReference(
            ExportSource exportSource, CachedResource referent, ReferenceQueue referenceQueue) {
        super(referent, referenceQueue);
        ArgumentChecks.checkNotNull(exportSource, "Argument must not be null");
        this.exportSource = exportSource;
        // The flag is read from the referent at construction, so referent must be non-null here.
        // resource starts null.
        this.isCacheable = referent.cacheable;
        this.resource = null;
    }
}
