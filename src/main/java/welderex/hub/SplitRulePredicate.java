/*
 * A predicate that reports whether a value matches any filter of a SplitPlaceholderRule. Kind 0
 * treats the value as an Activity and matches it with matchesActivity. Any other kind treats it as
 * an Intent and uses matchesIntent.
 */
package welderex.hub;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityFilter;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.extensions.core.util.function.Predicate;

public final /* synthetic */ class SplitRulePredicate implements Predicate {
    /**
     * Passing a value of the wrong type for the kind makes the cast throw ClassCastException.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ SplitPlaceholderRule rule;
    public /* synthetic */ SplitRulePredicate(SplitPlaceholderRule splitPlaceholderRule, int i) {
        this.kind = i;
        this.rule = splitPlaceholderRule;
    }
    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
        case 0:
            // EmbeddingAdapter's placeholder activity predicate (private in the served library).
            for (ActivityFilter filter : this.rule.getFilters()) {
                if (filter.matchesActivity((Activity) value)) {
                    return true;
                }
            }
            // The first matching filter already returned true; this is reached when no filter
            // matched, including when the rule has none.
            return false;
        default:
            // EmbeddingAdapter's placeholder intent predicate.
            for (ActivityFilter filter : this.rule.getFilters()) {
                if (filter.matchesIntent((Intent) value)) {
                    return true;
                }
            }
            return false;
        }
    }
}
