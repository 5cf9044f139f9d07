package welderex.hub;

import java.util.Set;

/**
 * A set whose elements can be removed (CollectionUtils2.removeAll removes through it and its iterator).
 */
public interface MutableCollectionSet extends Set {
}
