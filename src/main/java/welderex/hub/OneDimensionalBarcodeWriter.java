/*
 * Turns text into the module sequence of a one-dimensional barcode in one of three symbologies
 * chosen by mode: 0 gives ITF, 1 gives CODE_39, and any other value gives CODE_93. encode only
 * checks that the requested format matches the mode and then hands the work to the base writer.
 * encodeModules builds a boolean array, with true entries as bars, from the fixed patterns below,
 * with the helper methods turning packed pattern ints into widths or module flags.
 */
package welderex.hub;

import com.google.zxing.BarcodeFormat;

import java.util.HashMap;

import unnamed.GsonProvider;

public final class OneDimensionalBarcodeWriter extends LinearBarcodeWriter {
    /**
     * Four narrow elements (bar, space, bar, space) that open an ITF symbol.
     */
    public static final int[] START_END_PATTERN = new int[]{1, 1, 1, 1};
    /**
     * A wide bar, a narrow space and a narrow bar that close an ITF symbol; 3 is the wide width
     * and 1 the narrow one.
     */
    public static final int[] END_PATTERN = new int[]{3, 1, 1};
    /**
     * One five-element pattern per digit 0–9, each with exactly two wide elements, so every digit
     * spans 1·3 + 3·2 = 9 modules.
     */
    public static final int[][] W16_PATTERNS = new int[][]{{1, 1, 3, 3, 1}, {3, 1, 1, 1, 3}, {1, 3, 1, 1, 3}, {3, 3, 1, 1, 1}, {1, 1, 3, 1, 3}, {3, 1, 3, 1, 1}, {1, 3, 3, 1, 1}, {1, 1, 1, 3, 3}, {3, 1, 1, 3, 1}, {1, 3, 1, 3, 1}};

    /**
     * Fixed per instance: 0 for ITF, 1 for CODE_39, any other value for CODE_93.
     */
    public final int mode;

    public OneDimensionalBarcodeWriter(int mode) {
        this.mode = mode;
    }

    @Override
    public final BarcodeMatrix encode(String contents, BarcodeFormat format, int width, int height, HashMap hints) {
        // Each branch only rejects a format that does not match the mode; sizing and rendering
        // stay in the base class.
        switch (mode) {
            case 0:
                if (format != BarcodeFormat.ITF) {
                    throw new IllegalArgumentException("Can only encode ITF, but got " + String.valueOf(format));
                } else {
                    return super.encode(contents, format, width, height, hints);
                }
            case 1:
                if (format != BarcodeFormat.CODE_39) {
                    throw new IllegalArgumentException("Can only encode CODE_39, but got " + String.valueOf(format));
                } else {
                    return super.encode(contents, format, width, height, hints);
                }
            default:
                if (format != BarcodeFormat.CODE_93) {
                    throw new IllegalArgumentException("Can only encode CODE_93, but got " + String.valueOf(format));
                } else {
                    return super.encode(contents, format, width, height, hints);
                }
        }
    }

