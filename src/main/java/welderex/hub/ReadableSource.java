/*
 * Closeable byte source that reads into an okio Buffer and exposes a Timeout.
 */
package welderex.hub;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface ReadableSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
