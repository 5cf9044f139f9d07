package welderex.hub;

/**
 * The Codabar alphabet and the 7-bit bar/space pattern of each of its characters (a set bit is a
 * wide element), as the Codabar reader of ZXing defines them; CodabarEncoder draws with them.
 */
public final class CodabarUtils {
    public static final char[] CHARACTERS = "0123456789-$:/.+ABCD".toCharArray();

    public static final int[] PATTERNS = {
        0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048,
        0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01a, 0x029, 0x00b, 0x00e
    };

    private CodabarUtils() {
    }

    /** True when chars holds c. */
    public static boolean contains(char[] chars, char c) {
        if (chars != null) {
            for (char each : chars) {
                if (each == c) {
                    return true;
                }
            }
        }
        return false;
    }
}
