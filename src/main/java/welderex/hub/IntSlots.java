/*
 * Stores ten int slots along with a bitmask that records which slots have been set. This lets an
 * unset slot be told apart from one that holds zero.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

public final class IntSlots {
    public int mask;
    public final int[] values = new int[10];

    public final void setSlot(int index, int value) {
        // An index outside 0 to 9 is ignored without an error, and neither the mask nor the values
        // change.
        if (index < 0 || index >= this.values.length) {
            return;
        }
        // Bit i of the mask marks slot i as set.
        mask |= 1 << index;
        values[index] = value;
    }

    public final void mergeFrom(IntSlots other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Copies only the slots that are set in other; every other slot here keeps its current
        // value.
        for (int i = 0; i < 10; i++) {
            if ((other.mask & (1 << i)) != 0) {
                setSlot(i, other.values[i]);
            }
        }
    }

    public final int getSlot7OrDefault() {
        // The value 128 is 1 << 7, the bit for slot 7; if that slot is unset, 65535 is returned.
        return (mask & 128) != 0 ? values[7] : 65535;
    }
}
