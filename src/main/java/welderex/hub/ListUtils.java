package welderex.hub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Small list builders and copies shared by the app (the collection helpers Kotlin code reaches
 * as listOf / arrayListOf / toMutableList).
 */
public abstract class ListUtils {

    /** A read-only list of the given items. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length == 0 ? Collections.<T>emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    /** A one-item list. */
    public static <T> List<T> of(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    /** A new ArrayList holding the given items in order. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A mutable list holding the one item. */
    public static <T> ArrayList<T> newArrayList(T item) {
        ArrayList<T> list = new ArrayList<>(1);
        list.add(item);
        return list;
    }

    /** A mutable copy; later changes to either list do not reach the other. */
    public static <T> List<T> copy(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A list snapshot of the items (empty for none). */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                list.add(item);
            }
        }
        return list;
    }

    /** The page names asked for one product: just that product's dtype. */
    public static ArrayList<String> pagesOf(String dtype) {
        return newArrayList(dtype);
    }

    public static int size(Collection<?> items) {
        return items.size();
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
