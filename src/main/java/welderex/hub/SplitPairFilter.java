package welderex.hub;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import androidx.window.embedding.SplitPairRule;
import androidx.window.extensions.core.util.function.Predicate;

/**
 * Type 0 tests the rule's filters against an (Activity, Activity) pair and any other type against
 * an (Activity, Intent) pair, as EmbeddingAdapter's two pair predicates do. Both take a Pair argument.
 */
public final class SplitPairFilter implements Predicate {

    public final int type;

    public final SplitPairRule rule;

    public SplitPairFilter(SplitPairRule splitPairRule, int i) {
        this.type = i;
        this.rule = splitPairRule;
    }

    @Override // androidx.window.extensions.core.util.function.Predicate
    public final boolean test(Object value) {
        switch (this.type) {
            case 0: {
                // EmbeddingAdapter's activity-pair predicate (private in the served library).
                Pair pair = (Pair) value;
                for (androidx.window.embedding.SplitPairFilter filter : this.rule.getFilters()) {
                    if (filter.matchesActivityPair((Activity) pair.first, (Activity) pair.second)) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                // EmbeddingAdapter's activity-intent-pair predicate.
                Pair pair = (Pair) value;
                for (androidx.window.embedding.SplitPairFilter filter : this.rule.getFilters()) {
                    if (filter.matchesActivityIntentPair((Activity) pair.first, (Intent) pair.second)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
