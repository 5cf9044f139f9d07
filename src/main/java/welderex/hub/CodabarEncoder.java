/*
 * Turns a Codabar message into a row of modules for ZXing's one-dimensional writer, where true
 * marks a bar module. encode first makes sure the text carries matching start/stop guards,
 * wrapping it in 'A' when it has none. It then counts modules per character to size the array
 * exactly. Finally it draws each character from a seven-element bit pattern looked up in
 * CodabarUtils, with a one-module space between characters.
 */
package welderex.hub;

import com.google.zxing.oned.OneDimensionalCodeWriter;

public final class CodabarEncoder
extends OneDimensionalCodeWriter {
    /**
     * encode wraps unguarded text with the literal 'A', which is the same value as this constant.
     */
    public static final char DEFAULT_START = 'A';
    public static final char[] STARTS_ENDS;
    public static final char[] ALT_STARTS_ENDS;
    public static final char[] EXTRA_CHARS;

    public CodabarEncoder() {
    }

    static {
        char[] cArray = new char[]{'A', 'B', 'C', 'D'};
        STARTS_ENDS = cArray;
        // Alternative guard letters, index-matched to STARTS_ENDS; at the two ends encode draws T
        // as A, N as B, * as C and E as D.
        cArray = new char[]{'T', 'N', '*', 'E'};
        ALT_STARTS_ENDS = cArray;
        cArray = new char[]{'/', ':', '+', '.'};
        EXTRA_CHARS = cArray;
    }

    @Override
    public final boolean[] encode(String string) {
        char c;
        char[] cArray;
        String string2 = string;
        if (string.length() < 2) {
            // Text of length 0 or 1 cannot hold two guards, so it is wrapped: "" becomes "AA" and
            // "5" becomes "A5A".
            string2 = 'A' + string + 'A';
        } else {
            char c2 = Character.toUpperCase(string.charAt(0));
            c = Character.toUpperCase(string.charAt(string.length() - 1));
            cArray = STARTS_ENDS;
            // Both ends must come from the same guard set, so "A123T" throws while "a123b" passes
            // after uppercasing.
            boolean bl = CodabarUtils.contains(cArray, c2);
            boolean bl2 = CodabarUtils.contains(cArray, c);
            cArray = ALT_STARTS_ENDS;
            boolean bl3 = CodabarUtils.contains(cArray, c2);
            boolean bl4 = CodabarUtils.contains(cArray, c);
            if (bl) {
                if (!bl2) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(string));
                }
            } else if (bl3) {
                if (!bl4) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(string));
                }
            } else {
                // Only one end being a guard, as in "123A", is rejected rather than wrapped.
                if (bl2 || bl4) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(string));
                }
                string2 = 'A' + string + 'A';
            }
        }
        // Starts at 20 modules for the two guards. For "A123A" the total is 20 + 3*9 + 4 gaps =
        // 51.
        int n = 20;
        for (int i = 1; i < string2.length() - 1; ++i) {
            if (Character.isDigit(string2.charAt(i)) || string2.charAt(i) == '-' || string2.charAt(i) == '$') {
                n += 9;
                continue;
            }
            if (CodabarUtils.contains(EXTRA_CHARS, string2.charAt(i))) {
                n += 10;
                continue;
            }
            throw new IllegalArgumentException("Cannot encode : '" + string2.charAt(i) + "'");
        }
        // Adds one narrow space between each neighbouring pair of characters.
        n += string2.length() - 1;
        boolean[] blArray = new boolean[n];
        int n2 = 0;
        for (int i = 0; i < string2.length(); ++i) {
            int n3 = 0;
            // Uppercasing lets lowercase guards match the table; middle characters were already
            // checked in their original case.
            c = Character.toUpperCase(string2.charAt(i));
            if (i == 0 || i == string2.length() - 1) {
                c = switch (c) {
                    case 'E' -> 'D';
                    case 'T' -> 'A';
                    case 'N' -> 'B';
                    case '*' -> 'C';
                    default -> c;
                };
            }
            // Linear search of the character table. The sizing loop has already rejected middle
            // characters outside the accepted sets.
            for (int j = 0; j < CodabarUtils.CHARACTERS.length; ++j) {
                if (c != CodabarUtils.CHARACTERS[j]) continue;
                n3 = CodabarUtils.PATTERNS[j];
                break;
            }
            // n is reused here as the element index from 0 to 6, now that the array has been
            // allocated.
            n = 0;
            // a set pattern bit draws a wide element of two modules
            int counter = 0;
            // Each character begins with a bar, and the colour flips after every element.
            boolean bl = true;
            while (n < 7) {
                blArray[n2] = bl;
                ++n2;
                // Bit 6-n reads the pattern from its highest of seven bits down. counter keeps a
                // set bit on the same colour for one extra module before flipping.
                if ((1 << 6 - n & n3) == 0 || counter == 1) {
                    bl = !bl;
                    ++n;
                    counter = 0;
                    continue;
                }
                ++counter;
            }
            // No space follows the last character, so n2 ends exactly at the array length counted
            // above.
            if (i >= string2.length() - 1) continue;
            blArray[n2] = false;
            ++n2;
        }
        return blArray;
    }
}
