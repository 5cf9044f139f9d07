/*
 * Memoizes values under int keys in a lazily created static map whose entries pair an
 * elapsedRealtime stamp with the value. getOrLoad returns the cached value while it is within its
 * TTL and accepted by the validator. Otherwise it runs the supplier, either inline or on a
 * 16-thread pool with a timeout, stores the result and returns it. In light mode a miss on the
 * main thread only reports an event and returns null, and any throwable is reported and also
 * yields null.
 */
package welderex.hub;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class CacheHelper {
    public static final ExecutorService executor = Executors.newFixedThreadPool(16);
    public static ConcurrentHashMap cache;

    /**
     * Yields (TRUE, value) only for a stamped entry no older than ttl, and (FALSE, null) when the
     * map or key is absent or the entry is stale; a ttl of 5 SECONDS converts to 5000 ms, so an
     * entry stamped 1000 ms ago is still fresh.
     */
    public static Pair getCached(int key, long ttl, TimeUnit timeUnit) {
        ConcurrentHashMap map = cache;
        if (map == null) {
            return new Pair<>(Boolean.FALSE, null);
        }

        Pair entry = (Pair) map.get(key);
        if (entry == null) {
            return new Pair<>(Boolean.FALSE, null);
        }

        Long timestamp = (Long) entry.first;
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so changes to the
        // wall clock do not shift expiry.
        if (timestamp != null && SystemClock.elapsedRealtime() - timestamp <= TimeUnit.MILLISECONDS.convert(ttl, timeUnit)) {
            return new Pair<>(Boolean.TRUE, entry.second);
        }
        return new Pair<>(Boolean.FALSE, null);
    }

    public static Object getOrLoad(int key, long cacheTtl, TimeUnit cacheTimeUnit, CacheValidator validReturnValue, Callable supplier, boolean useExecutor, long timeout, TimeUnit timeUnit, ReportContext reporter, boolean lightMode) {
        try {
            Pair cached = getCached(key, cacheTtl, cacheTimeUnit);

            boolean hasValidCache = (Boolean) cached.first;
            Object cachedValue = cached.second;

            if (hasValidCache && validReturnValue.isValid(cachedValue)) {
                Objects.toString(cachedValue);
                return cachedValue;
            }

            Object value;
            // Loads everywhere except the main thread in light mode, keeping a possibly slow
            // supplier off the UI thread.
            if (!lightMode || Thread.currentThread() != Looper.getMainLooper().getThread()) {
                if (useExecutor) {
                    Future future = executor.submit(supplier);
                    try {
                        // A supplier that takes longer than the timeout raises TimeoutException
                        // here; the catch below reports it, returns null and caches nothing.
                        value = future.get(timeout, timeUnit);
                    } finally {
                        // cancel(true) interrupts a supplier that is still running, for example
                        // after a timeout, so it stops holding a pool thread; after normal
                        // completion it has no effect.
                        future.cancel(true);
                    }
                } else {
                    value = supplier.call();
                }
                // Whatever the supplier returned, null included, is stored with a fresh stamp, and
                // the validator decides on later calls whether it is served.
                putCached(key, value);
            } else {
                ReportHelper.reportEvent(reporter, "biz", "ch_get_main", "" + key);
                value = null;
            }

            Objects.toString(value);
            return value;
        } catch (Throwable e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            writer.toString();
            ReportHelper.reportError(reporter, "biz", "ch_get_e|" + key, e);
            return null;
        }
    }

    /**
     * Synchronized so two first writers cannot each create a map and lose one entry when the field
     * is overwritten.
     */
    public static synchronized void putCached(int key, Object value) {
        ConcurrentHashMap map = cache;
        if (map == null) {
            map = new ConcurrentHashMap<>();
            cache = map;
        }
        map.put(key, new Pair<>(SystemClock.elapsedRealtime(), value));
    }
}
