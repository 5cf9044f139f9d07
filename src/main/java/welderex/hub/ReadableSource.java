package welderex.hub;

import java.io.Closeable;

/**
 * A readable byte source that must be closed after use.
 */
public interface ReadableSource extends Closeable {
    long read(Buffer2 sink, long byteCount);

    TimeoutPolicy timeout();
}
