/*
 * Base for random-access lists built with the mutability flag false.
 */
package welderex.hub;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends MutabilityAwareList implements RandomAccess {
    protected ImmutableRandomList() {
        super(false);
    }
}
