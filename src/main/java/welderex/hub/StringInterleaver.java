package welderex.hub;

public abstract class StringInterleaver {

    /**
     * <p>Interleaves two strings one character at a time, starting with the first. The first string must be
     * as long as the second or one character longer.</p>
     */
    public static String interleave(String first, String second) {
        int lengthDifference = first.length() - second.length();

        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder interleaved = new StringBuilder(first.length() + second.length());

        // Example: "ace" and "bd" give "abcde". A longer second string, or a first string longer
        // by two, throws before this loop.
        for (int i = 0; i < first.length(); i += 1) {
            interleaved.append(first.charAt(i));
            if (second.length() > i) {
                interleaved.append(second.charAt(i));
            }
        }

        return interleaved.toString();
    }
}
