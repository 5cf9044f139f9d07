package welderex.hub;

import java.nio.charset.Charset;

/** A line reader over a byte stream; CharsetByteStream decodes its buffered lines with charset. */
public class LineReader {
    public final Charset charset;

    public LineReader(Charset charset) {
        this.charset = charset;
    }
}
