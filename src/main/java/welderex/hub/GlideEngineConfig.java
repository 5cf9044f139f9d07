/*
 * Holds four work executors, two values of type c, and an object pool. The constructor builds the
 * pool from 150 and a factory that receives this config, then stores the remaining arguments.
 */
package welderex.hub;

public final class GlideEngineConfig {
    public final com.bumptech.glide.load.engine.c diskCache;
    public final com.bumptech.glide.load.engine.c memoryCache;
    public final WorkExecutor modelLoaderFactory;
    public final WorkExecutor encoderFactory;
    public final WorkExecutor resourceDecoder;
    public final WorkExecutor sourceFactory;
    public final ObjectPool arrayPool;

    public GlideEngineConfig(
            WorkExecutor sourceFactory,
            WorkExecutor modelFetcher,
            WorkExecutor dataLoader,
            WorkExecutor dataFetcher,
            com.bumptech.glide.load.engine.c memoryCache,
            com.bumptech.glide.load.engine.c diskCache) {
        // The pool is created before any field below is assigned, and its factory receives this
        // config.
        this.arrayPool = PoolFactory.create(
                150, new PooledItemFactory(this));

        this.sourceFactory = sourceFactory;
        // Arguments map by position, not by name: modelFetcher goes to modelLoaderFactory,
        // dataLoader to resourceDecoder, and dataFetcher to encoderFactory.
        this.modelLoaderFactory = modelFetcher;
        this.resourceDecoder = dataLoader;
        this.encoderFactory = dataFetcher;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }
}
