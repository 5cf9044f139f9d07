/*
 * Static helpers over a Compose CompositionGroup. The three getGroup methods forward to read
 * methods that ignore the group and return fixed values: 0 for key code and child count, null for
 * key object. findChildGroup hands the search to GroupFinder.find.
 */
package welderex.hub;

import androidx.compose.runtime.tooling.CompositionGroup;

public abstract class CompositionGroupUtils {
    public static int getGroupKeyCode(CompositionGroup group) {
        return readKeyCode(group);
    }

    public static Object getGroupKeyObject(CompositionGroup group) {
        return readKeyObject(group);
    }

    public static int getGroupChildCount(CompositionGroup group) {
        return readChildCount(group);
    }

    /**
     * Returns 0 for any argument, null included; the group is never read.
     */
    public static int readKeyCode(CompositionGroup group) {
        return 0;
    }

    public static Object readKeyObject(CompositionGroup group) {
        return null;
    }

    public static int readChildCount(CompositionGroup group) {
        return 0;
    }

    public static CompositionGroup findChildGroup(CompositionGroup composition, Object targetKey) {
        return GroupFinder.find(composition, targetKey);
    }
}
