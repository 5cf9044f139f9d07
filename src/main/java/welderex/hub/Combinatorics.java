/*
 * Counting helpers in int arithmetic: combinations gives a binomial coefficient, and
 * countPartitions sums such coefficients over the values below each entry of parts.
 */
package welderex.hub;

public abstract class Combinatorics {

    /**
     * Multiplies n down to max(k, n-k)+1 while dividing by 1, 2, … in step, so each partial result
     * stays an exact integer; e.g. n=5, k=2 gives 5/1=5, then 5·4/2=10. The result is correct only
     * while partial products fit in an int.
     */
    public static int combinations(int n, int k) {

        int divisor = n - k;
        int factor = n;
        int k1 = 1;
        int nFactorial = 1;

        if (divisor > k) {
            divisor = k;
            k = n - k;
        }
        while (factor > k) {
            nFactorial *= factor;
            factor--;

            if (k1 <= divisor) {
                nFactorial /= k1;
                k1++;
            }
        }
        while (k1 <= divisor) {
            nFactorial /= k1;
            k1++;
        }
        return nFactorial;
    }

    public static int countPartitions(int[] parts, int min, boolean restrictFirst) {
        int total = 0;
        for (int p : parts) {
            total += p;
        }
        int n = parts.length;
        int count = 0;
        int mask = 0;
        for (int i = 0; i < n - 1; i++) {
            int bit = 1 << i;
            mask |= bit;
            int v = 1;
            for (; v < parts[i]; v++) {
                int remainingSum = total - v;
                int remainingCount = n - i - 1;
                // Stars and bars: C(s-1, r-1) counts the ways to split remainingSum s into
                // remainingCount r positive parts.
                int c = combinations(remainingSum - 1, remainingCount - 1);
                if (restrictFirst && mask == 0 && remainingSum - remainingCount >= remainingCount) {
                    c -= combinations(remainingSum - remainingCount - 1, remainingCount - 1);
                }
                if (remainingCount > 1) {
                    int sub = 0;
                    // For each value b above min, counts the splits where one given position holds
                    // b; the sum is then scaled by the number of positions.
                    for (int b = remainingSum - remainingCount + 1; b > min; b--) {
                        sub += combinations(remainingSum - b - 1, remainingCount - 2);
                    }
                    c -= sub * (n - i - 1);
                } else if (remainingSum > min) {
                    c -= 1;
                }
                count += c;
                mask = mask & ~bit;
            }
            // After the inner loop v equals parts[i] when parts[i] ≥ 1, so the next position works
            // on the sum left after this entry.
            total -= v;
        }
        return count;
    }

}
