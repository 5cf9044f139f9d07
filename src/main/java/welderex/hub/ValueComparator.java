package welderex.hub;

import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * Orders string keys by Long values found in two maps (kind 0). The camera-size ordering R8 merged
 * in here (kind 1) is dropped: DROPPED-KINDS.md.
 */
public final class ValueComparator implements Comparator {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Either map may be null; keys found in neither map count as 0.
     */
    public ValueComparator(LinkedHashMap primary, LinkedHashMap fallback) {
        this.kind = 0;
        this.first = primary;
        this.second = fallback;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            default: {
                // Look each key up in the primary map, then the fallback map, defaulting to 0
                Long otherValue = 0L;
                LinkedHashMap fallback = (LinkedHashMap) this.second;
                String rightKey = (String) right;
                LinkedHashMap primary = (LinkedHashMap) this.first;
                Long fallbackValue = null;
                Long value;
                // value belongs to right and otherValue to left.
                if (primary == null || (value = (Long) primary.get(rightKey)) == null) {
                    if (fallback != null) {
                        value = (Long) fallback.get(rightKey);
                    } else {
                        value = null;
                    }
                    if (value == null) {
                        value = otherValue;
                    }
                }
                String leftKey = (String) left;
                Long primaryValue;
                if (primary != null && (primaryValue = (Long) primary.get(leftKey)) != null) {
                    otherValue = primaryValue;
                } else {
                    if (fallback != null) {
                        fallbackValue = (Long) fallback.get(leftKey);
                    }
                    if (fallbackValue != null) {
                        otherValue = fallbackValue;
                    }
                }
                // right is compared against left, so larger values sort first. For example, a=5 and
                // b=2 puts a before b.
                return kotlin.comparisons.ComparisonsKt.compareValues(value, otherValue);
            }
        }
    }

}
