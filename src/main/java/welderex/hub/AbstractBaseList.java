package welderex.hub;

import java.util.AbstractList;

/**
 * A list that can be frozen: it starts mutable or not as its subclass says, and once made
 * immutable every change through {@link #ensureIsMutable()} throws.
 */
public abstract class AbstractBaseList extends AbstractList {
    private boolean isMutable;

    protected AbstractBaseList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public boolean isModifiable() {
        return this.isMutable;
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    protected final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
