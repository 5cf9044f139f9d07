/*
 * Decodes a zigzag int: 3 gives 1 ^ -1 = -2, and 4 gives 2.
 */
package welderex.hub;

public abstract class ZigZag {
    public static final int decodeZigZag(int i) {
        return (i >>> 1) ^ (-(i & 1));
    }
}
