/*
 * Serves MediaDataSource reads from an in-memory ByteBuffer whose limit is the reported size. Each
 * read moves the buffer's own position, so the buffer is not left where the caller put it. close
 * releases nothing.
 */
package welderex.hub;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // android.media.MediaDataSource
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.buffer.limit();
    }

    /**
     * Returns -1 at or past the limit. Otherwise it copies min(size, remaining) bytes. For
     * example, with limit 100, position 90 and size 20 it copies 10.
     */
    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] dest, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        ((Buffer) byteBuffer).position((int) position);
        int min = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(dest, offset, min);
        return min;
    }
}
