/*
 * Holds an integer 2D point with value equality and a compact text form, and expresses one point's
 * offset from another as a string.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

public final class IntPoint {
    public final Integer x;
    public final Integer y;

    public IntPoint(int x, int y) {
        this.x = Integer.valueOf(x);
        this.y = Integer.valueOf(y);
    }

    /**
     * Subtracts the reference point's coordinates from this point's and formats the difference
     * through toString. For example, (5,3) relative to (2,7) gives (3,-4) and so "3-4".
     */
    public final String offsetFrom(IntPoint referencePoint) {
        Intrinsics.checkNotNullParameter(referencePoint, "referencePoint");
        Integer num = this.x;
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        Integer num2 = referencePoint.x;
        Intrinsics.checkNotNull(num2);
        int intValue2 = intValue - num2.intValue();
        Integer num3 = this.y;
        Intrinsics.checkNotNull(num3);
        int intValue3 = num3.intValue();
        Integer num4 = referencePoint.y;
        Intrinsics.checkNotNull(num4);
        return new IntPoint(intValue2, intValue3 - num4.intValue()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !IntPoint.class.equals(obj.getClass())) {
            return false;
        }
        IntPoint other = (IntPoint) obj;
        if (!Intrinsics.areEqual(this.x, other.x)) {
            return false;
        }
        return Intrinsics.areEqual(this.y, other.y);
    }

    @Override
    public final int hashCode() {
        Integer num = this.x;
        Intrinsics.checkNotNull(num);
        // Combines the coordinates as 31*x + y, matching equals, which compares both coordinates.
        // For example, (2,3) hashes to 65.
        int intValue = num.intValue() * 31;
        Integer num2 = this.y;
        Intrinsics.checkNotNull(num2);
        return num2.intValue() + intValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.x);
        Integer num = this.y;
        // A separator space is added only for a non-negative y, because a negative y's own minus
        // sign already divides the two numbers: (3,4) gives "3 4" and (3,-4) gives "3-4".
        if (num != null && num.intValue() >= 0) {
            sb.append(" ");
        }
        sb.append(this.y);
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    public IntPoint(RawPoint point) {
        Intrinsics.checkNotNullParameter(point, "point");
        // Rounds each RawPoint coordinate with Rounding.round and narrows the result to int.
        this.x = Integer.valueOf((int) Rounding.round(point.x));
        this.y = Integer.valueOf((int) Rounding.round(point.y));
    }
}
