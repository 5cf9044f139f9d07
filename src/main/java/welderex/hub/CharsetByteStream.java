/*
 * Gathers the bytes of one line and decodes them with the charset of the owning LineReader when
 * toString is called.
 */
package welderex.hub;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
    public final LineReader owner;

    public CharsetByteStream(LineReader reader, int size) {
        super(size);
        this.owner = reader;
    }

    @Override
    public final String toString() {
        int i = this.count;
        // Drop a trailing carriage return
        int length = i > 0 && this.buf[i - 1] == 13 ? i - 1 : i;
        try {
            return new String(this.buf, 0, length, this.owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from an existing Charset object, so this exception marks a case the
            // decoding path doesn't expect.
            throw new AssertionError(e);
        }
    }
}
