/*
 * Stores protobuf fields as parallel arrays of tags and values, with count marking how many slots
 * are in use. Each tag packs fieldNumber << 3 | wireType, and the wire type fixes the value's
 * type. Wire types 0 and 1 hold Long, 2 holds zbtc, 3 holds a nested UnknownFieldSet, and 5 holds
 * Integer. Fields can be appended with addField only on a mutable set. getSerializedSize and
 * writeTo both walk the first count entries in insertion order.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbup;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared immutable empty set, so addField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    public Object[] objects;
    /**
     * Cached result of getSerializedSize, where -1 means not yet computed.
     */
    public int memoizedSize = -1;
    public int[] tags;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    /**
     * Grows both arrays together once minCapacity exceeds their length. The new size is 1.5 times
     * count or minCapacity, whichever is larger, and never below 8. Example: count 8 in 8 slots
     * with minCapacity 9 gives 8 / 2 + 8 = 12 slots.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int size = this.count;
            int grown = (size / 2) + size;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.objects = Arrays.copyOf(this.objects, minCapacity);
        }
    }

    /**
     * Starts mutable with eight slots, so the first eight addField calls do not reallocate.
     */
    public static UnknownFieldSet newMutableInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Appends at position count after making room. Throws UnsupportedOperationException on an
     * immutable set such as EMPTY.
     */
    public final void addField(int tag, Object value) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int size = this.count;
            currentTags[size] = tag;
            this.objects[size] = value;
            this.count = size + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Equal when counts match and the first count tags and values match pairwise in order. Spare
     * capacity and the mutable flag are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet)) {
            UnknownFieldSet other = (UnknownFieldSet) obj;
            int size = this.count;
            if (size == other.count) {
                int[] ownTags = this.tags;
                int[] otherTags = other.tags;
                int i = 0;
                while (true) {
                    if (i >= size) {
                        Object[] ownObjects = this.objects;
                        Object[] otherObjects = other.objects;
                        int objectCount = this.count;
                        int j = 0;
                        while (true) {
                            if (j >= objectCount) {
                                return true;
                            }
                            if (!ownObjects[j].equals(otherObjects[j])) {
                                return false;
                            }
                            j++;
                        }
                    } else {
                        if (ownTags[i] != otherTags[i]) {
                            return false;
                        }
                        i++;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sums each field's encoded size and caches it in memoizedSize, so later calls skip the scan.
     * Each field costs its tag, via l9.b, plus a payload. That payload is l9.c of the value for
     * wire type 0, 8 bytes for 1 and 4 bytes for 5. A group (3) counts its tag twice, for start
     * and end, plus the nested set's size.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    if (((Long) this.objects[i]) != null) {
                        total += l9.b(fieldNumber << 3) + 8;
                    } else {
                        // throw null raises NullPointerException when the stored Long is null.
                        throw null;
                    }
                } else if (wireType == 2) {
                    zbtc bytes = (zbtc) this.objects[i];
                    int tagSize = l9.b(fieldNumber << 3);
                    int length = bytes.zbd();
                    total = SizeCalculator.add(length, length, tagSize, total);
                } else if (wireType == 3) {
                    total += (l9.b(fieldNumber << 3) << 1) + ((UnknownFieldSet) this.objects[i]).getSerializedSize();
                } else if (wireType == 5) {
                    if (((Integer) this.objects[i]) != null) {
                        total += l9.b(fieldNumber << 3) + 4;
                    } else {
                        throw null;
                    }
                } else {
                    // Wire types 4, 6 and 7 have no case and are rejected here.
                    throw new IllegalStateException(new zbup("Protocol message tag had invalid wire type."));
                }
            } else {
                total += l9.b(fieldNumber << 3) + l9.c(((Long) this.objects[i]).longValue());
            }
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Mixes count, tags and values over the first count entries only, matching equals. With count
     * 0 the result is (527 * 31 + 17) * 31 + 17 = 506991.
     */
    @Override
    public final int hashCode() {
        int size = this.count;
        int objectHash = 17;
        int base = size + 527;
        int[] ownTags = this.tags;
        int tagHash = 17;
        for (int i = 0; i < size; i++) {
            tagHash = (tagHash * 31) + ownTags[i];
        }
        int combined = ((base * 31) + tagHash) * 31;
        Object[] ownObjects = this.objects;
        int objectCount = this.count;
        for (int i = 0; i < objectCount; i++) {
            objectHash = (objectHash * 31) + ownObjects[i].hashCode();
        }
        return combined + objectHash;
    }

    /**
     * Writes fields in insertion order through writer.output cast to l9, picking the call by wire
     * type. An empty set writes nothing.
     */
    public final void writeTo(MessageWriter writer) {
        int size = this.count;
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                int tag = this.tags[i];
                Object value = this.objects[i];
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                if (wireType == 0) {
                    long longValue = ((Long) value).longValue();
                    ((l9) writer.output).q(fieldNumber, longValue);
                } else if (wireType == 1) {
                    long longValue = ((Long) value).longValue();
                    ((l9) writer.output).i(fieldNumber, longValue);
                } else if (wireType == 2) {
                    zbtc bytes = (zbtc) value;
                    ((l9) writer.output).f(fieldNumber, bytes);
                } else if (wireType == 3) {
                    // Group: start tag, nested fields, end tag
                    ((l9) writer.output).n(fieldNumber, 3);
                    ((UnknownFieldSet) value).writeTo(writer);
                    ((l9) writer.output).n(fieldNumber, 4);
                } else if (wireType == 5) {
                    int intValue = ((Integer) value).intValue();
                    ((l9) writer.output).g(fieldNumber, intValue);
                } else {
                    // As in getSerializedSize, wire types 4, 6 and 7 are rejected, here as a
                    // RuntimeException.
                    throw new RuntimeException(new zbup("Protocol message tag had invalid wire type."));
                }
            }
        }
    }
}