    @Override
    public final boolean[] encodeModules(String contents) {
        switch (mode) {
            case 0: {
                // ITF encodes digits in pairs, so odd lengths are rejected; lengths up to and
                // including 80 pass.
                int length = contents.length();
                if (length % 2 != 0) {
                    throw new IllegalArgumentException("The length of the input should be even");
                } else if (length > 80) {
                    throw new IllegalArgumentException(GsonProvider.withNumber(length, "Requested contents should be less than 80 digits long, but got "));
                } else {
                    // Size is 4 start modules, 9 per digit and 5 end modules; for "1234" that is 4
                    // + 36 + 5 = 45 = 9 + 9·4.
                    boolean[] result = new boolean[9 + 9 * length];
                    // appendWidths returns how many modules it wrote, which is how pos advances,
                    // here by 18 for each pair.
                    int pos = LinearBarcodeWriter.appendWidths(result, 0, START_END_PATTERN, true);
                    int i = 0;

                    for (int pairCount = length / 2; i < pairCount; ++i) {
                        // two_chars holds the pair's first digit and one_chars its second;
                        // Character.digit gives -1 for a non-digit, and the pattern lookup then
                        // throws an index exception.
                        int two_chars = Character.digit(contents.charAt(2 * i), 10);
                        int one_chars = Character.digit(contents.charAt(2 * i + 1), 10);
                        int[] encoding = new int[10];

                        // The first digit's widths fill the even (bar) slots and the second
                        // digit's the odd (space) slots, interleaving the pair into ten elements.
                        for (int j = 0; j < 5; ++j) {
                            encoding[2 * j] = W16_PATTERNS[two_chars][j];
                            encoding[2 * j + 1] = W16_PATTERNS[one_chars][j];
                        }

                        pos += LinearBarcodeWriter.appendWidths(result, pos, encoding, true);
                    }

                    LinearBarcodeWriter.appendWidths(result, pos, END_PATTERN, true);
                    return result;
                }
            }
            case 1: {
                // The raw length is checked first; if any character is outside the 43-character
                // basic set, the whole string is rewritten once with the extended table and its
                // length is checked again.
                int length = contents.length();
                if (length > 80) {
                    throw new IllegalArgumentException(GsonProvider.withNumber(length, "Requested contents should be less than 80 digits long, but got "));
                }

                for (int i = 0; i < length; ++i) {
                    if ("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(contents.charAt(i)) < 0) {
                        // characters outside the basic set are rewritten in extended full ASCII mode
                        StringBuilder extended = new StringBuilder();
                        for (int j = 0; j < contents.length(); ++j) {
                            char c = contents.charAt(j);
                            if (c == 0) {
                                extended.append("%U");
                            } else if (c == '@') {
                                extended.append("%V");
                            } else if (c == '`') {
                                extended.append("%W");
                            } else if (c == ' ' || c == '-' || c == '.') {
                                extended.append(c);
                            } else if (c > 0 && c < 27) {
                                extended.append('$');
                                extended.append((char) (c + 64));
                            } else if (c > 26 && c < 32) {
                                extended.append('%');
                                extended.append((char) (c + 38));
                            } else if ((c > 32 && c < 45) || c == '/' || c == ':') {
                                extended.append('/');
                                extended.append((char) (c + 32));
                            } else if (c > 47 && c < 58) {
                                extended.append(c);
                            } else if (c > 58 && c < 64) {
                                extended.append('%');
                                extended.append((char) (c + 11));
                            } else if (c > 64 && c < 91) {
                                extended.append(c);
                            } else if (c > 90 && c < 96) {
                                extended.append('%');
                                extended.append((char) (c - 16));
                            } else if (c > 96 && c < 123) {
                                extended.append('+');
                                extended.append((char) (c - 32));
                            } else if (c > 122 && c < 128) {
                                extended.append('%');
                                extended.append((char) (c - 43));
                            } else {
                                // Only codes 0 to 127 can be written; anything higher throws.
                                throw new IllegalArgumentException("Requested content contains a non-encodable character: '"
                                        + c + "'");
                            }
                        }
                        contents = extended.toString();
                        length = contents.length();
                        // The rewrite can double the length, so 50 lower-case letters pass the
                        // first check but fail here as 100 characters.
                        if (length > 80) {
                            throw new IllegalArgumentException(MathUtils.wrapNumber(length,
                                    "Requested contents should be less than 80 digits long, but got ",
                                    " (extended full ASCII mode)"));
                        }
                        // Every rewritten character is in the basic set, so the scan can stop
                        // after one rewrite.
                        break;
                    }
                }

                int[] widths = new int[9];
                // Each character gets its own widths plus one gap module, which length covers; 25
                // is the start pattern (12), its gap (1) and the stop pattern (12).
                int overallSize = length + 25;

                for (int i = 0; i < length; ++i) {
                    // A character's position in the basic set picks its packed pattern; set bits
                    // become wide (2) and clear bits narrow (1).
                    setWidths(Code39Patterns.CHARACTER_ENCODINGS["0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(contents.charAt(i))], widths);

                    for (int j = 0; j < 9; ++j) {
                        overallSize += widths[j];
                    }
                }

                boolean[] result = new boolean[overallSize];
                // start/stop pattern
                setWidths(148, widths);
                // Pattern 148 unpacks to 1,2,1,1,2,1,2,1,1 and serves as both start and stop, 12
                // modules each.
                int pos = LinearBarcodeWriter.appendWidths(result, 0, widths, true);
                int[] narrowWhite = new int[]{1};
                // A one-module space follows the start pattern and each character; none follows
                // the stop pattern.
                pos += LinearBarcodeWriter.appendWidths(result, pos, narrowWhite, false);

                for (int i = 0; i < length; ++i) {
                    setWidths(Code39Patterns.CHARACTER_ENCODINGS["0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(contents.charAt(i))], widths);
                    pos += LinearBarcodeWriter.appendWidths(result, pos, widths, true);
                    pos += LinearBarcodeWriter.appendWidths(result, pos, narrowWhite, false);
                }

                setWidths(148, widths);
                LinearBarcodeWriter.appendWidths(result, pos, widths, true);
                return result;
            }
            default: {
                int contentsLength = contents.length();
                if (contentsLength > 80) {
                    throw new IllegalArgumentException(GsonProvider.withNumber(contentsLength, "Requested contents should be less than 80 digits long, but got "));
                } else {
                    int codeWidth = 9;
                    int[] widths = new int[9];
                    // Start, each content character, two check characters and stop take nine
                    // modules each, plus one final bar: (n + 4)·9 + 1, so "AB" needs 55.
                    int codeEnd = (contents.length() + 2 + 2) * 9 + 1;
                    // Entry 47 serves as both start and stop; setBinaryWidths maps each of the
                    // nine bits straight to one module.
                    setBinaryWidths(Code93Patterns.CHARACTER_ENCODINGS[47], widths);
                    boolean[] result = new boolean[codeEnd];
                    appendPattern(result, 0, widths);

                    for (int position = 0; position < contentsLength; ++position) {
                        // Characters must be in the 48-symbol alphabet, which includes lower-case
                        // a–d and '*'; any other character gives index -1 and an array index
                        // exception.
                        int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(position));
                        setBinaryWidths(Code93Patterns.CHARACTER_ENCODINGS[indexInString], widths);
                        appendPattern(result, codeWidth, widths);
                        codeWidth += 9;
                    }

                    // The first check character weights positions 1 to 20 from the right; the
                    // second weights 1 to 15 over the content plus the first check character.
                    int checksum1 = checksum(20, contents);
                    setBinaryWidths(Code93Patterns.CHARACTER_ENCODINGS[checksum1], widths);
                    appendPattern(result, codeWidth, widths);
                    String contentsWithChecksum1 = MathUtils.newBuilder(contents).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(checksum1)).toString();
                    int checksum2 = checksum(15, contentsWithChecksum1);
                    setBinaryWidths(Code93Patterns.CHARACTER_ENCODINGS[checksum2], widths);
                    appendPattern(result, codeWidth + 9, widths);
                    setBinaryWidths(Code93Patterns.CHARACTER_ENCODINGS[47], widths);
                    appendPattern(result, codeWidth + 18, widths);
                    // The final dark bar sits at codeWidth + 27, which equals codeEnd - 1, the
                    // array's last slot.
                    result[codeWidth + 27] = true;
                    return result;
                }
            }
        }
    }

    /**
     * Weights start at 1 for the rightmost character and wrap back to 1 after multiplyBy; for "AB"
     * with 20 the sum is 11·1 + 10·2 = 31, and 31 % 47 = 31, which is 'V' in the alphabet.
     */
    public static int checksum(int multiplyBy, String contents) {
        int checksum = 0;
        int m = 1;

        for(int i = contents.length() - 1; i >= 0; --i) {
            int alphabetPos = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
            checksum += m * alphabetPos;
            ++m;
            if (m > multiplyBy) {
                m = 1;
            }
        }

        return checksum % 47;
    }

    /**
     * Reads the low nine bits, most significant first, as widths; 148 gives 1,2,1,1,2,1,2,1,1.
     */
    public static void setWidths(int num, int[] result) {
        for(int i = 0; i < 9; ++i) {
            int bit = 1 << 8 - i;
            result[i] = (num & bit) != 0 ? 2 : 1;
        }
    }

    /**
     * Same bit order as setWidths but gives 0 or 1, so each bit stands for one module.
     */
    public static void setBinaryWidths(int num, int[] result) {
        for(int i = 0; i < 9; ++i) {
            int bit = 1 << 8 - i;
            result[i] = (num & bit) == 0 ? 0 : 1;
        }
    }

    /**
     * Writes pattern.length booleans from pos and returns nothing, so callers move pos forward by
     * nine themselves.
     */
    public static void appendPattern(boolean[] target, int pos, int[] pattern) {
        for(int i = 0; i < pattern.length; ++i) {
            target[pos++] = pattern[i] != 0;
        }

    }
}
