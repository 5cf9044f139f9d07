/*
 * Set helpers: a sums element hash codes, counting null as 0, and b removes every element of a
 * collection from target, reporting whether target changed.
 */
package welderex.hub;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class MlKitSetUtils {
    public static final int a(Set set) {
        Iterator it = set.iterator();
        int sum = 0;
        while (it.hasNext()) {
            Object next = it.next();
            sum += next != null ? next.hashCode() : 0;
        }
        return sum;
    }

    public static final boolean b(uo2 target, Collection collection) {
        // Throws NullPointerException at once for a null collection.
        collection.getClass();
        boolean changed = false;
        if (collection instanceof tp2) {
            collection = ((tp2) collection).zza();
        }
        // For a Set bigger than target, iterating the smaller target and probing the set takes
        // fewer steps than removing each set element from target.
        if ((collection instanceof Set) && collection.size() > target.size()) {
            Iterator it = target.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (collection.contains(next)) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        Iterator elements = collection.iterator();
        boolean removed = false;
        while (elements.hasNext()) {
            removed |= target.remove(elements.next());
        }
        return removed;
    }
}
