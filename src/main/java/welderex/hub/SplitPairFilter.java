package welderex.hub;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.extensions.core.util.function.Predicate;

/**
 * Type 0 tests through EmbeddingAdapter.a and any other type through h. Both use the same rule and
 * a Pair argument.
 */
public final class SplitPairFilter implements Predicate {

    public final int type;

    public final SplitPairRule rule;

    public SplitPairFilter(SplitPairRule splitPairRule, int i) {
        this.type = i;
        this.rule = splitPairRule;
    }

    @Override // androidx.window.extensions.core.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return EmbeddingAdapter.a(this.rule, (Pair) obj);
            default:
                return EmbeddingAdapter.h(this.rule, (Pair) obj);
        }
    }
}
