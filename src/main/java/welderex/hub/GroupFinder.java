package welderex.hub;

import androidx.compose.runtime.tooling.CompositionGroup;

/**
 * Finds, depth first below a composition group, the group whose identity equals the given key
 * (what CompositionData.find does in the Compose runtime).
 */
public final class GroupFinder {
    private GroupFinder() {
    }

    public static CompositionGroup find(CompositionGroup composition, Object targetKey) {
        for (CompositionGroup child : composition.getCompositionGroups()) {
            Object identity = child.getIdentity();
            if (identity != null && identity.equals(targetKey)) {
                return child;
            }
            CompositionGroup found = find(child, targetKey);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
