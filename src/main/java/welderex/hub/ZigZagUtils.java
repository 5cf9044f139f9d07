/*
 * Decodes zigzag-encoded values back to signed numbers: 4 gives 2, 3 gives -2.
 */
package welderex.hub;

public abstract class ZigZagUtils {
    public static int decodeZigZagInt(int i) {
        return (i >>> 1) ^ (-(i & 1));
    }

    public static long decodeZigZagLong(long j) {
        return (j >>> 1) ^ (-(j & 1));
    }
}
