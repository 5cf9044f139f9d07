/*
 * Immutable value holding a prize type, a name and a grant time, with equality, hashing and text
 * form built from all three fields.
 */
package welderex.hub;

import unnamed.ConcatStart;

public final class ReadGoalPrizeItem {

    public final String prizeType;
    public final String name;
    public final String grantTime;

    public ReadGoalPrizeItem(String prizeType, String name, String grantTime) {
        this.prizeType = prizeType;
        this.name = name;
        this.grantTime = grantTime;
    }

    /**
     * Defaults to prize type "badge" with an empty name and grant time.
     */
    public ReadGoalPrizeItem() {
        this("badge", "", "");
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadGoalPrizeItem)) return false;
        ReadGoalPrizeItem p = (ReadGoalPrizeItem) other;
        return ObjectChecks.areEqual(prizeType, p.prizeType)
                && ObjectChecks.areEqual(name, p.name)
                && ObjectChecks.areEqual(grantTime, p.grantTime);
    }

    @Override public int hashCode() {
        // prizeType and grantTime are dereferenced directly, so hashCode throws
        // NullPointerException if either is null; name goes to HashCodes.mix instead.
        int mixed = HashCodes.mix(prizeType.hashCode() * 31, 31, name);
        return grantTime.hashCode() + mixed;
    }

    @Override public String toString() {
        // Passes the label pieces and field values, in order, to ConcatStart.of and
        // ConcatEnd.finish.
        return ConcatEnd.finish(ConcatStart.of("ReadGoalPrizeItem(prizeType=", prizeType,
                ", name=", name, ", grantTime="), grantTime, ")");
    }
}
