/*
 * A value object pairing a matched substring with the index range it occupies, with equality,
 * hashing and text form all based on both fields.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MatchGroup {

    public final String value;

    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual compares null-safely, so two groups match when both value and
            // range are equal.
            return obj instanceof MatchGroup && Intrinsics.areEqual(this.value, ((MatchGroup) obj).value) && Intrinsics.areEqual(this.range, ((MatchGroup) obj).range);
        }
        return true;
    }

    public int hashCode() {
        // Combines as 31·value hash + range hash, the same two fields equals compares.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
