/*
 * Removes from a MutableCollectionSet every element found in a given collection, returning true if
 * anything was removed.
 */
package welderex.hub;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetUtils {
    public static boolean removeAll(MutableCollectionSet set, Collection collection) {
        boolean changed;
        // Throws NullPointerException at once when collection is null.
        collection.getClass();
        if (collection instanceof CollectionWrapper) {
            collection = ((CollectionWrapper) collection).unwrap();
        }
        if (collection instanceof Set) {
            // Against a larger Set, checking each of the target's elements costs less: removing a
            // 10-element set from a 3-element target takes 3 lookups instead of 10 removals.
            if (collection.size() > set.size()) {
                Iterator it = set.iterator();
                changed = false;
                while (it.hasNext()) {
                    if (collection.contains(it.next())) {
                        it.remove();
                        changed = true;
                    }
                }
                return changed;
            }
        }
        Iterator elements = collection.iterator();
        changed = false;
        while (elements.hasNext()) {
            boolean removed = set.remove(elements.next());
            if (removed) {
                changed = true;
            }
        }
        return changed;
    }
}
