/*
 * Builds an option set from strings. Each string is written to a Buffer2 by
 * BufferWriters.writeString, its first written byte is dropped, and every remaining byte becomes
 * one ByteString. ByteStringIndex.of then indexes all of them, in input order, beside a copy of
 * the names.
 */
package welderex.hub;

import java.io.IOException;

import okio.ByteString;

public final class ByteStringOptions {
    public final String[] strings;
    public final ByteStringList ranges;

    public ByteStringOptions(String[] strings, ByteStringList ranges) {
        this.strings = strings;
        this.ranges = ranges;
    }

    public static ByteStringOptions of(String... strings) {
        try {
            ByteString[] byteStrings = new ByteString[strings.length];
            Buffer2 buffer = new Buffer2();
            for (int i = 0; i < strings.length; i++) {
                String s = strings[i];
                BufferWriters.writeString(buffer, s);
                // Drop the first written byte before taking the rest.
                buffer.readByte();
                // Takes every byte the buffer still holds after the dropped one as this string's
                // encoding.
                ByteString byteString = buffer.readByteString(buffer.size);
                byteStrings[i] = byteString;
            }
            // The array is cloned, so later writes to the caller's array do not change the stored
            // names.
            return new ByteStringOptions((String[]) strings.clone(), ByteStringIndex.of(byteStrings));
        } catch (IOException e) {
            // Rethrown unchecked as AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
