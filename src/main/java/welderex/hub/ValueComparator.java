package welderex.hub;

import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * The constructor selects one of two orderings. Kind 0 orders string keys by Long values found in
 * two maps. Kind 1 orders Candidates by their score against a target.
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
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Look each key up in the primary map, then the fallback map, defaulting to 0
                Long otherValue = 0L;
                LinkedHashMap fallback = (LinkedHashMap) this.second;
                String str = (String) obj2;
                LinkedHashMap primary = (LinkedHashMap) this.first;
                Long fallbackValue = null;
                Long value;
                // value belongs to obj2 and otherValue to obj.
                if (primary == null || (value = (Long) primary.get(str)) == null) {
                    if (fallback != null) {
                        value = (Long) fallback.get(str);
                    } else {
                        value = null;
                    }
                    if (value == null) {
                        value = otherValue;
                    }
                }
                String str2 = (String) obj;
                Long primaryValue;
                if (primary != null && (primaryValue = (Long) primary.get(str2)) != null) {
                    otherValue = primaryValue;
                } else {
                    if (fallback != null) {
                        fallbackValue = (Long) fallback.get(str2);
                    }
                    if (fallbackValue != null) {
                        otherValue = fallbackValue;
                    }
                }
                // obj2 is compared against obj, so larger values sort first. For example, a=5 and
                // b=2 puts a before b.
                return Comparisons.compareValues(value, otherValue);
            }
            default: {
                Candidate candidate = (Candidate) obj;
                Candidate candidate2 = (Candidate) obj2;
                CandidateScorer scorer = (CandidateScorer) this.second;
                Candidate target = (Candidate) this.first;
                float score = scorer.score(candidate, target);
                // The arguments are reversed, so higher scores sort first. For example, scores 0.9
                // and 0.4 put the 0.9 candidate ahead.
                return Float.compare(scorer.score(candidate2, target), score);
            }
        }
    }

    public ValueComparator(CandidateScorer scorer, Candidate target) {
        this.kind = 1;
        this.second = scorer;
        this.first = target;
    }
}
