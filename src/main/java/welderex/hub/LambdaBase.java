package welderex.hub;

/**
 * Base of the small function objects R8 merged over one parent: a filter step holds the inner
 * object it wraps ([inner], ObjectHolder / CountThresholdFilter), a function object its arity
 * (EngineFactory, which overrides invoke).
 */
public abstract class LambdaBase {
    public final Object inner;
    public final int arity;

    protected LambdaBase(Object inner) {
        this.inner = inner;
        this.arity = 1;
    }

    protected LambdaBase(int arity) {
        this.inner = null;
        this.arity = arity;
    }

    /** A step matches when its inner filter does. */
    public boolean matches(MatchState state) {
        return inner instanceof ItemFilter && ((ItemFilter) inner).matches(state);
    }

    /** The function of a function object; a step that is not one has none. */
    public Object invoke(Object p1) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a function object");
    }
}
