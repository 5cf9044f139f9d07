package welderex.hub;

import java.util.Set;

/**
 * A set whose elements can be removed (SetUtils.removeAll removes through it and its iterator).
 */
public interface MutableCollectionSet extends Set {
}
