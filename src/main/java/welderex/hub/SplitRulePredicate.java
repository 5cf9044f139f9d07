package welderex.hub;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.extensions.core.util.function.Predicate;

/**
 * Tests against one placeholder split rule. Kind 0 expects an Activity and any other kind expects
 * an Intent; any other argument type throws ClassCastException.
 */
public final /* synthetic */ class SplitRulePredicate implements Predicate {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SplitPlaceholderRule rule;
    public /* synthetic */ SplitRulePredicate(SplitPlaceholderRule splitPlaceholderRule, int i) {
        this.kind = i;
        this.rule = splitPlaceholderRule;
    }
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
        case 0:
            return EmbeddingAdapter.d(this.rule, (Activity) obj);
        default:
            return EmbeddingAdapter.i(this.rule, (Intent) obj);
        }
    }
}
