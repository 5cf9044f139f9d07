package welderex.hub;

import java.util.AbstractList;

/**
 * A list that knows whether it may be changed; ImmutableRandomList passes false.
 */
public abstract class MutabilityAwareList extends AbstractList {
    public final boolean mutable;

    protected MutabilityAwareList(boolean mutable) {
        this.mutable = mutable;
    }
}
