/*
 * Creates transport backends by name on first request and caches them, so each name maps to one
 * backend instance for the registry's lifetime. Factories come from factoryRegistry, and each
 * backend is built from the shared options' context and clocks.
 */
package welderex.hub;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final BitmapDecoder factoryRegistry;
    public final BackendOptions options;

    public BackendRegistry(Context context, BackendOptions backendOptions) {
        BitmapDecoder uriRegistry = new BitmapDecoder(context);
        this.backends = new HashMap();
        this.factoryRegistry = uriRegistry;
        this.options = backendOptions;
    }

    /**
     * Synchronized so two threads asking for the same name cannot both create and cache a backend.
     * A name with no factory returns null and is not cached, so later calls look the factory up
     * again.
     */
    public final synchronized TransportBackend getOrCreateBackend(String str) {
        if (backends.containsKey(str)) {
            return (TransportBackend) backends.get(str);
        }
        CctBackendFactory cctBackendFactory = factoryRegistry.getFactory(str);
        if (cctBackendFactory == null) {
            return null;
        }
        BackendOptions backendOptions = options;
        Context context = (Context) backendOptions.context;
        TimestampProvider wallClock = (TimestampProvider) backendOptions.wallClock;
        TimestampProvider monotonicClock = (TimestampProvider) backendOptions.monotonicClock;
        TransportBackend backend = cctBackendFactory.create(new BackendContext(context, wallClock, monotonicClock, str));
        backends.put(str, backend);
        return backend;
    }
}
