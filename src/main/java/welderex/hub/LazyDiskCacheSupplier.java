/*
 * Lazily creates and keeps one object, using double-checked locking on a volatile field.
 * getDiskCache builds an LRU disk cache in a subdirectory of the context's cache directory. If
 * that directory can't be used, it stores a ConfigHolder(7) instead. get() takes its object from
 * the holder treated as an InstanceProvider. Both methods fill the same field, so whichever runs
 * first decides the value the other returns.
 */
package welderex.hub;

import java.io.File;

public final class LazyDiskCacheSupplier implements InstanceProvider {
    public final Object holder;

    /**
     * Volatile lets the unlocked first check safely see an object published by another thread.
     */
    public volatile Object cachedDiskCache;

    public LazyDiskCacheSupplier(Object holder) {
        this.holder = holder;
    }

    public ImageDiskCache getDiskCache() {
        if (cachedDiskCache == null) {
            synchronized (LazyDiskCacheSupplier.this) {
                if (cachedDiskCache == null) {
                    // The holder must be a CacheDirHolder whose contextHolder is a ContextHolder,
                    // or this cast throws.
                    File cacheDir = ((ContextHolder) ((CacheDirHolder) holder).contextHolder).context.getCacheDir();
                    LruDiskCache diskCache = null;
                    File file;
                    if (cacheDir == null) {
                        file = null;
                    } else {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }
                    // An existing directory, or one that mkdirs can create, is used; otherwise
                    // diskCache stays null.
                    if (file != null && (file.isDirectory() || file.mkdirs())) {
                        diskCache = new LruDiskCache();
                        diskCache.keyGenerator = new CacheKeyGenerator(9);
                        diskCache.directory = file;
                        // 262144000 equals 250 × 1024 × 1024.
                        diskCache.maxSize = 262144000L;
                        diskCache.writeLocker = new CacheWriteLocker();
                    }
                    cachedDiskCache = diskCache;
                }

                if (cachedDiskCache == null) {
                    // The fallback ensures the field is never left null after this block.
                    cachedDiskCache = new ConfigHolder(7);
                }
            }
        }
        return (ImageDiskCache) cachedDiskCache;
    }

    @Override
    public Object get() {
        if (cachedDiskCache == null) {
            synchronized (LazyDiskCacheSupplier.this) {
                if (cachedDiskCache == null) {
                    // Here the holder must be an InstanceProvider, and a null result fails the
                    // checkNotNull call.
                    Object instance = ((InstanceProvider) holder).get();
                    ArgChecks.checkNotNull(instance, "Argument must not be null");
                    cachedDiskCache = instance;
                }
            }
        }
        return cachedDiskCache;
    }
}
