/*
 * XORs every byte the buffer cursor visits with a repeating key, editing each segment in place.
 * The key position carries across segment boundaries. The cursor must not start at the buffer's
 * end, or IllegalStateException is thrown.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

public abstract class XorUtils {
    public static void xorWithKey(Buffer.UnsafeCursor cursor, byte[] key) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(key, "key");

        int counter = 0;
        do {
            byte[] data = cursor.data;
            int start = cursor.start;
            int end = cursor.end;

            if (data != null) {
                for (int i = start; i < end; i += 1) {
                    // Example: with a 3-byte key, keyIndex runs 0, 1, 2, 0 and continues into the
                    // next segment where the last one stopped. An empty key makes the modulo throw
                    // ArithmeticException.
                    int keyIndex = counter % key.length;
                    data[i] ^= key[keyIndex];
                    counter = keyIndex + 1;
                }
            }

            // Next, the loop seeks just past this segment, or to 0 when offset is -1 and the
            // cursor is unpositioned, and stops once seek returns -1.
            long offset = cursor.offset;
            Buffer buffer = cursor.buffer;
            Intrinsics.checkNotNull(buffer);
            if (offset == buffer.size()) {
                throw new IllegalStateException("no more bytes");
            }
        } while (cursor.seek(cursor.offset == -1L ? 0L : cursor.offset + (long) (cursor.end - cursor.start)) != -1);
    }
}
