/*
 * Wraps a body source so that reading stops for good once the delegate reports end of data.
 * finishBody runs at that point, or on close if the end was never reached.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

public final class ExhaustingSource extends BodySource {
    public boolean exhausted;

    public ExhaustingSource(BodyCodec delegate) {
        super(delegate);
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            final String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message.toString());
        }
        // Closed is checked before exhausted, so a read after close throws even when the body was
        // fully read.
        if (true != closed) {
            if (true != exhausted) {
                long l = super.read(sink, byteCount);
                if (l != -1) {
                    return l;
                } else {
                    // Marking exhausted before finishBody keeps later reads and close from calling
                    // finishBody again.
                    exhausted = true;
                    finishBody();
                    return -1;
                }
            }
            return -1;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void close() {
        if (true == closed) {
            return;
        }
        if (true != exhausted) {
            finishBody();
        }
        closed = true;
    }
}
