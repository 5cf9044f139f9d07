/*
 * Kotlin-style helpers for Iterables.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class IterablesKt extends ListUtils {
    public static int sizeOrDefault(Iterable iterable, int i) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // A non-Collection cannot report its size without being iterated, so the caller's fallback
        // i is returned.
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    public static ArrayList flatten(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Every element must itself be an Iterable; its items are appended in order, giving
            // one flat list.
            kotlin.collections.CollectionsKt.addAll(arrayList, (Iterable) it.next());
        }
        return arrayList;
    }
}
