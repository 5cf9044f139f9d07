package welderex.hub;

import java.util.Collection;

/**
 * A collection that wraps another; unwrap() gives the collection underneath (SetUtils.removeAll
 * works on that one).
 */
public interface CollectionWrapper extends Collection {
    Collection unwrap();
}
