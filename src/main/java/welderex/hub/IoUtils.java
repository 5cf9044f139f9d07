/*
 * Reads an InputStream to its end into a byte array through an 8192-byte buffer, and rethrows any
 * failure without wrapping it.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class IoUtils {
    /**
     * Copies until read returns a negative value; a read that returns 0 keeps the loop going. The
     * input stream is not closed.
     */
    public static void copy(InputStream input, ByteArrayOutputStream output) throws IOException {
        Intrinsics.checkNotNullParameter(input, "<this>");
        byte[] buffer = new byte[8192];
        int bytesRead = input.read(buffer);
        while (bytesRead >= 0) {
            output.write(buffer, 0, bytesRead);
            bytesRead = input.read(buffer);
        }
    }

    public static final byte[] readBytes(InputStream input) {
        try {
            Intrinsics.checkNotNullParameter(input, "<this>");
            // The starting capacity is 8192 or available(), whichever is larger. Since available()
            // is only an estimate, the buffer still grows as needed.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, input.available()));
            copy(input, buffer);
            byte[] byteArray = buffer.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, such as an IOException, even though readBytes
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked, so this simply throws the original object.
        // The RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
