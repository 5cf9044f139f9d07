/*
 * Wraps a j80 stream so that after mark(n), at most n bytes can be read or skipped until reset.
 * remaining holds that budget, and Integer.MIN_VALUE means no limit. Every read or skip first asks
 * clampToLimit how much is allowed, then deducts what the underlying stream actually delivered
 * through consumeLimit. reset restores the unlimited state.
 */
package welderex.hub;

import java.io.FilterInputStream;
import java.io.IOException;

/**
 * 在 mark 之后把可读取的字节数限制在 readlimit 以内的输入流，达到上限时返回 EOF。
 */
public final class LimitedInputStream
        extends FilterInputStream {
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(j80 inputStream) {
        super(inputStream);
    }

    @Override
    public int available() throws IOException {
        int limit = this.remaining;
        if (limit == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(limit, super.available());
    }

    /**
     * Example: with remaining 5, a request of 8 returns 5. With remaining 0 it returns -1. When
     * unlimited, the request comes back unchanged.
     */
    public final long clampToLimit(long requested) {
        int limit = this.remaining;
        if (limit == 0) {
            return -1L;
        }
        if (limit != Integer.MIN_VALUE && requested > (long)limit) {
            return limit;
        }
        return requested;
    }

    public final void consumeLimit(long consumed) {
        int limit = this.remaining;
        // A -1 result, meaning end of stream, leaves the budget untouched. Otherwise the budget
        // shrinks by exactly the bytes consumed.
        if (limit != Integer.MIN_VALUE && consumed != -1L) {
            this.remaining = (int)((long)limit - consumed);
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The budget is set after the wrapped stream's mark, so a later reset() brings back both
        // the position and unlimited reads.
        this.remaining = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (this.clampToLimit(1L) == -1L) {
            return -1;
        }
        int value = super.read();
        this.consumeLimit(1L);
        return value;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long count) throws IOException {
        long allowed = this.clampToLimit(count);
        if (allowed == -1L) {
            // A spent budget makes skip return 0, not end of stream.
            return 0L;
        }
        long skipped = super.skip(allowed);
        this.consumeLimit(skipped);
        return skipped;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int allowed = (int)this.clampToLimit(length);
        if (allowed == -1) {
            return -1;
        }
        // The length passed down is capped by the budget, so a request for 100 bytes with
        // remaining 10 reads at most 10.
        int readCount = super.read(buffer, offset, allowed);
        this.consumeLimit(readCount);
        return readCount;
    }
}
