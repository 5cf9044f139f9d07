/*
 * Set helpers that leave their input untouched and return a new set. The builders use a
 * LinkedHashSet presized through MapsKt.mapCapacity, so iteration follows the input order with
 * added elements last.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public abstract class SetExtensions {
    /**
     * With no arguments this returns the shared EmptySet. Otherwise ArraysKt.toSet collapses
     * duplicates, so arguments a, b and a give a two-element set.
     */
    public static Set setOfElements(Object... elements) {
        if (elements.length > 0) {
            return ArraysKt.toSet(elements);
        } else {
            return EmptySet.INSTANCE;
        }
    }

    public static Set singletonSet(Object element) {
        // Collections.singleton returns an immutable one-element set; adding to it or removing
        // from it throws.
        Set<Object> result = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(result, "singleton(...)");
        return result;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // The set is sized for one extra element; if that element is already present, the result
        // simply equals a copy of the input.
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet plus(Set set, Iterable elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Integer sizeHint = elements instanceof Collection ? ((Collection) elements).size() : null;
        // Example: a set of 3 plus a Collection of 4 presizes for 7. For a non-Collection iterable
        // the size is unknown, so the hint becomes double the set size, for example 5 gives 10.
        int capacity = sizeHint != null ? set.size() + (int) sizeHint : set.size() * 2;
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(capacity));
        result.addAll(set);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static LinkedHashSet minus(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean isMatch;
            // The removed flag lets only the first item equal to element (by null-safe areEqual)
            // be skipped; every other item is copied over in iteration order.
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                isMatch = true;
            } else {
                isMatch = false;
            }
            if (!isMatch) result.add(item);
        }
        return result;
    }
}
