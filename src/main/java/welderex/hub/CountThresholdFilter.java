/*
 * Wraps an ItemFilter and passes an item only when the inner filter matches and count has reached
 * threshold.
 */
package welderex.hub;

public final class CountThresholdFilter extends LambdaBase {
    public int count = 0;
    public final int threshold;

    public CountThresholdFilter(ItemFilter itemFilter, int i) {
        super(itemFilter);
        this.threshold = i;
    }

    @Override
    public final boolean matches(MatchState state) {
        // Records itself as visited before evaluating, even when the result is false.
        state.visited.add(this);
        return ((ItemFilter) this.inner).matches(state) && this.count >= this.threshold;
    }
}
