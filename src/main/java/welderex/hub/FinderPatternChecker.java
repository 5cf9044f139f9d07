/*
 * Base for one-dimensional barcode readers. It supplies scratch count arrays and helpers that
 * nudge one count by its error and test whether four run widths have the accepted proportions.
 */
package welderex.hub;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternChecker extends OneDReader {

    public final int[] stateCounts = new int[4];

    public final int[] crossCounts = new int[8];

    public final float[] stateCenters = new float[4];

    public final float[] stateSums = new float[4];
    
    /**
     * leftCounts and rightCounts are each half the length of crossCounts, so they hold four
     * elements each.
     */
    public final int[] leftCounts = new int[crossCounts.length / 2];

    public final int[] rightCounts = new int[crossCounts.length / 2];

    /**
     * Scans the errors for the smallest value and decrements the count at that index; on a tie the
     * earlier index wins. Only indices below counts.length are read, so errors must be at least
     * that long.
     */
    public static void decrementMinIndex(int[] counts, float[] errors) {
        int i = 0;
        float f = errors[0];
        for (int j = 1; j < counts.length; j++) {
            float value = errors[j];
            if (value < f) {
                i = j;
                f = value;
            }
        }
        counts[i] = counts[i] - 1;
    }

    /**
     * Mirror of decrementMinIndex: increments the count at the first largest error.
     */
    public static void incrementMaxIndex(int[] counts, float[] errors) {
        int i = 0;
        float f = errors[0];
        for (int j = 1; j < counts.length; j++) {
            float value = errors[j];
            if (value > f) {
                i = j;
                f = value;
            }
        }
        counts[i] = counts[i] + 1;
    }

    public static boolean isFinderPattern(int[] counts) {
        int i = counts[0] + counts[1];
        // Worked case: counts {4,4,1,1} give 8/10 = 0.8, which lies in the range, and max 4 < min
        // 1 * 10 = 10, so the method returns true. All-zero counts give NaN, which fails both
        // comparisons.
        float f = (float) i / (i + counts[2] + counts[3]);
        if (f >= 0.7916667f && f <= 0.89285713f) {
            int iMax = Integer.MIN_VALUE;
            int iMin = Integer.MAX_VALUE;
            for (int count : counts) {
                if (count > iMax) {
                    iMax = count;
                }
                if (count < iMin) {
                    iMin = count;
                }
            }
            // The widest run must be under ten times the narrowest, so any zero-width run makes
            // this false.
            return iMax < iMin * 10;
        }
        return false;
    }
}
