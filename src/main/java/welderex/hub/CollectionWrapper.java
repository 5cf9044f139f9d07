package welderex.hub;

import java.util.Collection;

/**
 * A collection that wraps another; unwrap() gives the collection underneath (CollectionUtils2.removeAll
 * works on that one).
 */
public interface CollectionWrapper extends Collection {
    Collection unwrap();
}
