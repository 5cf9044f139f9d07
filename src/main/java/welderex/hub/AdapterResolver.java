/*
 * Finds and caches a JSON adapter for a type plus an annotation set by asking a list of factories
 * in turn, with custom factories before the built-in ones. A per-thread tracker records each
 * lookup in progress, so a type that refers to itself gets the unfinished entry instead of
 * starting a new lookup. Each call pushes one entry on the tracker's stack and pops it once: with
 * true after a factory succeeds, with false on reuse or failure.
 */
package welderex.hub;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class AdapterResolver {
    public static final ArrayList BUILT_IN_ADAPTERS;
    public final ThreadLocal lookupStack = new ThreadLocal();
    /**
     * Keyed by the bare type, or by a [type, annotations] list when annotations are present; only
     * read while holding a lock on itself.
     */
    public final LinkedHashMap adapterCache = new LinkedHashMap();
    public final List adapters;

    static {
        ArrayList arrayList = new ArrayList(5);
        BUILT_IN_ADAPTERS = arrayList;
        arrayList.add(VKeyStorage.stringAdapter);
        arrayList.add(so.c);
        arrayList.add(com.squareup.moshi.e.c);
        arrayList.add(ba.d);
        arrayList.add(oh1.a);
        arrayList.add(rn.d);
    }

    /**
     * Custom factories come first so they win over the built-ins, because a lookup stops at the
     * first factory that returns an adapter.
     */
    public AdapterResolver(ResolverBuilder builder) {
        ArrayList customAdapters = (ArrayList) builder.factories;
        int size = customAdapters.size();
        ArrayList builtIns = BUILT_IN_ADAPTERS;
        ArrayList combined = new ArrayList(builtIns.size() + size);
        combined.addAll(customAdapters);
        combined.addAll(builtIns);
        this.adapters = Collections.unmodifiableList(combined);
    }

    public final qr0 adapter(Type type) {
        return adapterFor(type, TypeUtil.NO_ANNOTATIONS, null);
    }

    public final qr0 adapterFor(Type type, Set set, String str) {
        Object obj;
        // The type is checked before the annotation set, so a call with both null reports the
        // type.
        if (type == null) {
            throw new NullPointerException("type == null");
        } else if (set != null) {
            Type resolvedType = TypeUtil.normalize(type);
            if (resolvedType instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) resolvedType;
                // A wildcard with no lower bound and one upper bound, such as ? extends Number, is
                // looked up as Number; two or more upper bounds are rejected, and a wildcard with
                // a lower bound is kept as it is.
                if (wildcardType.getLowerBounds().length == 0) {
                    Type[] upperBounds = wildcardType.getUpperBounds();
                    if (upperBounds.length == 1) {
                        resolvedType = upperBounds[0];
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
            }
            // List equality compares element by element, so the same type and annotations always
            // build an equal key.
            if (set.isEmpty()) {
                obj = resolvedType;
            } else {
                obj = Arrays.asList(new Object[]{resolvedType, set});
            }
            // The lock covers only this read; the factories below run without it.
            synchronized (this.adapterCache) {
                qr0 cachedAdapter = (qr0) this.adapterCache.get(obj);
                if (cachedAdapter != null) {
                    return cachedAdapter;
                }
            }
            ThreadLocal threadLocal = this.lookupStack;
            TypeTrailTracker tracker = (TypeTrailTracker) threadLocal.get();
            if (tracker == null) {
                tracker = new TypeTrailTracker(this);
                threadLocal.set(tracker);
            }
            ArrayDeque stack = tracker.stack;
            ArrayList entries = tracker.entries;
            int size = entries.size();
            int i = 0;
            qr0 pending = null;
            while (true) {
                if (i >= size) {
                    PendingEntry pendingEntry = new PendingEntry(resolvedType, str, obj);
                    entries.add(pendingEntry);
                    stack.add(pendingEntry);
                    break;
                }
                PendingEntry existing = (PendingEntry) entries.get(i);
                if (existing.key.equals(obj)) {
                    // This key is already being resolved on this thread: reuse its entry or its resolved delegate.
                    stack.add(existing);
                    pending = existing.delegate != null ? existing.delegate : existing;
                    break;
                } else {
                    i++;
                }
            }
            // Undoes the stack push made just above.
            if (pending != null) {
                tracker.pop(false);
                return pending;
            }
            qr0 created = null;
            try {
                try {
                    int adapterCount = this.adapters.size();
                    for (int index = 0; index < adapterCount; index++) {
                        // The first non-null result wins and is stored on the entry just pushed,
                        // so a later nested lookup of the same key gets it directly.
                        created = ((AdapterFactory) this.adapters.get(index)).create(resolvedType, set, this);
                        if (created != null) {
                            ((PendingEntry) tracker.stack.getLast()).delegate = created;
                            break;
                        }
                    }
                    if (created == null) {
                        throw new IllegalArgumentException("No JsonAdapter for " + TypeUtil.describe(resolvedType, set));
                    }
                } catch (IllegalArgumentException e) {
                    // The enriched exception is thrown inside the outer try, so it also reaches
                    // the catch below and the entry is popped with false.
                    throw tracker.enrichException(e);
                }
            } catch (Throwable th) {
                tracker.pop(false);
                throw th;
            }
            tracker.pop(true);
            return created;
        } else {
            throw new NullPointerException("annotations == null");
        }
    }
}
