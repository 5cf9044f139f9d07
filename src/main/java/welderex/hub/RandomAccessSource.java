/*
 * Adapts a RandomAccessFile to FileHandleBase. close and length both run while holding this
 * object's lock.
 */
package welderex.hub;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessSource extends FileHandleBase {
    public final RandomAccessFile file;

    public RandomAccessSource(RandomAccessFile file) {
        this.file = file;
    }

    /**
     * Because the method is synchronized, close can't run while length is running on the same
     * object.
     */
    @Override
    public final synchronized void close() {
        try {
            file.close();
        } catch (Throwable thrown) {
            // Any exception from close is rethrown as-is, without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized long length() throws IOException {
        return file.length();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
